package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A featured vacancy: bound as a row of the jobs overview, on a card of its own. */
public class FeaturedJobsItemBindingImpl extends JobsOverviewListItemBindingImpl {
    public FeaturedJobsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
