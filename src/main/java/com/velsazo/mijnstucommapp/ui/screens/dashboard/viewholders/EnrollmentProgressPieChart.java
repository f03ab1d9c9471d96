/*
 * Draws enrollment progress as a thin ring of completed and uncompleted items.
 * Companion.updateChart, reached through the static bind, turns an EnrollmentProgress into four
 * slice values: completed, spacer, remaining and spacer. It then hands them to setupPieChart,
 * which colours them in that same order, styles the chart and applies the data. The three colours
 * are read from resources once, in the constructor.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EnrollmentProgressPieChart extends PieChart {
    public static final Companion companion = new Companion();

    public Map<Integer, View> viewCache;
    private final int greenColor;
    private final int uncompletedColor;
    private final int whiteSpaceColor;

    public EnrollmentProgressPieChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.viewCache = new LinkedHashMap();
        // Colours are resolved with a null theme, so theme attributes play no part; they cannot
        // change for the life of the view.
        this.greenColor = ResourcesCompat.getColor(getResources(), R.color.study_progress_pie_chart_green, null);
        this.uncompletedColor = ResourcesCompat.getColor(getResources(), R.color.study_progress_pie_chart_uncompleted, null);
        this.whiteSpaceColor = ResourcesCompat.getColor(getResources(), R.color.study_progress_pie_chart_white_space, null);
    }

    /**
     * Expects exactly the four-entry order built by updateChart, because colours are assigned by
     * position: green, white, uncompleted, white.
     */
    public final void setupPieChart(List<? extends PieEntry> list) {
        // The label stays empty because the legend is disabled below and labels are never drawn.
        PieDataSet dataSet = new PieDataSet((List) list, "");
        // Completed and uncompleted slices, each followed by a white spacer slice
        dataSet.setColors(new int[]{this.greenColor, this.whiteSpaceColor, this.uncompletedColor, this.whiteSpaceColor});
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        getLegend().setEnabled(false);
        // The hole takes 85 percent of the radius, which leaves only a thin outer ring visible.
        setHoleRadius(85.0f);
        setHardwareAccelerationEnabled(true);
        setMaxAngle(400.0f);
        setUsePercentValues(true);
        // With touch disabled the ring cannot be rotated or highlighted by the user.
        setTouchEnabled(false);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setHoleColor(ContextCompat.getColor(getContext(), R.color.transparent));
        setDrawEntryLabels(false);
        setDescription(null);
        setData(pieData);
        invalidate();
        notifyDataSetChanged();
    }

    public static final void bind(EnrollmentProgressPieChart enrollmentProgressPieChart, EnrollmentProgress enrollmentProgress) {
        companion.updateChart(enrollmentProgressPieChart, enrollmentProgress);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Example: 10 items with 4 completed gives spacing 0.1, so the entries are 4, 0.1, 6 and
         * 0.1: a green arc, a small gap, a grey arc and a small gap.
         */
        public final void updateChart(EnrollmentProgressPieChart enrollmentProgressPieChart, EnrollmentProgress enrollmentProgress) {
            int size = enrollmentProgress.getEnrollmentProgressItems().size();
            int amountItemsCompleted = enrollmentProgress.getAmountItemsCompleted();
            ArrayList entries = new ArrayList();
            // Spacing scales with the item count so the gaps stay about one percent of the ring.
            float spacing = (float) (size * 0.01);
            // With nothing completed there are no gaps, and a remaining value of 100 draws a full
            // uncompleted ring. This also covers an empty item list, where size is 0.
            if (amountItemsCompleted == 0) {
                spacing = 0.0f;
                size = 100;
            } else if (amountItemsCompleted >= size) {
                size = amountItemsCompleted;
                spacing = 0.0f;
            }
            entries.add(new PieEntry(amountItemsCompleted));
            entries.add(new PieEntry(spacing));
            entries.add(new PieEntry(size - amountItemsCompleted));
            entries.add(new PieEntry(spacing));
            enrollmentProgressPieChart.setupPieChart(entries);
        }
    }
}
