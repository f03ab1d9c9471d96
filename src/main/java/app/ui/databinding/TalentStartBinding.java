package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;

/** Binding of talent_start_fragment: the no-connection message, the progress and the button that goes on. */
public abstract class TalentStartBinding extends ViewDataBinding {
    public final TextView talentStartError;
    public final ProgressBar pbTalentStart;
    public final Button talentStartContinue;

    protected TalentStartViewModel mViewModel;

    protected TalentStartBinding(Object bindingComponent, View root, int localFieldCount, TextView talentStartError,
            ProgressBar pbTalentStart, Button talentStartContinue) {
        super(bindingComponent, root, localFieldCount);
        this.talentStartError = talentStartError;
        this.pbTalentStart = pbTalentStart;
        this.talentStartContinue = talentStartContinue;
    }
}
