/*
 * Binds one study programme's card. Its detail rows come from a LiveData the view model returns
 * for that programme, and its disclaimer comes from direct view model calls.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.DetailRows;

/** Binds a study programme's card: its rows and, where its enrolment has one, its disclaimer. */
public class StudentCardPropertiesCardBindingImpl extends StudentCardBinding<StudentCardStudyProgram> {
    public final LinearLayout properties;
    public final TextView disclaimer;

    public StudentCardPropertiesCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        properties = root.findViewById(R.id.programme_properties);
        disclaimer = root.findViewById(R.id.programme_disclaimer);
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        // Without an item there is nothing to observe, so the single slot holds null.
        return new LiveData<?>[] {mItem == null ? null : mViewModel.getStudyProgrammeItems(mItem)};
    }

    @Override
    protected void bind() {
        // Until an item is set, the views keep whatever they showed before.
        if (mItem == null) {
            return;
        }
        DetailRows.show(properties, value(0), mViewModel);
        show(disclaimer, mViewModel.shouldShowProgramDisclaimer(mItem));
        // The text is set even when the disclaimer is hidden.
        disclaimer.setText(mViewModel.getDisclaimerTextRes(mItem));
    }
}
