/*
 * Binds one space registration and a check-in overview view model to a card that shows the space
 * title, a status icon, status text and a tappable action icon. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views tied to them. The title depends only on the
 * registration, but the status icon, status text and action icon visibility are all asked of the
 * view model with the registration as argument, so they refresh when either variable changes. A
 * tap on the action icon goes through a ClickCallback to onClick, which hands the current
 * registration to the view model.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.lists.BaseFragment;
import callback.ClickCallback;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.check_in.Space;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

public class CheckInSpaceCardBinding extends CheckInSpaceCardBindingBase implements ClickCallback.ClickHandler {

    /**
     * With no included layouts and no extra id lookups, mapBindings works from the layout's tagged
     * views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Bits 0x1: space registration, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = -1L;

    private final TextView mSpaceTitle;
    private final TextView mStatusText;
    private final ImageView mActionIcon;

    /**
     * Created once in the constructor and attached to the action icon only during a full rebind.
     */
    private final View.OnClickListener mCallback21;

    public CheckInSpaceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots match the highest index used by the private constructor, bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    /**
     * Casts each mapped view to its type: index 0, the card, and index 1, the status icon, go to
     * the base class, and indexes 2 to 4 are kept here.
     */
    private CheckInSpaceCardBinding(DataBindingComponent bindingComponent, View root
, Object[] bindings) {
        // Zero local fields means nothing on this card is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root
        , 0
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        );
        this.mCard.setTag(null);
        this.mStatusIcon.setTag(null);
        this.mSpaceTitle = (TextView) bindings[2];
        this.mSpaceTitle.setTag(null);
        this.mStatusText = (TextView) bindings[3];
        this.mStatusText.setTag(null);
        this.mActionIcon = (ImageView) bindings[4];
        this.mActionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Must stay last, after every view field is assigned, because the rebind it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 passes every mask that executeBindings tests (0x7, 0x5
            // and 0x4), so any pending partial bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the same id that setSpaceRegistration reports through notifyPropertyChanged; any
        // unmatched id makes the method return false.
        if (25 == variableId) {
            setSpaceRegistration((com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration) variable);
        }
        else if (BaseFragment.VIEW_MODEL == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceRegistration(com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration SpaceRegistration) {
        // Bit 0x1 refreshes the title and every status view; a null registration is accepted and
        // ends up as an empty title.
        this.mSpaceRegistration = SpaceRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
            super.requestRebind();
    }
    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel ViewModel) {
        // Bit 0x2 refreshes the status icon, text and action icon, but not the title, because the
        // title's mask 0x5 leaves this bit out.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BaseFragment.VIEW_MODEL);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs meanwhile marks a fresh
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpaceRegistration spaceRegistration = mSpaceRegistration;
        CheckInOverviewViewModel viewModel = mViewModel;
        String spaceRegistrationSpaceTitle = null;
        Drawable statusIconDrawable = null;
        int statusTextRes = 0;
        int actionIconVisibility = 0;

        long allFlags = dirtyFlags & 0x7L;
        if (allFlags != 0) {
            // Only a registration change or a full rebind (mask 0x5) recomputes the title; a null
            // registration or null space leaves it null.
            if ((dirtyFlags & 0x5L) != 0) {
                Space spaceRegistrationSpace = null;
                if (spaceRegistration != null) {
                    spaceRegistrationSpace = spaceRegistration.getSpace();
                }
                if (spaceRegistrationSpace != null) {
                    spaceRegistrationSpaceTitle = spaceRegistrationSpace.getTitle();
                }
            }
            boolean actionVisible = false;
            boolean registrationOpen = false;
            // Without a view model, actionVisible and registrationOpen stay false and
            // statusTextRes stays 0, which gives an invisible action icon, the grey status icon
            // and no status text.
            if (viewModel != null) {
                actionVisible = viewModel.isActionVisible(spaceRegistration);
                statusTextRes = viewModel.getStatusText(spaceRegistration);
                registrationOpen = viewModel.isOpen(spaceRegistration);
            }
            if (allFlags != 0) {
                dirtyFlags |= actionVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= registrationOpen ? 0x10L : 0x8L;
            }
            // actionIconVisibility starts at 0, which is View.VISIBLE, so only a false result
            // changes it; INVISIBLE keeps the icon's space in the layout.
            if (!actionVisible) {
                actionIconVisibility = View.INVISIBLE;
            }
            // Example: isOpen true loads the green circle, and false or a missing view model loads
            // the grey one.
            statusIconDrawable = AppCompatResources.getDrawable(this.mStatusIcon.getContext(),
                    registrationOpen ? R.drawable.ic_circle_green : R.drawable.ic_circle_disabled_grey);
        }
        // Any of the three bits reaches this block, so the status views refresh on either variable
        // change as well as on a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mStatusIcon.setImageDrawable(statusIconDrawable);
            // Without a view model there is no status, so the text is empty.
            this.mStatusText.setText(statusTextRes == 0 ? null : this.mStatusText.getResources().getText(statusTextRes));
            this.mActionIcon.setVisibility(actionIconVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mSpaceTitle.setText(spaceRegistrationSpaceTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind: the listener never changes and reads the current
            // variables at click time.
            this.mActionIcon.setOnClickListener(mCallback21);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // spaceRegistration
        com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration spaceRegistration = mSpaceRegistration;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A tap before a view model is set is ignored; a null registration is still passed on to
        // the view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClicked(spaceRegistration);
        }
    }
}
