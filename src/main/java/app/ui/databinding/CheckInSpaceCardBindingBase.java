/*
 * Holds the card and status icon views, which a subclass passes in. It also declares the two
 * variables a check-in space card binds: the registration it shows and the check-in overview view
 * model. Subclasses supply both setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

/** Base of the check-in space card's binding: the card, its status icon and the card's two variables. */
public abstract class CheckInSpaceCardBindingBase extends ViewDataBinding {
    public final CardView mCard;
    public final ImageView mStatusIcon;
    protected SpaceRegistration mSpaceRegistration;
    protected CheckInOverviewViewModel mViewModel;

    protected CheckInSpaceCardBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView card, ImageView statusIcon) {
        // The field count is passed on unchanged so the base class can track that many watched
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.mCard = card;
        this.mStatusIcon = statusIcon;
    }

    /**
     * Sets the registration this card shows; the concrete binding implements it.
     */
    public abstract void setSpaceRegistration(SpaceRegistration spaceRegistration);

    public abstract void setViewModel(CheckInOverviewViewModel viewModel);
}
