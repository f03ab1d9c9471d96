/*
 * Exposes the settings layout's two views as fields: the root itself, cast to a NestedScrollView,
 * and the RecyclerView found by id inside it. It tracks no observable fields and tags the root
 * with this binding.
 */
package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;

/** Binding of settings_fragment: the page's scroll container and its list of sections. */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    public final NestedScrollView scrollContainer;
    public final RecyclerView settingsList;

    protected SettingsFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout's root must be a NestedScrollView, or this cast throws a ClassCastException.
        scrollContainer = (NestedScrollView) root;
        settingsList = root.findViewById(R.id.settings_list);
        setRootTag(root);
    }
}
