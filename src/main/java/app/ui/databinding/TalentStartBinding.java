/*
 * Abstract binding of the talent start screen that adds no views of its own; its view model type
 * comes from ViewModelBinding's first type argument.
 */
package app.ui.databinding;

import android.view.View;

import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;

import databinding.ViewModelBinding;

/** Binding of talent_start_fragment. */
public abstract class TalentStartBinding extends ViewModelBinding<TalentStartViewModel, Void> {
    protected TalentStartBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
