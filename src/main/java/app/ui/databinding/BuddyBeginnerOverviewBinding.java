/*
 * Looks up the buddy list screen's views by id once, in the constructor, and keeps them in public
 * final fields for the screen to use. The list is given its layout manager right here, before any
 * adapter is set.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import databinding.ViewModelBinding;

/** Binding of buddy_beginner_overview_fragment: the views of the buddy list screen. */
public abstract class BuddyBeginnerOverviewBinding extends ViewModelBinding<BuddyBeginnerViewModel, Object> {
    public final RecyclerView rvBuddies;
    public final View buddyContent;
    public final ProgressBar pbBuddyBeginner;
    public final NestedScrollView scrollView;

    protected BuddyBeginnerOverviewBinding(DataBindingComponent bindingComponent, View root, int watched) {
        super(bindingComponent, root, watched);
        rvBuddies = root.findViewById(R.id.rv_buddies);
        // Set at construction so every inflation of this layout gets a vertical linear layout
        // manager; a RecyclerView without a layout manager lays out no rows.
        rvBuddies.setLayoutManager(new LinearLayoutManager(root.getContext()));
        buddyContent = root.findViewById(R.id.buddy_content);
        pbBuddyBeginner = root.findViewById(R.id.pb_buddy_beginner);
        scrollView = root.findViewById(R.id.scroll_view);
    }
}
