package base;

import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;

import kotlin.jvm.functions.Function2;

/** The buddy screen's title, from the loading flag and the buddy chosen. */
public final class BuddyTitleProvider implements Function2<Boolean, Buddy, String> {
    public static final BuddyTitleProvider INSTANCE = new BuddyTitleProvider();

    @Override
    public String invoke(Boolean loading, Buddy selected) {
        return BuddyBeginnerViewModel.access$getTitle(loading, selected);
    }
}
