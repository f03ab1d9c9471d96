package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressPieChart;

import utils.EmailValidator;
import vb.ContentDescriptionType;

/**
 * Binds a programme card: its study, which opens the dropdown of programmes; its names; the rings
 * of points, percentage and average with their texts, as the settings and the data allow; a tap
 * opens the programme.
 */
public class StudyProgressProgramCardBindingImpl extends RowBinding<StudyProgress, StudyProgressOverviewViewModel> {
    private final TextView study;
    private final TextView longName;
    private final TextView description;
    private final View progress;
    private final StudyProgressPieChart progressChart;
    private final ImageView logo;
    private final TextView points;
    private final View percentage;
    private final StudyProgressPieChart percentageChart;
    private final TextView percentageText;
    private final View average;
    private final StudyProgressPieChart averageChart;
    private final TextView averageText;

    public StudyProgressProgramCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        study = root.findViewById(R.id.study_progress_card_study);
        longName = root.findViewById(R.id.study_progress_card_long_name);
        description = root.findViewById(R.id.study_progress_card_description);
        progress = root.findViewById(R.id.study_progress_card_progress);
        progressChart = root.findViewById(R.id.study_progress_card_progress_chart);
        logo = root.findViewById(R.id.study_progress_card_logo);
        points = root.findViewById(R.id.study_progress_card_points);
        percentage = root.findViewById(R.id.study_progress_card_percentage);
        percentageChart = root.findViewById(R.id.study_progress_card_percentage_chart);
        percentageText = root.findViewById(R.id.study_progress_card_percentage_text);
        average = root.findViewById(R.id.study_progress_card_average);
        averageChart = root.findViewById(R.id.study_progress_card_average_chart);
        averageText = root.findViewById(R.id.study_progress_card_average_text);
        study.setOnClickListener(clicked -> mViewModel.updateSelectedIndex(mItem));
        root.setOnClickListener(clicked -> mViewModel.navigateToDetail(mItem));
    }

    private static float number(String text) {
        Float number = EmailValidator.parseFloat(text);
        return number == null ? 0f : number;
    }

    private static int visibleIf(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    protected void bind(StudyProgress item, StudyProgressOverviewViewModel viewModel) {
        study.setText(item.getStudy());
        study.setContentDescription(viewModel.getContentDescription(item, ContentDescriptionType.DROP_DOWN));
        longName.setText(item.getLongName());
        description.setText(item.getDescription());
        float achieved = number(item.getPoints());
        float total = number(item.getMinimumPoints());
        progress.setVisibility(visibleIf(viewModel.showProgressChart() && viewModel.hasPoints(item)));
        progressChart.setStudyProgress(achieved, total);
        logo.setVisibility(visibleIf(viewModel.showCenterImage()));
        logo.setImageDrawable(viewModel.getLogoDrawable());
        points.setText(viewModel.getPointsLabel(item));
        points.setContentDescription(viewModel.getContentDescription(item, ContentDescriptionType.ACHIEVED_ECS));
        percentage.setVisibility(visibleIf(viewModel.showPercentageChart() && viewModel.hasPoints(item)));
        percentageChart.setProgressPercentage(achieved, total);
        percentageText.setText(viewModel.getPercentageText(item));
        percentageText.setContentDescription(
                viewModel.getContentDescription(item, ContentDescriptionType.ACCOMPLISHED_PERCENTAGE));
        String averageResult = viewModel.getAverageResultText(item);
        average.setVisibility(visibleIf(!averageResult.isEmpty()));
        averageChart.setStudyProgressAverage(number(item.getAverageResult()));
        averageText.setText(averageResult);
        averageText.setContentDescription(viewModel.getContentDescription(item, ContentDescriptionType.AVERAGE_RESULT));
    }
}
