/*
 * Adapts the buddy beginner view model's placeholder choice to a two-argument Kotlin function, so
 * a LiveData combiner can call it with the loading flag and the buddy list.
 */
package base;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The buddy list's placeholder, from the loading flag and the buddies. */
public final class PlaceholderTypeProvider implements Function2<Boolean, List<Buddy>, PlaceholderType> {
    private final BuddyBeginnerViewModel viewModel;

    public PlaceholderTypeProvider(BuddyBeginnerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public PlaceholderType invoke(Boolean loading, List<Buddy> buddies) {
        // No state is kept here, so each call asks the view model afresh with both arguments as
        // given.
        return BuddyBeginnerViewModel.access$resolvePlaceholderType(viewModel, loading, buddies);
    }
}
