package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobsOverviewFeaturedJobsRecyclerBindingImpl extends ViewDataBinding {
    public JobsOverviewFeaturedJobsRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
