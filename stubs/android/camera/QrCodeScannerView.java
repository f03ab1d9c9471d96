package camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.function.Consumer;

/**
 * Stand-in for the device's camera with its QR code reader, which this build has none of: the code
 * is typed into this field, and finishing the input hands it on as the code scanned.
 */
public class QrCodeScannerView extends EditText {

    public QrCodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCodeScannedListener(Consumer<String> listener) {
        setOnEditorActionListener((view, actionId, event) -> {
            listener.accept(getText().toString().trim());
            return true;
        });
    }
}
