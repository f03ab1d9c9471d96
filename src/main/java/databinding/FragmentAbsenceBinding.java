/*
 * Abstract binding that holds six views as final fields, all passed in by a subclass constructor,
 * plus a protected view model field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel;

/**
 * Binding of absence_fragment: the views of the absence screen and its view model variable.
 */
public abstract class FragmentAbsenceBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar pbAbsence;
    public final LinearLayout absenceContent;
    public final TextView absenceTitle;
    public final TextView absenceSubTitle;
    public final Button absenceReportButton;

    protected AbsenceViewModel mViewModel;

    /**
     * The views are passed in rather than looked up here, so the subclass decides how they are
     * found; localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentAbsenceBinding(Object bindingComponent, View root, int localFieldCount,
            SwipeRefreshLayout swipeRefresh, ProgressBar pbAbsence, LinearLayout absenceContent, TextView absenceTitle,
            TextView absenceSubTitle, Button absenceReportButton) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.pbAbsence = pbAbsence;
        this.absenceContent = absenceContent;
        this.absenceTitle = absenceTitle;
        this.absenceSubTitle = absenceSubTitle;
        this.absenceReportButton = absenceReportButton;
    }

    /**
     * Implemented by subclasses; nothing in this class reads mViewModel, so any use of it is
     * theirs.
     */
    public abstract void setViewModel(AbsenceViewModel viewModel);
}
