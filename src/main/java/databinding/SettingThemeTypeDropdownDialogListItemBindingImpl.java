/*
 * Binds one theme choice in a selection dialog. Three variables are set by id (the theme, the
 * selected title resource and the view model), and each set triggers a rebind. The row's
 * CheckedTextView shows the theme's title and is checked when the selected title resource equals
 * this theme's. Tapping passes the theme to the view model.
 */
package databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;

import app.ui.lists.BaseFragment;
import app.ui.lists.BindingListAdapter;

import dialog.ListSelectionDialog;

import utils.ThemeUtils.ThemeType;

/** Binds a theme of the theme dialog: its title, checked when it is the chosen one; a tap chooses it. */
public class SettingThemeTypeDropdownDialogListItemBindingImpl extends LayoutBinding {
    private ThemeType mItem;
    /**
     * Kept as Integer so that null can mean no choice has been passed in yet.
     */
    private Integer mSelectedTitle;
    private SettingsViewModel mViewModel;

    public SettingThemeTypeDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The item and view model are read when the tap happens, so the view model is needed only
        // by then, not for binding.
        root.setOnClickListener(clicked -> mViewModel.onThemeTypeSelected(mItem));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BindingListAdapter.ITEM) {
            mItem = (ThemeType) variable;
        } else if (variableId == ListSelectionDialog.SELECTED_TITLE) {
            mSelectedTitle = (Integer) variable;
        } else if (variableId == BaseFragment.VIEW_MODEL) {
            mViewModel = (SettingsViewModel) variable;
        } else {
            // Unknown ids report false and do not trigger a rebind.
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void bind() {
        // Unlike Row, only the item is required, because drawing the row never touches the view
        // model.
        if (mItem != null) {
            ((CheckedTextView) getRoot()).setText(mItem.getTitleResId());
            ((CheckedTextView) getRoot()).setChecked(mSelectedTitle != null && mSelectedTitle == mItem.getTitleResId());
        }
    }
}
