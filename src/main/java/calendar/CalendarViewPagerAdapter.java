/*
 * Supplies a ViewPager with month pages built in code. positionOf maps a date to a page index
 * relative to the current month and records it in the view model, which counts months from it.
 * instantiateItem asks the view model for the weekday header and the weeks of that page, and row
 * builds each line. Each day cell of a week row, and the row itself, observes LiveData from the
 * view model for colours and descriptions, so pages update without being rebuilt.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import org.joda.time.DateTime;

import utils.DateTimeUtils;
import utils.DimensionUtils;

/**
 * The month calendar of the timetable's header, one month per page with this month in the middle:
 * the weekday labels, then six weeks of days, each week with its indicator. A day shows the
 * selection and today as the view model colours them; a tap selects its day or week.
 */
public class CalendarViewPagerAdapter extends PagerAdapter {
    /**
     * The current month is page 1200 (MONTHS / 2), leaving about a hundred years to browse either
     * way.
     */
    private static final int MONTHS = 2400;
    private final TimetableOverviewViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;

    public CalendarViewPagerAdapter(TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner,
            DateTimeUtils dateTimeUtils) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /** The page of the date's month, from which the view model counts the months browsed. */
    public int positionOf(DateTime date) {
        DateTime now = DateTimeUtils.now();
        // Example: in month 3 now, for month 1 of next year: 1200 + 12 + 1 − 3 = 1210.
        int position = MONTHS / 2 + (date.getYear() - now.getYear()) * 12 + date.getMonthOfYear() - now.getMonthOfYear();
        viewModel.setInitialPosition(position);
        return position;
    }

    @Override
    public int getCount() {
        return MONTHS;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, as instantiateItem returns the page it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // The weekday labels come first and are built with week false, so they get no circle,
        // click or observers.
        page.addView(row(container.getContext(), viewModel.buildDaysHeader().getRows().get(0), false));
        for (DayModelRow week : viewModel.getDayModel(position).getRows()) {
            page.addView(row(container.getContext(), week, true));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private LinearLayout row(Context context, DayModelRow model, boolean week) {
        LinearLayout row = new LinearLayout(context);
        int size = DimensionUtils.dpToPx(36);
        ImageView indicator = new ImageView(context);
        // Every row starts with an 8dp indicator column; in the header it stays empty so the
        // labels line up with the day columns.
        row.addView(indicator, new LinearLayout.LayoutParams(DimensionUtils.dpToPx(8), size));
        for (CalendarCell day : model.getDays()) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(day.getText());
            // Width 0 with weight 1 gives each cell an equal share of the width left after the
            // indicator.
            row.addView(cell, new LinearLayout.LayoutParams(0, size, 1));
            if (week) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                // The white oval gives the cell a round background for the observed colour to be
                // applied to.
                circle.setColor(Color.WHITE);
                cell.setBackground(circle);
                cell.setOnClickListener(clicked -> viewModel.onDayClicked(day.getDate()));
                viewModel.dayCellBackgroundLive(day).observe(lifecycleOwner,
                        color -> TimetableOverviewFragment.tintBackground(cell, color));
                viewModel.dayCellTextColorLive(day).observe(lifecycleOwner, cell::setTextColor);
                viewModel.dayTitleLive(day.getDate()).observe(lifecycleOwner, cell::setContentDescription);
            }
        }
        if (week) {
            // The first cell's date keys both the week's indicator colour and its spoken title.
            DateTime monday = model.getDays().get(0).getDate();
            viewModel.weekTodayColorLive(monday).observe(lifecycleOwner,
                    color -> TimetableOverviewFragment.setIndicatorImage(indicator, color));
            viewModel.dayHeaderTitleLive(monday).observe(lifecycleOwner, row::setContentDescription);
        }
        return row;
    }
}
