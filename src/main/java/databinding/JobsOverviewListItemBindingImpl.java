package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;

/** A vacancy in the jobs overview: its title, company and place; a tap opens it. */
public class JobsOverviewListItemBindingImpl extends ViewDataBinding {
    public final TextView jobTitle;
    public final TextView jobSubtitle;
    private VacancyListItem mItem;
    private JobsOverviewViewModel mViewModel;
    private boolean mDirty;

    public JobsOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        jobTitle = root.findViewById(R.id.job_title);
        jobSubtitle = root.findViewById(R.id.job_subtitle);
        root.setOnClickListener(clicked -> mViewModel.openJobDetail(mItem));
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            mItem = (VacancyListItem) variable;
        } else if (variableId == 63) {
            mViewModel = (JobsOverviewViewModel) variable;
        } else {
            return false;
        }
        mDirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mItem != null && mViewModel != null) {
            jobTitle.setText(mItem.getTitle());
            jobSubtitle.setText(mViewModel.formatVacancySubtitle(mItem));
        }
    }
}
