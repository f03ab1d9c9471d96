/*
 * Draws a progress ring as a PieChart of four slices: achieved in green, a thin gap, the remainder
 * in the uncompleted colour, then a closing gap. Each of the three public setters turns its inputs
 * into those four slice values and passes them to configureChart, which applies the fixed styling,
 * installs the data and redraws. Colours are read from resources once, in the constructor.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.main;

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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StudyProgressPieChart extends PieChart {
  public static final Companion Companion = new Companion();
  private final int greenColor;
  private final int uncompletedColor;
  private final int whiteSpaceColor;
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public StudyProgressPieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.greenColor =
        ResourcesCompat.getColor(this.getResources(), R.color.study_progress_pie_chart_green, null);
    this.uncompletedColor = ResourcesCompat.getColor(this.getResources(),
        R.color.study_progress_pie_chart_uncompleted, null);
    this.whiteSpaceColor = ResourcesCompat.getColor(this.getResources(),
        R.color.study_progress_pie_chart_white_space, null);
  }

  /**
   * Colours are set in the same order as the entries (achieved, gap, remainder, gap), and every
   * setter passes exactly four entries so each slice gets its intended colour. Touch, legend,
   * entry labels and values are switched off, so the chart only displays.
   */
  private final void configureChart(List<? extends PieEntry> data, float holeRadius) {
    PieDataSet dataSet = new PieDataSet((List<PieEntry>) data, "");
    dataSet.setColors(this.greenColor, this.whiteSpaceColor, this.uncompletedColor,
        this.whiteSpaceColor);
    dataSet.setDrawValues(false);
    PieData pieData = new PieData(dataSet);
    this.getLegend().setEnabled(false);
    this.setHoleRadius(holeRadius);
    this.setHardwareAccelerationEnabled(true);
    this.setMaxAngle(400.0F);
    this.setUsePercentValues(true);
    this.setTouchEnabled(false);
    this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.card_background));
    this.setHoleColor(ContextCompat.getColor(this.getContext(), R.color.card_background));
    this.setDrawEntryLabels(false);
    this.setDescription(null);
    this.setData(pieData);
    this.invalidate();
    this.notifyDataSetChanged();
  }

  /**
   * Shows achieved as a share of 100. Example: 30 of 120 gives 25 achieved, a gap of 1, 75
   * remaining and another gap of 1. When achieved equals or exceeds total, the ring is a full 100
   * with no remainder and no gaps.
   */
  public final void setProgressPercentage(float achieved, float total) {
    List<PieEntry> list = new ArrayList<>();
    float whiteSpacePercentage = 0.0F;
    float progressValue =
        achieved != total && achieved <= total ? achieved / total * 100 : 100.0F;
    float uncompletedValue =
        achieved != total && achieved <= total ? (total - achieved) / total * 100 : 0.0F;
    whiteSpacePercentage = achieved >= total ? 0.0F : 1.0F;
    if (progressValue == 100.0F) {
      whiteSpacePercentage /= 2;
    }

    list.add(new PieEntry(progressValue));
    list.add(new PieEntry(whiteSpacePercentage));
    list.add(new PieEntry(uncompletedValue));
    list.add(new PieEntry(whiteSpacePercentage));
    this.configureChart(list, 77.0F);
  }

  public final void setStudyProgress(float achieved, float total) {
    List<PieEntry> list = new ArrayList<>();
    // Each gap is 1% of the total; for example, 30 of 60 gives slices of 30, 0.6, 30 and 0.6.
    float whiteSpacePercentage = (float) (total * 0.01);
    // Zero of zero is drawn as a full ring of 100 with no gaps. Achieved above total raises total
    // to achieved, so 70 of 60 gives one full slice of 70 with nothing else.
    if (achieved == 0 && achieved == total) {
      achieved = total = 100.0F;
      whiteSpacePercentage = 0.0F;
    } else if (achieved >= total) {
      total = achieved;
      whiteSpacePercentage = 0.0F;
    }

    list.add(new PieEntry(achieved));
    list.add(new PieEntry(whiteSpacePercentage));
    list.add(new PieEntry(total - achieved));
    list.add(new PieEntry(whiteSpacePercentage));
    this.configureChart(list, 74.0F);
  }

  /**
   * Averages are plotted on a scale of 10; for example, 7.5 gives 7.5, 0.1, 2.5 and 0.1. An
   * average of 0 removes the gaps and leaves only the remainder of 10, while a perfect 10 keeps
   * gaps of 0.05 around an empty remainder.
   */
  public final void setStudyProgressAverage(float achieved) {
    float max = 10.0F;
    List<PieEntry> list = new ArrayList<>();
    float whiteSpacePercentage = 0.1F;
    if (achieved == 0) {
      whiteSpacePercentage = 0.0F;
    }

    if (achieved == max) {
      whiteSpacePercentage = 0.05F;
    }

    list.add(new PieEntry(achieved));
    list.add(new PieEntry(whiteSpacePercentage));
    list.add(new PieEntry(max - achieved));
    list.add(new PieEntry(whiteSpacePercentage));
    this.configureChart(list, 77.0F);
  }

  public static final class Companion {
    private Companion() {
    }

  }
}
