/*
 * Checks under Robolectric that data binding maps the campus map overview layout to its generated
 * binding class through the root view's tag. It also checks that the mapper refuses a root whose
 * tag belongs to another layout, and a root that has no tag at all.
 */
package com.velsazo.mijnstucommapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.landstede.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.CampusMapOverviewFragmentBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The Robolectric application context, which both tests use to inflate and create views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatingALayoutGivesItsBindingWithTheRootMapped() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.campus_map_overview_fragment, null, false);

        assertTrue(binding instanceof CampusMapOverviewFragmentBindingImpl);
        // The generated layout writes this tag on its root view, and the mapper reads it to decide
        // which binding to create.
        assertEquals("layout/campus_map_overview_fragment_0", binding.getRoot().getTag());
        // Binding the already inflated root again goes through the same tag and must give the same
        // binding class.
        assertTrue(DataBindingUtil.bind(binding.getRoot()) instanceof CampusMapOverviewFragmentBindingImpl);
    }

    @Test
    public void aRootWithAnotherTagIsRefused() {
        View view = new FrameLayout(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();

        // A tag from another layout, paired with this layout id, must be refused, and the message
        // must name the tag that was received.
        view.setTag("layout/absence_fragment_0");
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.campus_map_overview_fragment));
        assertEquals("The tag for campus_map_overview_fragment is invalid. Received: layout/absence_fragment_0",
                wrongTag.getMessage());

        // With no tag, the mapper fails with a RuntimeException that has its own message, so the
        // two failures can be told apart.
        view.setTag(null);
        RuntimeException noTag = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.campus_map_overview_fragment));
        assertEquals("view must have a tag", noTag.getMessage());
    }
}
