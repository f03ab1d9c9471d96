/*
 * Looks up the dashboard's refresh layout, its list with a transparent header and a focus target
 * by id in the constructor, then tags the root.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

/** Binding of dashboard_fragment: the cards' list, its pull to refresh and the header's focus target. */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerViewWithTransparentHeader recyclerView;
    public final View focusTarget;

    protected FragmentDashboardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
        focusTarget = root.findViewById(R.id.focus_target);
        // Done after the lookups, so the binding got back from the root already has every field
        // set.
        setRootTag(root);
    }
}
