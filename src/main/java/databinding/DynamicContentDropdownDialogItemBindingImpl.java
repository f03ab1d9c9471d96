/*
 * Sets a dropdown row's text to the first line of the bound section; no click handler is set here.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;

import detail.DetailSection;

/** Binds an entry of the content dropdown: its title line. */
public class DynamicContentDropdownDialogItemBindingImpl extends LayoutBinding.Row<DetailSection, DynamicContentViewModel> {

    public DynamicContentDropdownDialogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /**
     * Requires at least one line in the section, since it reads get(0).
     */
    @Override
    protected void bind(DetailSection item, DynamicContentViewModel viewModel) {
        ((TextView) getRoot()).setText(item.getLines().get(0).getText());
    }
}
