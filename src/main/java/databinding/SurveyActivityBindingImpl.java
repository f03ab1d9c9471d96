package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.SurveyQuestionBinding;

/**
 * The binding the mapper makes for survey_activity: SurveyQuestionBinding.
 */
public class SurveyActivityBindingImpl extends SurveyQuestionBinding {
    public SurveyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
