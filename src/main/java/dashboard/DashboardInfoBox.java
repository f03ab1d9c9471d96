package dashboard;

import com.velsazo.landstede.R;

/** A card the dashboard can show, with its layout; the settings choose which and in what order. */
public enum DashboardInfoBox {
    UPDATE_NOTIFICATION(R.layout.dashboard_update_notification_card),
    TIMETABLE(R.layout.dashboard_timetable_card),
    ENROLLMENT_PROGRESS(R.layout.dashboard_enrollment_progress_card),
    NEWS(R.layout.dashboard_news_recycler),
    RESULTS(R.layout.dashboard_results_card);

    private final int layoutId;

    DashboardInfoBox(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
