/*
 * Wraps a root view in a data binding that observes no fields at all.
 */
package databinding;

public class ViewStarRatingBarBindingImpl extends androidx.databinding.ViewDataBinding {
    public ViewStarRatingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
    }
}
