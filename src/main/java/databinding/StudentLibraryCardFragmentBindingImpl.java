/*
 * Drives the library card tab from four LiveData values, read by position in bind: barcode,
 * borrower id, tab-empty flag and placeholder text. The empty flag switches between the
 * placeholder and the content.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.velsazo.landstede.R;

/** Binds the library card page: the barcode and the borrower id, which a tap copies; the tab's placeholder when there is no card. */
public class StudentLibraryCardFragmentBindingImpl extends StudentCardBinding<Object> {
    public final TextView placeholder, borrowerId;
    public final View content;
    public final ImageView barcode;

    public StudentLibraryCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        placeholder = root.findViewById(R.id.library_card_placeholder);
        content = root.findViewById(R.id.library_card_content);
        barcode = root.findViewById(R.id.library_card_barcode);
        borrowerId = root.findViewById(R.id.library_card_borrower_id);
        // Copies the text on screen at tap time, which is whatever value(1) last set.
        borrowerId.setOnClickListener(clicked -> mViewModel.setCopiedValue(borrowerId.getText()));
        invalidateAll();
    }

    @Override
    protected LiveData<?>[] watch() {
        return new LiveData<?>[] {mViewModel.getBarcode(), mViewModel.getBorrowerId(), mViewModel.isTabEmpty(), mViewModel.getPlaceholderText()};
    }

    @Override
    protected void bind() {
        show(placeholder, flag(2));
        show(content, !flag(2));
        setTextRes(placeholder, 3);
        // A null barcode clears both the image and its content description.
        showBarcode(barcode, value(0));
        // Set even while the content is hidden.
        borrowerId.setText(value(1));
    }
}
