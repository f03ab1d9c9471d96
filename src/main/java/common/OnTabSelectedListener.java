package common;

/** Told which tab the user picked, by its position. */
public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
