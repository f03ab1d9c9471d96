/*
 * Adapts the view model's static placeholder-text rule to a two-argument Kotlin function of the
 * error flag and the programmes. The result is a text resource as an Integer.
 */
package studyprogress;

import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The overview's placeholder text from its error flag and programmes. */
public final class PlaceholderTextMerger implements Function2<Boolean, List<StudyProgress>, Integer> {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final PlaceholderTextMerger INSTANCE = new PlaceholderTextMerger();

    @Override
    public Integer invoke(Boolean error, List<StudyProgress> programmes) {
        return StudyProgressOverviewViewModel.getPlaceholderText(error, programmes);
    }
}
