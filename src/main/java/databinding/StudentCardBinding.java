package databinding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.user.Barcode;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;

import java.nio.charset.StandardCharsets;

/**
 * Base of the student card bindings: the view model (variable 63), a row's item (1) and the LiveData
 * the layout shows, asked once per view model and item; all is bound again when one changes.
 */
public abstract class StudentCardBinding<T> extends ViewDataBinding {
    private static final int FIELDS = 6;
    protected StudentCardViewModel mViewModel;
    protected T mItem;
    private LiveData<?>[] mWatched = {};
    private boolean mDirty = true;

    protected StudentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, FIELDS);
        setRootTag(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 63 && variable != mViewModel) {
            mViewModel = (StudentCardViewModel) variable;
        } else if (variableId == 1 && variable != mItem) {
            mItem = (T) variable;
        } else {
            return variableId == 63 || variableId == 1;
        }
        mWatched = mViewModel == null ? new LiveData<?>[0] : watch();
        invalidateAll();
        return true;
    }

    protected LiveData<?>[] watch() {
        return new LiveData<?>[0];
    }

    @SuppressWarnings("unchecked")
    protected <V> V value(int index) {
        return mWatched[index] == null ? null : (V) mWatched[index].getValue();
    }

    protected boolean flag(int index) {
        return safeUnbox((Boolean) value(index));
    }

    protected void setTextRes(TextView view, int index) {
        Integer text = value(index);
        view.setText(text == null ? R.string.empty : text);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        for (int i = 0; i < FIELDS; i++) {
            updateLiveDataRegistration(i, i < mWatched.length ? mWatched[i] : null);
        }
        if (mViewModel != null) {
            bind();
        }
    }

    protected abstract void bind();

    static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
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
