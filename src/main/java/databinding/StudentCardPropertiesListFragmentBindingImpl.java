/*
 * Shows a tab's detail rows from the view model's LiveData, or its placeholder when the tab-empty
 * flag at index 1 is set. Index 2 gives the placeholder's string resource.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.student_card.DetailRows;

/** Binds a page of detail rows (student info, internship), or the tab's placeholder when it has nothing. */
public class StudentCardPropertiesListFragmentBindingImpl extends StudentCardBinding<Object> {
    public final TextView placeholder;
    public final LinearLayout properties;

    public StudentCardPropertiesListFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        placeholder = root.findViewById(R.id.student_card_properties_placeholder);
        properties = root.findViewById(R.id.student_card_properties);
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.getDetailItems(), mViewModel.isTabEmpty(), mViewModel.getPlaceholderText()};
    }

    @Override
    protected void bind() {
        show(placeholder, flag(1));
        show(properties, !flag(1));
        // A null resource falls back to R.string.empty through setTextRes.
        setTextRes(placeholder, 2);
        // Rows are filled even while the placeholder covers the tab, so they are current when the
        // flag clears.
        DetailRows.show(properties, value(0), mViewModel);
    }
}
