/*
 * Fills an enrollment step row directly in setItem instead of through a deferred bind. It sets the
 * title, the status text (into both the summary and the detail views), a status icon at the
 * title's start, the description and the action text. The status text and icon come from the view
 * model, so setViewModel must be called before setItem. Taps on the header row run the callback
 * most recently given to setOnToggle.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.registration.EnrollmentProgressViewModel;

import app.ui.databinding.EnrollmentProgressItemBinding;

/** Binds a step of an enrollment: status icon, title, status, explanation and action; a tap on the header toggles it. */
public class RegistrationFragmentItemBindingImpl extends EnrollmentProgressItemBinding {

    public RegistrationFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // mOnToggle is read when the tap happens, so a later setOnToggle takes effect without
        // re-registering the listener.
        headerRow.setOnClickListener(clicked -> mOnToggle.run());
    }

    @Override
    public void setItem(EnrollmentProgressItem item) {
        mItem = item;
        titleText.setText(item.getTitle());
        summaryText.setText(mViewModel.getStatusTextRes(item.getStatus()));
        detailText.setText(mViewModel.getStatusTextRes(item.getStatus()));
        // Puts the view model's icon resource at the title's start edge. The other three sides get
        // 0, which means no drawable.
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(mViewModel.getStatusIcon(item), 0, 0, 0);
        descriptionText.setText(item.getDescription());
        extraText.setText(item.getActionText());
    }

    @Override
    public void setOnToggle(Runnable onToggle) {
        mOnToggle = onToggle;
    }

    @Override
    public void setViewModel(EnrollmentProgressViewModel viewModel) {
        mViewModel = viewModel;
    }
}
