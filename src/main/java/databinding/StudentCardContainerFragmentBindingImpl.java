/*
 * Shows the student card container: a progress view while loading, then either the pager with its
 * tabs or the placeholder with a retry button. The state comes from the three LiveData values
 * listed in watch(), and bind reads them by their position there. From them it sets visibility,
 * paging and the placeholder text.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.landstede.R;

/**
 * Binds the student card screen: the progress while loading, then the tabs and pages, or the
 * placeholder with its retry when there is no card to show.
 */
public class StudentCardContainerFragmentBindingImpl extends StudentCardBinding<Object> {
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final View progress, placeholder, retry;
    public final TextView placeholderText;
    public final ViewPager2 pager;

    public StudentCardContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout root itself must be the SwipeRefreshLayout; any other root throws
        // ClassCastException here.
        swipeRefresh = (SwipeRefreshLayout) root;
        tabs = root.findViewById(R.id.tabs_student_card);
        progress = root.findViewById(R.id.pb_student_card);
        placeholder = root.findViewById(R.id.student_card_placeholder);
        placeholderText = root.findViewById(R.id.student_card_placeholder_text);
        retry = root.findViewById(R.id.student_card_retry);
        pager = root.findViewById(R.id.vp_student_card);
        retry.setOnClickListener(clicked -> mViewModel.retryLoad());
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.loading, mViewModel.isErrorState(), mViewModel.getEmptyStateTextRes()};
    }

    @Override
    protected void bind() {
        boolean loading = flag(0);
        // Loading wins over error. With both set, the progress and the pager show and the
        // placeholder stays hidden.
        boolean error = flag(1) && !loading;
        boolean tabbed = mViewModel.areTabsEnabled() && mViewModel.hasMultipleTabs();
        show(progress, loading);
        show(placeholder, error);
        show(pager, !error);
        show(tabs, tabbed && !error);
        // With one tab, or with tabs disabled, swiping between pages is turned off and the tab bar
        // is hidden.
        pager.setUserInputEnabled(tabbed);
        setTextRes(placeholderText, 2);
    }
}
