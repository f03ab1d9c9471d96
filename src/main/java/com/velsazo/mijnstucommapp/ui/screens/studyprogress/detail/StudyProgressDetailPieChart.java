/*
 * Draws a two-slice ring chart that shows a completed share against the remaining share. Touch,
 * the legend, entry labels, values and the description are all turned off.
 * setStudyProgressCompleted turns a percentage string into two entries that sum to 100. The
 * private setup method then styles the chart and attaches those entries. Both slice colours are
 * read from resources once, when the view is constructed.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.velsazo.landstede.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import utils.FormatUtils;

public final class StudyProgressDetailPieChart extends PieChart {

    public static final Companion Companion = new Companion();

    private final int greenColor = ResourcesCompat.getColor(getResources(), R.color.study_progress_pie_chart_green, null);

    private final int whiteColor = ResourcesCompat.getColor(getResources(), R.color.white, null);

    public StudyProgressDetailPieChart(Context context, AttributeSet set) {
        super(context, set);
    }

    private void setUpStudyProgressDetailPieChart(List<PieEntry> entries)
    {
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Colours are applied in entry order, so the first entry (completed) is green and the
        // second (the remainder) is white.
        dataSet.setColors(greenColor, whiteColor);
        dataSet.setDrawValues(false);

        // The data set is built with an empty label, and the legend below is disabled, so no label
        // text is ever shown.
        PieData pieData = new PieData(dataSet);
        getLegend().setEnabled(false);
        setHoleRadius(79.0F);
        setHardwareAccelerationEnabled(true);
        setMaxAngle(400.0F);
        setUsePercentValues(true);
        setTouchEnabled(false);
        setHoleColor(ContextCompat.getColor(getContext(), R.color.bg_light_gray));
        setDrawEntryLabels(false);
        setDescription(null);
        setData(pieData);
        // invalidate asks for a redraw, and notifyDataSetChanged recomputes the chart from the
        // data that setData has just attached.
        invalidate();
        notifyDataSetChanged();
    }

    public final void setStudyProgressCompleted(String completedPercentage)
    {
        List<PieEntry> list = new ArrayList<>();
        FormatUtils formatUtils = FormatUtils.INSTANCE;
        // A null percentage throws NullPointerException here, before any parsing and before the
        // chart is touched.
        Objects.requireNonNull(completedPercentage);
        // The parsed value is scaled by 100 so that both slices share a 0–100 scale. For example,
        // a scaled value of 75 gives slices of 75 and 25.
        float completed = formatUtils.toValueFromPercentage(completedPercentage) * 100;

        list.add(new PieEntry(completed));
        // The second slice is always the complement, so the ring is always full.
        list.add(new PieEntry(100 - completed));

        setUpStudyProgressDetailPieChart(list);
    }

    public static final class Companion {
        private Companion() {}
    }
}
