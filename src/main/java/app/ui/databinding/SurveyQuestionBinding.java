/*
 * Binds a survey view model to a question screen: the header title and left icon, a forward
 * button, an error subtitle, a thank-you label, a state icon, and whether the scroll content or
 * the result card's button layout is shown. Eight observable values from the view model, seven
 * StateFlows and one LiveData, are registered as local fields 0 to 7. When one of them emits,
 * onFieldChange sets its own dirty bit, 0x1 to 0x80, so executeBindings re-reads only that value.
 * Setting the view model sets 0x100 and a full rebind sets 0x200; either one re-reads every value
 * and re-registers every observer. A button tap calls next, and the header's left icon calls
 * previous only once past the first question.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.ui.lists.BaseFragment;
import callback.ClickCallback;
import callback.RunnableCallback;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyUiState;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class SurveyQuestionBinding extends SurveyQuestionBindingBase implements RunnableCallback.RetryHandler, ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 10 to 14, so mapBindings
     * still finds them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits 0x1-0x80: observed view model fields, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;

    private final CustomHeader mHeader;

    private final NestedScrollViewWithTransparentHeader mScrollView;

    private final CardView mSurveyCard;

    private final LinearLayout mSurveyCardButtonLayout;

    /**
     * Given to the header as its left-icon callback; running it calls onRun.
     */
    private final Runnable mRetryRunnable;

    /**
     * Attached to the button only during a full rebind; a tap on it reaches onClick.
     */
    private final View.OnClickListener mCallback9;

    static {
        sViewsWithIds.put(R.id.question_title, 10);
        sViewsWithIds.put(R.id.answers_container, 11);
        sViewsWithIds.put(R.id.card_placeholder, 12);
        sViewsWithIds.put(R.id.button_container, 13);
        sViewsWithIds.put(R.id.iv_button_background, 14);
    }

    public SurveyQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 9 for views tagged by the layout and 10 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

    }

    private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, matching cases 0 to 7 in onFieldChange and the eight registration
        // slots used in executeBindings.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (Button) bindings[9]
                , (CardView) bindings[12]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[14]
                , (TextView) bindings[10]
                , (View) bindings[5]
                );
        this.mButton.setTag(null);
        this.mSubtitle.setTag(null);
        this.mIcon.setTag(null);
        this.mLabel.setTag(null);
        this.mContainer.setTag(null);
        this.mHeader = (CustomHeader) bindings[1];
        this.mHeader.setTag(null);
        this.mScrollView = (NestedScrollViewWithTransparentHeader) bindings[2];
        this.mScrollView.setTag(null);
        this.mSurveyCard = (CardView) bindings[3];
        this.mSurveyCard.setTag(null);
        this.mSurveyCardButtonLayout = (LinearLayout) bindings[4];
        this.mSurveyCardButtonLayout.setTag(null);
        this.mOverlayBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 2);
        mRetryRunnable = new RunnableCallback(this, 1);
        // Must stay last, after all view and callback fields are set, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 alone is enough, because every mask tested in executeBindings includes it, so
            // all views and all observer registrations are refreshed.
            mDirtyFlags = 0x200L;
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
        // The view model is the only variable of this layout; any other id is rejected with false.
        if (BaseFragment.VIEW_MODEL == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SurveyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is part of every value mask, so each flow is re-read and its registration
            // switched to the new view model's flow.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BaseFragment.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the matching registration call in executeBindings, and
        // slot n sets bit 1 << n; for example, slot 6, the survey state, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIconFlag((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSurveyState((kotlinx.coroutines.flow.StateFlow<com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyUiState>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the observed value itself, marks the slot dirty; the true result
     * lets the caller schedule a rebind, and any other id is ignored.
     */
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconFlag(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one LiveData slot, isReady; it uses the same bit scheme as the StateFlow slots.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the state icon, the subtitle colour and both visibility toggles.
     */
    private boolean onChangeViewModelSurveyState(kotlinx.coroutines.flow.StateFlow<com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyUiState> ViewModelSurveyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Header icon callback: only steps back once past the first question
    @Override
    public final void onRun(int sourceId) {
        // The state is read at tap time rather than from a bound copy, so a missing view model,
        // flow or value does nothing.
        SurveyViewModel viewModel = mViewModel;
        if (viewModel != null) {
            kotlinx.coroutines.flow.StateFlow<SurveyUiState> viewModelSurveyState = viewModel.getUiState();
            if (viewModelSurveyState != null) {
                SurveyUiState surveyStateValue = viewModelSurveyState.getValue();
                if (surveyStateValue != null && surveyStateValue.getIndex() > 0) {
                    viewModel.previous();
                }
            }
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // A tap before a view model is set does nothing; apart from the button's enabled state,
        // whether next may run is left to the view model.
        SurveyViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.next();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock; bits above 0x200 are added to this
        // local copy only.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyViewModel viewModel = mViewModel;
        int buttonTint;
        Integer viewModelLabelValue;
        int subtitleColor;
        Drawable stateIcon;
        Integer viewModelSubtitleValue;
        int headerIconDescription;
        String viewModelTitleValue;
        Integer viewModelButtonTextValue;
        boolean surveyStateDontShow;
        int viewModelIconTopMargin;
        boolean viewModelButtonEnabled;
        int headerOverlay;
        boolean viewModelLiveDataValue;
        boolean surveyStateShown;
        int headerIcon;

        // 0x3ff covers every bit that an observer, the setter or a full rebind can set; when none
        // is set, the else branch gives every value a neutral default.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block below runs for its own observer bit or for 0x100 or 0x200, and registers
            // its flow again before reading it, so the observer follows the current view model's
            // flow.
            if ((dirtyFlags & 0x301L) != 0) {
                kotlinx.coroutines.flow.StateFlow<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getHeaderTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getErrorMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                } else {
                    viewModelSubtitleValue = null;
                }
            } else {
                viewModelSubtitleValue = null;
            }
            long iconFlagFlags = dirtyFlags & 0x304L;
            if (iconFlagFlags != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelIconFlag = null;
                if (viewModel != null) {
                    viewModelIconFlag = viewModel.getCanGoBack();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIconFlag);
                // The flag is set where there is no question to go back to; a missing flow or null
                // value counts as none.
                boolean iconFlag = !safeUnbox(viewModelIconFlag != null ? viewModelIconFlag.getValue() : null);
                if (iconFlagFlags != 0) {
                    if (iconFlag) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                }
                // Example: canGoBack false makes iconFlag true, giving the registration icon and
                // no description; canGoBack true gives the left chevron with the back description.
                headerIcon = iconFlag ? R.drawable.ic_exam_registration : R.drawable.ic_chevron_left;
                headerIconDescription = iconFlag ? 0 : R.string.access_content_description_icon_back;
            } else {
                headerIconDescription = 0;
                headerIcon = 0;
            }
            long buttonEnabledFlags = dirtyFlags & 0x308L;
            if (buttonEnabledFlags != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> viewModelCanGoForward = null;
                if (viewModel != null) {
                    viewModelCanGoForward = viewModel.getCanGoForward();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCanGoForward);
                // A missing flow or a null value unboxes to false, which disables the button and
                // tints it grey.
                viewModelButtonEnabled = safeUnbox(viewModelCanGoForward != null ? viewModelCanGoForward.getValue() : null);
                if (buttonEnabledFlags != 0) {
                    dirtyFlags |= viewModelButtonEnabled ? 0x8000L : 0x4000L;
                }
                buttonTint = getColorFromResource(this.mButton,
                        viewModelButtonEnabled ? R.color.default_blue : R.color.disabled_gray);
            } else {
                viewModelButtonEnabled = false;
                buttonTint = 0;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelLiveData = null;
                if (viewModel != null) {
                    // isReady decides whether the button is visible; a missing LiveData or an
                    // unset value gives false.
                    viewModelLiveData = viewModel.isReady();
                }
                updateLiveDataRegistration(4, viewModelLiveData);
                viewModelLiveDataValue = safeUnbox(viewModelLiveData != null ? (Boolean) viewModelLiveData.getValue() : null);
            } else {
                viewModelLiveDataValue = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.getThanksDescription();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelValue = viewModelLabel.getValue();
                } else {
                    viewModelLabelValue = null;
                }
            } else {
                viewModelLabelValue = null;
            }
            // The header overlay and icon margin come from the view model with no observer, so
            // they refresh only when the view model is set or on a full rebind; without a view
            // model both are 0.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                headerOverlay = viewModel.getDimensionPx(R.dimen.header_default_transparent_header_overlay);
                viewModelIconTopMargin = viewModel.getDimensionPx(R.dimen.survey_icon_top_margin);
            } else {
                headerOverlay = 0;
                viewModelIconTopMargin = 0;
            }
            long surveyStateFlags = dirtyFlags & 0x340L;
            if (surveyStateFlags != 0) {
                kotlinx.coroutines.flow.StateFlow<SurveyUiState> viewModelSurveyState = null;
                if (viewModel != null) {
                    viewModelSurveyState = viewModel.getUiState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSurveyState);
                SurveyUiState viewModelSurveyStateValue = null;
                if (viewModelSurveyState != null) {
                    viewModelSurveyStateValue = viewModelSurveyState.getValue();
                }
                SurveyUiState.Message surveyStateType = null;
                if (viewModelSurveyStateValue != null) {
                    surveyStateType = viewModelSurveyStateValue.getState();
                }
                // A null state counts as shown: null is not DONT_SHOW, so surveyStateShown is true
                // and surveyStateDontShow is false.
                boolean surveyStateIsSendError = surveyStateType == SurveyUiState.Message.SEND_ERROR;
                boolean surveyStateIsNoInternet = surveyStateType == SurveyUiState.Message.NO_INTERNET;
                surveyStateShown = surveyStateType != SurveyUiState.Message.DONT_SHOW;
                surveyStateDontShow = surveyStateType == SurveyUiState.Message.DONT_SHOW;
                if (surveyStateFlags != 0) {
                    dirtyFlags |= surveyStateIsSendError ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= surveyStateIsNoInternet ? 0x80000L : 0x40000L;
                }
                // SEND_ERROR shows the close icon and every other state shows the registration
                // icon; only NO_INTERNET greys the subtitle.
                stateIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mIcon.getContext(),
                        surveyStateIsSendError ? R.drawable.ic_close : R.drawable.ic_exam_registration);
                subtitleColor = getColorFromResource(this.mSubtitle,
                        surveyStateIsNoInternet ? R.color.text_gray : R.color.black);
            } else {
                stateIcon = null;
                subtitleColor = 0;
                surveyStateDontShow = false;
                surveyStateShown = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Integer> viewModelButtonText = null;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextValue = viewModelButtonText.getValue();
                } else {
                    viewModelButtonTextValue = null;
                }
            } else {
                viewModelButtonTextValue = null;
            }
        } else {
            surveyStateDontShow = false;
            viewModelSubtitleValue = null;
            subtitleColor = 0;
            stateIcon = null;
            viewModelButtonEnabled = false;
            buttonTint = 0;
            viewModelButtonTextValue = null;
            headerIcon = 0;
            viewModelLabelValue = null;
            viewModelLiveDataValue = false;
            headerOverlay = 0;
            viewModelIconTopMargin = 0;
            surveyStateShown = false;
            viewModelTitleValue = null;
            headerIconDescription = 0;
        }
        // Each view update below is gated by the same mask that computed its value, so a value
        // left at its default is never written to a view.
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setTextRes(this.mButton, viewModelButtonTextValue);
        }
        // Attached only on a full rebind; both callbacks read mViewModel when they fire, so a
        // later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mButton.setOnClickListener(mCallback9);
            CustomHeader.setIconLeftClickListener(this.mHeader, this.mRetryRunnable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.mButton.setEnabled(viewModelButtonEnabled);
            // setBackgroundTintList exists from API 21 on, so older builds get only the enabled
            // state.
            if(getBuildSdkInt() >= 21) {
                this.mButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(buttonTint));
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setVisible(this.mButton, viewModelLiveDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.setTextRes(this.mSubtitle, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mSubtitle.setTextColor(subtitleColor);
            this.mIcon.setImageDrawable(stateIcon);
            // The two flags are opposites, so the scroll view and the card's button layout are
            // never both passed true.
            BindingAdapters.setVisible(this.mScrollView, surveyStateDontShow);
            BindingAdapters.setVisible(this.mSurveyCardButtonLayout, surveyStateShown);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.setMarginTop(this.mIcon, viewModelIconTopMargin, false);
            CardView surveyCard = this.mSurveyCard;
            // The pixel offset is widened to float once, and both overlay adapters get the same
            // value.
            float headerOverlayOffset = headerOverlay;
            BindingAdapters.setHeaderOverlayMargin(surveyCard, headerOverlayOffset);
            BindingAdapters.setHeaderOverlayHeight(this.mOverlayBackground, headerOverlayOffset);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setTextRes(this.mLabel, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mHeader.setIconLeft(headerIcon);
            CustomHeader.setIconLeftContentDescription(this.mHeader, headerIconDescription);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mHeader.setTitle(viewModelTitleValue);
        }
    }

}
