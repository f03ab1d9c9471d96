/*
 * Fills one course row. The name and credits are set every time. A percentage course then shows a
 * bar and the percentage text. Any other course shows its formatted mark, tinted with the view
 * model's colour for that mark. The view model picks the mode from the course type and does all
 * the number formatting.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.studyprogress.Course;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail.StudyProgressDetailViewModel;

/** Binds a course: name, credits, and its mark in the mark's colour or, for a percentage, a bar and the percentage. */
public class StudyProgressDetailListItemBindingImpl extends LayoutBinding.Row<Course, StudyProgressDetailViewModel> {
    private final TextView mark;
    private final ProgressBar bar;
    /**
     * Captured once from the layout so that every bind can restore the default colour. Rows are
     * reused, and without this a row would keep the colour of an earlier course's mark.
     */
    private final ColorStateList textColor;

    public StudyProgressDetailListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mark = root.findViewById(R.id.course_mark);
        bar = root.findViewById(R.id.course_percentage_bar);
        textColor = mark.getTextColors();
    }

    @Override
    protected void bind(Course item, StudyProgressDetailViewModel viewModel) {
        ((TextView) getRoot().findViewById(R.id.course_name)).setText(item.getName());
        ((TextView) getRoot().findViewById(R.id.course_credits)).setText(getRoot().getContext()
                .getString(R.string.study_progress_detail_credits, viewModel.formatAmount(item.getCredits())));
        boolean percentage = viewModel.isPercentage(item.getType());
        bar.setVisibility(percentage ? View.VISIBLE : View.GONE);
        // The colour is reset first, and only a non-percentage course with a mark recolours it.
        mark.setTextColor(textColor);
        if (percentage) {
            // Example: a percentage that converts to 80 sets the bar's progress to 80 and shows
            // "80%".
            int done = viewModel.getPercentageAsInt(item.getPercentage());
            bar.setProgress(done);
            mark.setText(done + "%");
        } else {
            mark.setText(viewModel.formatDecimal(item.getMark()));
            // With a null mark, the default colour restored above stays.
            if (item.getMark() != null) {
                mark.setTextColor(viewModel.getMarkColor(item.getMark()));
            }
        }
    }
}
