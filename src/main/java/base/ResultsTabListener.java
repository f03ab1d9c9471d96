package base;

/** Told which result-type tab the user picked. */
public interface ResultsTabListener {
    void onTabClicked(int position);
}
