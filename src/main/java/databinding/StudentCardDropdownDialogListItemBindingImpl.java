package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;

/** Binds a programme of the student card's dropdown: its name; a tap shows that programme. */
public class StudentCardDropdownDialogListItemBindingImpl extends StudentCardBinding<StudentCardStudyProgram> {

    public StudentCardDropdownDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.openStudyProgram(mItem));
        invalidateAll();
    }

    @Override
    protected void bind() {
        ((TextView) getRoot()).setText(mItem == null ? null : mItem.getName());
    }
}
