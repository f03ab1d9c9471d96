/*
 * Finds every view of one enrollment step by id in the constructor, using the root itself as the
 * container. It then tags the root so the binding can be got back from it. It declares three
 * variables: the step item, a toggle callback and the enrollment view model. Getters return the
 * fields as held, and subclasses supply the setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.ui.screens.registration.EnrollmentProgressViewModel;

/** Binding of registration_fragment_item: a step of an enrollment, its header and the details it expands to. */
public abstract class EnrollmentProgressItemBinding extends ViewDataBinding {
    public final View container;
    public final View headerRow;
    public final View headerContent;
    public final TextView titleText;
    public final TextView summaryText;
    public final ImageView arrow;
    public final TextView descriptionText;
    public final TextView detailText;
    public final TextView extraText;
    public final View detailsView;

    protected EnrollmentProgressItem mItem;
    /**
     * A Runnable, so whoever toggles runs it with no argument and gets nothing back.
     */
    protected Runnable mOnToggle;
    protected EnrollmentProgressViewModel mViewModel;

    protected EnrollmentProgressItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root serves as the container, so both refer to the same view.
        container = root;
        // findViewById searches the whole tree under the root; for an id the layout lacks it
        // returns null, and that null is stored as is.
        headerRow = root.findViewById(R.id.enrollment_item_header_row);
        headerContent = root.findViewById(R.id.enrollment_item_header_content);
        titleText = root.findViewById(R.id.enrollment_item_title);
        summaryText = root.findViewById(R.id.enrollment_item_summary);
        arrow = root.findViewById(R.id.enrollment_item_arrow);
        descriptionText = root.findViewById(R.id.enrollment_item_description);
        detailText = root.findViewById(R.id.enrollment_item_detail);
        extraText = root.findViewById(R.id.enrollment_item_extra);
        detailsView = root.findViewById(R.id.enrollment_item_details);
        // Called last, after all lookups, so the binding found from its root is fully built.
        setRootTag(root);
    }

    public EnrollmentProgressItem getItem() {
        return mItem;
    }

    public abstract void setItem(EnrollmentProgressItem item);

    public Runnable getOnToggle() {
        return mOnToggle;
    }

    public abstract void setOnToggle(Runnable onToggle);

    public EnrollmentProgressViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(EnrollmentProgressViewModel viewModel);
}
