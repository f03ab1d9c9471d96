/*
 * Binds a survey row. mapBindings finds the two text views once and they are kept as fields. bind
 * writes the title and leaves the valid-until text to a static helper of the survey overview
 * screen, and a tap opens the bound survey.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;

/**
 * A survey in the list: its title and valid-until date; a tap opens it.
 */
public class FragmentSurveyOverviewListItemBindingImpl extends LayoutBinding.Row<Survey, SurveyOverviewViewModel> {
    /**
     * Maps the two view ids to slots 1 and 2; mapBindings is asked for three slots, so this map
     * leaves slot 0 unused.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.survey_title, 1);
        sViewsWithIds.put(R.id.survey_valid_until, 2);
    }

    public final TextView surveyTitle;
    public final TextView surveyValidUntil;

    public FragmentSurveyOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSurveyOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        surveyTitle = (TextView) bindings[1];
        surveyValidUntil = (TextView) bindings[2];
        // Guards against taps before the first bind, while the view model or the item is still
        // null.
        root.setOnClickListener(clicked -> {
            if (mViewModel != null && mItem != null) {
                mViewModel.openSurvey(mItem);
            }
        });
    }

    @Override
    protected void bind(Survey item, SurveyOverviewViewModel viewModel) {
        surveyTitle.setText(item.getTitle());
        SurveyOverviewFragment.setValidUntil(surveyValidUntil, item.getValidUntil());
    }
}
