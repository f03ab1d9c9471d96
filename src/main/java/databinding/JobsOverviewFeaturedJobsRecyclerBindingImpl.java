/*
 * Binds the given root view with zero local fields for change tracking here.
 */
package databinding;

public class JobsOverviewFeaturedJobsRecyclerBindingImpl extends androidx.databinding.ViewDataBinding {
    public JobsOverviewFeaturedJobsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
