/*
 * Feeds DropdownDialog from a MutableLiveData it owns, so callers pass plain lists. setup must run
 * first. Later setItems calls only replace the value, which the dialog reads at its next show.
 */
package dialogs;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/** A dropdown dialog whose items are handed to it as lists. */
public class StudyProgramDropdown<T> extends DropdownDialog<T> {
    private final MutableLiveData<List<T>> items = new MutableLiveData<>();

    public StudyProgramDropdown(Context context) {
        super(context);
    }

    public void setup(List<T> items, int rowLayout, Object viewModel) {
        this.items.setValue(items);
        setItems(this.items, rowLayout, viewModel);
    }

    public void setItems(List<T> items) {
        this.items.setValue(items);
    }

    public void select(Integer position) {
        setSelectedPosition(position);
    }
}
