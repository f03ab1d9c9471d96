/*
 * Shows one vacancy row, with the title taken straight from the item and a subtitle that the view
 * model formats from it. Tapping the row hands the item to the view model's openJobDetail. mItem
 * and mViewModel are inherited from ViewModelBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

/** A vacancy in the jobs overview: its title, company and place; a tap opens it. */
public class JobsOverviewListItemBindingImpl extends ViewModelBinding<JobsOverviewViewModel, VacancyListItem> {
    public final TextView jobTitle;
    public final TextView jobSubtitle;

    public JobsOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        jobTitle = root.findViewById(R.id.job_title);
        jobSubtitle = root.findViewById(R.id.job_subtitle);
        // The lambda reads mViewModel and mItem when the tap happens, so it uses whatever they
        // hold then, not their values at construction.
        root.setOnClickListener(clicked -> mViewModel.openJobDetail(mItem));
    }

    @Override
    protected void bind() {
        // With no item set yet, both text views keep whatever they last showed.
        if (mItem != null) {
            jobTitle.setText(mItem.getTitle());
            jobSubtitle.setText(mViewModel.formatVacancySubtitle(mItem));
        }
    }
}
