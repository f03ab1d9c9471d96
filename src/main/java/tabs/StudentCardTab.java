package tabs;

import com.velsazo.landstede.R;

/** The pages of the student card screen: each one's tab title and the text it shows when it has nothing. */
public enum StudentCardTab {
    STUDENT_CARD(R.string.student_card_tab_card, R.string.fragment_empty_student_card_state_text),
    STUDENT_INFO(R.string.student_card_tab_info, R.string.student_card_tab_info_empty),
    STUDENT_INTERNSHIP(R.string.student_card_tab_internship, R.string.student_card_tab_internship_empty),
    STUDENT_LIBRARY_CARD(R.string.student_card_tab_library, R.string.student_card_tab_library_empty);

    private final int titleRes;
    private final int placeholderTextRes;

    StudentCardTab(int titleRes, int placeholderTextRes) {
        this.titleRes = titleRes;
        this.placeholderTextRes = placeholderTextRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getPlaceholderTextRes() {
        return placeholderTextRes;
    }
}
