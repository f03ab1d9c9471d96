package androidx.databinding;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for databinding-ktx's ViewDataBindingKtx: a binding observes a StateFlow as one of its
 * local fields, with its lifecycle owner, and binds again when the flow gives a new value.
 */
public final class ViewDataBindingKtx {
    private static final Map<ViewDataBinding, Map<Integer, FlowField>> FIELDS = new WeakHashMap<>();

    private ViewDataBindingKtx() {
    }

    /** Observes flow as local field localFieldId, in place of what was observed there; whether that changed. */
    public static boolean updateStateFlowRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        Map<Integer, FlowField> fields = FIELDS.computeIfAbsent(binding, key -> new HashMap<>());
        FlowField field = fields.get(localFieldId);
        if (field != null && field.flow == flow) {
            return false;
        }
        if (field != null) {
            field.liveData.removeObserver(field);
            fields.remove(localFieldId);
        }
        if (flow == null || binding.getLifecycleOwner() == null) {
            return field != null;
        }
        field = new FlowField(binding, localFieldId, flow);
        fields.put(localFieldId, field);
        field.liveData.observe(binding.getLifecycleOwner(), field);
        return true;
    }

    private static final class FlowField implements Observer<Object> {
        final ViewDataBinding binding;
        final int localFieldId;
        final Flow<?> flow;
        final LiveData<?> liveData;

        FlowField(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.flow = flow;
            this.liveData = FlowLiveDataConversions.asLiveData(flow);
        }

        @Override
        public void onChanged(Object value) {
            if (binding.onFieldChange(localFieldId, flow, 0)) {
                binding.requestRebind();
            }
        }
    }
}
