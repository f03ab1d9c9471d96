package androidx.databinding;

/**
 * Stand-in for the androidx data-binding runtime, which the registry doesn't serve: the component
 * that generated bindings receive. This app declares no binding adapters that need one.
 */
public interface DataBindingComponent {
}
