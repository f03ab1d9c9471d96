/*
 * Keeps the survey screen's views, handed in by the concrete binding. These are the answers
 * container, the button, the subtitle, icon and label of a state message, the container, the
 * question text and an overlay background. Several fields go by names other than their constructor
 * arguments, so the arguments' names are the ones to match against the layout.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;

/**
 * Binding of survey_activity: the question with its answers, the message of a state, the button.
 */
public abstract class SurveyQuestionBindingBase extends ViewDataBinding {
    public final ConstraintLayout questionContainer;
    public final Button mButton;
    public final TextView mSubtitle;
    public final ImageView mIcon;
    public final TextView mLabel;
    public final RelativeLayout mContainer;
    public final RelativeLayout container;
    public final TextView questionText;
    public final View mOverlayBackground;

    /**
     * Null until a subclass assigns it; no setter or getter is declared here.
     */
    protected SurveyViewModel mViewModel;

    protected SurveyQuestionBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout answersContainer, ConstraintLayout buttonContainer, Button button, CardView cardPlaceholder,
            TextView subtitle, ImageView icon, TextView label, RelativeLayout container, ImageView ivButtonBackground,
            TextView questionTitle, View overlayBackground) {
        super(bindingComponent, root, localFieldCount);
        // The answers container is kept under the name questionContainer.
        this.questionContainer = answersContainer;
        this.mButton = button;
        this.mSubtitle = subtitle;
        this.mIcon = icon;
        this.mLabel = label;
        // Both container fields are set from the same argument, so they always refer to the same
        // layout.
        this.mContainer = container;
        this.container = container;
        // The question title argument is kept as questionText.
        this.questionText = questionTitle;
        this.mOverlayBackground = overlayBackground;
    }
}
