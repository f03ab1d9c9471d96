/*
 * Shows the buddy screen's title and switches between a placeholder and the buddy content, driven
 * by three LiveData from the view model. watch() lists them in index order and bind() reads them
 * back by the same index: 0 is the title, 1 the placeholder type and 2 loading.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;

import app.ui.databinding.BuddyBeginnerOverviewBinding;

/** Binds the buddy list screen: its title, the placeholder, and the list once there is one and nothing loads. */
public class BuddyBeginnerOverviewFragmentBindingImpl extends BuddyBeginnerOverviewBinding {
    private final TextView title;
    private final TextView placeholder;

    public BuddyBeginnerOverviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 matches the number of LiveData that watch() returns.
        super(bindingComponent, root, 3);
        title = root.findViewById(R.id.buddy_title);
        placeholder = root.findViewById(R.id.buddy_placeholder);
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.getScreenTitle(), mViewModel.getPlaceholderType(), mViewModel.loading};
    }

    @Override
    protected void bind() {
        title.setText(this.<String>value(0));
        PlaceholderType type = value(1);
        // While loading, both the placeholder and the content are hidden. Otherwise a non-null
        // type other than DONT_SHOW shows the placeholder, DONT_SHOW shows the content, and a null
        // type hides both.
        show(placeholder, !flag(2) && type != null && type != PlaceholderType.DONT_SHOW);
        show(buddyContent, !flag(2) && type == PlaceholderType.DONT_SHOW);
        // A null type, or a text resource of 0, falls back to R.string.empty, so setText never
        // receives resource id 0.
        placeholder.setText(type == null || type.getTextRes() == 0 ? R.string.empty : type.getTextRes());
    }
}
