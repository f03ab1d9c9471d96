/*
 * Fragment that builds the overlay from a PlaceholderOverlayConfig found in its arguments,
 * inflating the config's layout into a shared container and filling in the title, image and
 * button.
 */
package overlay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.velsazo.landstede.R;

/**
 * The fullscreen overlay: the layout of the PlaceholderOverlayConfig passed under
 * "fullscreen_overlay", with its title, image and button; the button closes the overlay and runs
 * the action.
 */
public class FullscreenOverlayFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments, and a missing key gives
        // null, so the first use of config below throws.
        PlaceholderOverlayConfig config = (PlaceholderOverlayConfig) requireArguments().getSerializable("fullscreen_overlay");
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fullscreen_overlay_fragment, container, false);
        // Passing root as the parent attaches the config's layout to the container, after the
        // views the container already holds.
        inflater.inflate(config.layoutRes, root);
        // Only bottom padding is set; the other three sides become zero.
        root.setPadding(0, 0, 0, config.bottomMargin);
        ((TextView) root.findViewById(R.id.overlay_title)).setText(config.titleRes);
        ((ImageView) root.findViewById(R.id.overlay_image)).setImageResource(config.imageRes);
        Button button = root.findViewById(R.id.overlay_button);
        // When showButton is false the button is hidden (GONE), though its text is still set.
        button.setVisibility(config.showButton ? View.VISIBLE : View.GONE);
        button.setText(config.buttonTextRes);
        button.setOnClickListener(clicked -> {
            // The overlay is popped before the action runs, so any navigation the action starts
            // begins from the screen below.
            NavHostFragment.findNavController(this).popBackStack();
            // action is transient, so it is null after the config has gone through serialization,
            // and a click then only closes the overlay.
            if (config.action != null) {
                config.action.run();
            }
        });
        return root;
    }
}
