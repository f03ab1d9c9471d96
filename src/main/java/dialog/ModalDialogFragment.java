/*
 * Inflates the modal dialog layout and fills it from the ModalDialogConfig in the fragment's
 * arguments. Title and message are hidden when they have no text. Each of the three buttons is
 * hidden when its text resource is 0 and labelled otherwise; a click dismisses the dialog and then
 * runs the button's action, if it has one.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velsazo.landstede.R;

/**
 * The modal dialog: shows the ModalDialogConfig passed under "modal_dialog"; each button runs its
 * action and closes the dialog.
 */
public class ModalDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_dialog_fragment, container, false);
        // requireArguments throws when no arguments were set; a missing key leaves config null,
        // and the next line then throws.
        ModalDialogConfig config = (ModalDialogConfig) requireArguments().getSerializable("modal_dialog");
        setCancelable(config.getCancelable());
        TextView title = view.findViewById(R.id.modal_dialog_title);
        TextView message = view.findViewById(R.id.modal_dialog_message);
        show(title, config.getTitleRes() == 0 ? null : getString(config.getTitleRes()));
        // A literal message wins over messageRes: with message "Saved" and a messageRes set,
        // "Saved" is shown.
        show(message, config.getMessage() != null ? config.getMessage()
                : config.getMessageRes() == 0 ? null : getString(config.getMessageRes()));
        button(view.findViewById(R.id.modal_dialog_confirm), config.getConfirmRes(), config.getConfirmAction());
        button(view.findViewById(R.id.modal_dialog_cancel), config.getCancelRes(), config.getCancelAction());
        button(view.findViewById(R.id.modal_dialog_third), config.getThirdButton(), config.getThirdButtonAction());
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        // Null text collapses the view, so an absent title takes no space.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void button(Button button, int textRes, Runnable action) {
        button.setVisibility(textRes == 0 ? View.GONE : View.VISIBLE);
        if (textRes != 0) {
            button.setText(textRes);
        }
        // The listener is set even on hidden buttons, which cannot be clicked while GONE.
        button.setOnClickListener(clicked -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
    }
}
