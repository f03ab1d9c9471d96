package databinding;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;

/** Binds an event of the timetable card: its day, times, name, place and status, bold while on, struck through when cancelled; a tap opens it. */
public class TimetableCardEventItemLayoutBindingImpl extends LayoutBinding.Row<TimetableEvent, DashboardViewModel> {

    public TimetableCardEventItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setOnClickListener(clicked -> mViewModel.openEventDetail(mItem));
    }

    @Override
    protected void bind(TimetableEvent event, DashboardViewModel viewModel) {
        TextView row = (TextView) getRoot();
        row.setText(viewModel.describeEvent(event, row.getContext()));
        row.setTypeface(null, viewModel.isCurrent(event) ? Typeface.BOLD : Typeface.NORMAL);
        row.setPaintFlags(viewModel.isCancelled(event) ? row.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : row.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
