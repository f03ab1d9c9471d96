package databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

/** Binds a course: its name and credits, and its mark in the mark's colour or, for a percentage, a bar and the percentage. */
public class StudyProgressDetailListItemBindingImpl extends RowBinding<Course, StudyProgressDetailViewModel> {
    private final TextView name;
    private final TextView credits;
    private final ProgressBar bar;
    private final TextView mark;
    private final ColorStateList textColor;

    public StudyProgressDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        name = root.findViewById(R.id.course_name);
        credits = root.findViewById(R.id.course_credits);
        bar = root.findViewById(R.id.course_percentage_bar);
        mark = root.findViewById(R.id.course_mark);
        textColor = mark.getTextColors();
    }

    @Override
    protected void bind(Course item, StudyProgressDetailViewModel viewModel) {
        name.setText(item.getName());
        credits.setText(getRoot().getContext().getString(R.string.study_progress_detail_credits,
                viewModel.formatAmount(item.getCredits())));
        boolean percentage = viewModel.isPercentage(item.getType());
        bar.setVisibility(percentage ? View.VISIBLE : View.GONE);
        mark.setTextColor(textColor);
        if (percentage) {
            bar.setProgress(viewModel.getPercentageAsInt(item.getPercentage()));
            mark.setText(viewModel.getPercentageAsInt(item.getPercentage()) + "%");
        } else {
            mark.setText(viewModel.formatDecimal(item.getMark()));
            if (item.getMark() != null) {
                mark.setTextColor(viewModel.getMarkColor(item.getMark()));
            }
        }
    }
}
