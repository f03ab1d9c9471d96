/*
 * Fills one buddy row from the current item and the BuddyBeginnerViewModel, and hands the row's
 * three click targets to that view model along with the item. The listeners read mItem and
 * mViewModel at click time, so each one acts on whichever item is bound at that moment.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import app.ui.lists.DetailListItem;

/** Binds a buddy's row: avatar (its photo full screen), name and details (the buddy's detail), and the choose button. */
public class BuddyOverviewListItemBindingImpl extends ViewModelBinding<BuddyBeginnerViewModel, Buddy> {
    private final ImageView avatar;
    private final TextView name;
    private final TextView details;

    public BuddyOverviewListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: the row registers no LiveData and changes only when bind() runs.
        super(bindingComponent, root, 0);
        avatar = root.findViewById(R.id.buddy_avatar);
        name = root.findViewById(R.id.buddy_name);
        details = root.findViewById(R.id.buddy_details);
        root.setOnClickListener(clicked -> mViewModel.openBuddyDetail(mItem));
        avatar.setOnClickListener(clicked -> mViewModel.openProfileImage(mItem));
        root.findViewById(R.id.buddy_connect).setOnClickListener(clicked -> mViewModel.connectToBuddy(mItem));
    }

    @Override
    protected void bind() {
        avatar.setImageDrawable(mViewModel.getAvatarDrawable(mItem));
        name.setText(mItem.getProfile().getName());
        StringBuilder text = new StringBuilder();
        for (DetailListItem item : mViewModel.getDetailItems(mItem)) {
            // Lines are joined with newlines, with none before the first, and each reads "Title:
            // detail". For example, two items give "Title1: a\nTitle2: b". An empty detail list
            // leaves the text empty.
            text.append(text.length() == 0 ? "" : "\n").append(getRoot().getContext().getString(item.getTitleRes()))
                    .append(": ").append(item.getDetail());
        }
        details.setText(text);
    }
}
