/*
 * Fills one programme card from a StudyProgress item, using small helpers that look views up by id
 * on each call. Points and minimum points are parsed to floats once and fed to both the progress
 * chart and the percentage chart. Each of these sections shows only when the view model's setting
 * allows it and the item has points. The average section shows only when its text is non-empty.
 * Taps on the study text and on the whole card go to the view model together with the row's
 * current item.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;

import studyprogress.ContentDescriptionType;
import utils.NumberFormatter;

/**
 * Binds a programme card: its study, a tap on which offers the other programmes; its names; the
 * points, percentage and average rings as the settings and data allow. A tap opens the programme.
 */
public class StudyProgressProgramCardBindingImpl extends LayoutBinding.Row<StudyProgress, StudyProgressOverviewViewModel> {

    public StudyProgressProgramCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Because the study text handles its own click, a tap on it updates the selection and does
        // not fire the card's navigation.
        view(R.id.study_progress_card_study).setOnClickListener(clicked -> mViewModel.updateSelectedIndex(mItem));
        // mItem is read at tap time, so a reused card acts on the item it was last bound to.
        root.setOnClickListener(clicked -> mViewModel.navigateToDetail(mItem));
    }

    /**
     * The generic return lets a caller assign the result to any View subtype. A view of another
     * type throws ClassCastException at the caller's assignment, and a missing id yields null.
     */
    private <V extends View> V view(int id) {
        return getRoot().findViewById(id);
    }

    private void show(int id, boolean visible) {
        view(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the text and the accessibility description together; a null description clears any
     * earlier one.
     */
    private void text(int id, String text, String description) {
        TextView view = view(id);
        view.setText(text);
        view.setContentDescription(description);
    }

    private StudyProgressPieChart chart(int id) {
        return view(id);
    }

    /**
     * Falls back to 0 when NumberFormatter.parseFloat returns null. Example: a card whose minimum
     * points cannot be parsed passes a total of 0 to both charts.
     */
    private static float number(String text) {
        Float number = NumberFormatter.parseFloat(text);
        return number == null ? 0f : number;
    }

    @Override
    protected void bind(StudyProgress item, StudyProgressOverviewViewModel viewModel) {
        text(R.id.study_progress_card_study, item.getStudy(),
                viewModel.getContentDescription(item, ContentDescriptionType.DROP_DOWN));
        text(R.id.study_progress_card_long_name, item.getLongName(), null);
        text(R.id.study_progress_card_description, item.getDescription(), null);
        float achieved = number(item.getPoints());
        float total = number(item.getMinimumPoints());
        show(R.id.study_progress_card_progress, viewModel.showProgressChart() && viewModel.hasPoints(item));
        // The chart is filled whether or not its section is visible.
        chart(R.id.study_progress_card_progress_chart).setStudyProgress(achieved, total);
        show(R.id.study_progress_card_logo, viewModel.showCenterImage());
        ((ImageView) view(R.id.study_progress_card_logo)).setImageDrawable(viewModel.getLogoDrawable());
        text(R.id.study_progress_card_points, viewModel.getPointsLabel(item),
                viewModel.getContentDescription(item, ContentDescriptionType.ACHIEVED_ECS));
        show(R.id.study_progress_card_percentage, viewModel.showPercentageChart() && viewModel.hasPoints(item));
        chart(R.id.study_progress_card_percentage_chart).setProgressPercentage(achieved, total);
        text(R.id.study_progress_card_percentage_text, viewModel.getPercentageText(item),
                viewModel.getContentDescription(item, ContentDescriptionType.ACCOMPLISHED_PERCENTAGE));
        String average = viewModel.getAverageResultText(item);
        // getAverageResultText must not return null, since isEmpty is called on the result.
        show(R.id.study_progress_card_average, !average.isEmpty());
        chart(R.id.study_progress_card_average_chart).setStudyProgressAverage(number(item.getAverageResult()));
        text(R.id.study_progress_card_average_text, average,
                viewModel.getContentDescription(item, ContentDescriptionType.AVERAGE_RESULT));
    }
}
