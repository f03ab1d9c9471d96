package databinding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import java.nio.charset.StandardCharsets;

/** Base of the student card bindings: what their layouts show beside the view model's values. */
public abstract class StudentCardBinding<T> extends ViewModelBinding<StudentCardViewModel, T> {

    protected StudentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
    }

    protected void setTextRes(TextView view, int index) {
        Integer text = value(index);
        view.setText(text == null ? R.string.empty : text);
    }

    /** A plain barcode: a bar for each 1-bit of the code, between guard bars; the view reads the code out. */
    static void showBarcode(ImageView view, Barcode barcode) {
        byte[] code = barcode == null ? new byte[0] : barcode.getCode().getBytes(StandardCharsets.UTF_8);
        Bitmap bars = Bitmap.createBitmap(code.length * 8 + 4, 1, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < bars.getWidth(); x++) {
            int bit = x - 2;
            boolean bar = bit < 0 || bit >= code.length * 8 ? x == 0 || x == bars.getWidth() - 1 : (code[bit / 8] >> (7 - bit % 8) & 1) == 1;
            bars.setPixel(x, 0, bar ? Color.BLACK : Color.WHITE);
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bars);
        drawable.setFilterBitmap(false);
        view.setImageDrawable(barcode == null ? null : drawable);
        view.setContentDescription(barcode == null ? null : barcode.getCode());
    }
}
