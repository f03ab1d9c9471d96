/*
 * Adapts the view model's static placeholder rule to a two-argument Kotlin function, so it can
 * combine the programme list with the offline flag. Each invoke passes the held view model
 * together with both values.
 */
package studyprogress;

import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The overview's placeholder from its programmes and whether the device is offline. */
public final class PlaceholderStateMerger implements Function2<List<StudyProgress>, Boolean, PlaceholderType> {
    /**
     * Passed into every rule call; it is fixed when the merger is built.
     */
    private final StudyProgressOverviewViewModel model;

    public PlaceholderStateMerger(StudyProgressOverviewViewModel model) {
        this.model = model;
    }

    @Override
    public PlaceholderType invoke(List<StudyProgress> programmes, Boolean offline) {
        return StudyProgressOverviewViewModel.getPlaceholderType(model, programmes, offline);
    }
}
