/*
 * Abstract binding that finds three views of the root by id in its constructor and exposes them as
 * final fields.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velsazo.landstede.R;

/** Binding of disclaimer_fragment: the page's text, its empty state and the progress bar. */
public abstract class FragmentDisclaimerBinding extends LayoutBinding {
    public final TextView disclaimerContent;
    public final TextView disclaimerEmptyState;
    public final ProgressBar pbDisclaimer;

    protected FragmentDisclaimerBinding(Object bindingComponent, View root, int localFieldCount) {
        // Looked up after super returns; a missing id leaves its field null.
        super(bindingComponent, root, localFieldCount);
        disclaimerContent = root.findViewById(R.id.disclaimer_content);
        disclaimerEmptyState = root.findViewById(R.id.disclaimer_empty_state);
        pbDisclaimer = root.findViewById(R.id.pb_disclaimer);
    }
}
