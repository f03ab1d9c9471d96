package databinding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

/** Base of the student card bindings: what their layouts show beside the view model's values. */
public abstract class StudentCardBinding<T> extends ViewModelBinding<StudentCardViewModel, T> {

    protected StudentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
    }

    protected void setTextRes(TextView view, int index) {
        Integer text = value(index);
        view.setText(text == null ? R.string.empty : text);
    }

    /** The code as a CODE_128 bar code (ZXing), a pixel per module in one row; the view reads the code out. */
    static void showBarcode(ImageView view, Barcode barcode) {
        BitmapDrawable drawable = null;
        if (barcode != null) {
            BitMatrix matrix = new Code128Writer().encode(barcode.getCode(), BarcodeFormat.CODE_128, 0, 1);
            Bitmap bars = Bitmap.createBitmap(matrix.getWidth(), 1, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                bars.setPixel(x, 0, matrix.get(x, 0) ? Color.BLACK : Color.WHITE);
            }
            drawable = new BitmapDrawable(view.getResources(), bars);
            drawable.setFilterBitmap(false);
        }
        view.setImageDrawable(drawable);
        view.setContentDescription(barcode == null ? null : barcode.getCode());
    }
}
