/*
 * Drives the beginner buddy screen: it loads the buddy list and the selected buddy from the
 * repository into two MediatorLiveData holders, derives the title and placeholder state from them,
 * and shows fullscreen overlays for deactivation and connection results. Repository results arrive
 * as Resource values on sources added to those mediators, and static callbacks turn them into list
 * updates, loading flags, overlays or navigation. A forever observer on the selected buddy stores
 * every delivered buddy in the repository and moves on to that buddy's screen, so it has to be
 * removed in onCleared.
 */
package com.velsazo.mijnstucommapp.ui.screens.buddy.beginner;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.models.buddy.Buddy;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.lists.BaseViewModel;
import app.ui.lists.DetailListItem;
import app.ui.lists.LiveDataCombiner;

import kotlin.text.StringsKt;

import repository.BuddyRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import utils.ResourceUtils;
import utils.DrawableHelper;
import utils.Logger;

import base.PlaceholderTypeProvider;
import base.BuddyTitleProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import resource.Resource;

import overlay.PlaceholderOverlayConfig;

public final class BuddyBeginnerViewModel extends BaseViewModel{

    public static final BuddyBeginnerViewModel.Companion Companion = new BuddyBeginnerViewModel.Companion((DefaultConstructorMarker)null);
    private final BuddyRepository buddyRepository;
    private final ConfigProviderMenuItems menuItems;
    /**
     * Receives each loaded list; every call to loadBuddies attaches one more repository source to
     * it.
     */
    private final MediatorLiveData<List<Buddy>> buddyListLiveData;
    /**
     * Set only by successful selected-buddy loads; each new value fires buddyObserver and so leads
     * to navigation.
     */
    private final MediatorLiveData<Buddy> selectedBuddy;
    /**
     * Read once at construction; it decides whether the buddy screen is shown with showScreen or
     * reached with navigateTo.
     */
    private final boolean showBuddyInMoreMenu;
    /**
     * Kept as a field so onCleared can remove the exact instance registered with observeForever.
     */
    private final Observer<Buddy> buddyObserver;

    /**
     * The title depends only on whether selectedBuddy is null; the loading flag plays no part.
     */
    private static final String getTitle(Boolean isLoading, Buddy selectedBuddy) {
        return selectedBuddy != null ? ResourceUtils.getString(R.string.buddy_beginner_title_buddy) : ResourceUtils.getString(R.string.buddy_beginner_title_no_buddy);
    }

    /**
     * Being offline takes priority, so the no-internet placeholder shows even when a list is
     * present. Otherwise a null or empty list gives NO_DATA and any non-empty list hides the
     * placeholder. The loading value is not consulted.
     */
    private static final PlaceholderType resolvePlaceholderType(BuddyBeginnerViewModel viewModel, Boolean loading, List buddies) {
        return viewModel.isOffline() ? PlaceholderType.NO_INTERNET : ((buddies == null || buddies.isEmpty()) ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW);
    }

    private final void showDeactivatedOverlay() {
        // The config is created with its long constructor, and then every field this overlay uses
        // is set explicitly: the button is hidden and no action is attached.
        PlaceholderOverlayConfig placeholderModel = new PlaceholderOverlayConfig(0, 0, 0, null,0, null,0,0, null, null, 0, false, null, 8191, null);
        placeholderModel.setTitleRes(R.string.buddy_overlay_deactivated);
        placeholderModel.setImageRes(R.drawable.buddy_no_profile_image);
        placeholderModel.setAction(null);
        placeholderModel.setBottomMargin(0);
        placeholderModel.setButtonTextRes(R.string.buddy_next);
        placeholderModel.setLayoutRes(R.layout.buddy_selection_overlay);
        placeholderModel.setShowButton(false);
        // The deactivated flag is read from the repository at the moment the overlay is built.
        placeholderModel.setDeactivated(this.buddyRepository.isDeactivated());
        this.showScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", placeholderModel);
    }

    /**
     * success picks the title, the image and whether the button shows, and backButton set to true
     * drops the action entirely. For example, success=true with backButton=false gives the
     * thumb-up image, a visible button and an action that reloads the selected buddy.
     * success=false gives the error image with the button hidden.
     */
    private final void showConnectionOverlay(boolean success, boolean backButton) {
        PlaceholderOverlayConfig placeholderModel = new PlaceholderOverlayConfig(0, 0, 0, null,0, null,0,0, null, null, 0, false, null, 8191, null);
        placeholderModel.setTitleRes(success ? R.string.buddy_overlay_connection_success : R.string.buddy_overlay_connection_failed);
        Runnable action;
        if(backButton) {
            action = null;
        } else if(success) {
            action = () -> onConnectionSucceeded(this);
        } else {
            // The action for a failed connection pops the back stack twice.
            action = () -> onConnectionFailed(this);
        }

        placeholderModel.setImageRes(success ? R.drawable.ic_thumb_up : R.drawable.ic_error);

        placeholderModel.setAction(action);
        placeholderModel.setBottomMargin(0);
        placeholderModel.setButtonTextRes(R.string.buddy_overlay_connection_button);
        placeholderModel.setLayoutRes(R.layout.buddy_selection_overlay);
        placeholderModel.setShowButton(success);
        this.showScreen(R.id.FullscreenOverlay, false, "fullscreen_overlay", placeholderModel);
    }

    /**
     * Builds rows in a fixed order (education, hobbies, notes) and skips any field that is null or
     * has length zero. A profile with education and comments but no hobbies yields two rows.
     */
    public final List<DetailListItem> getDetailItems(Buddy buddy) {
        List<DetailListItem> list = new ArrayList();
        CharSequence charSequence = buddy.getProfile().getEducation();
        if (!(charSequence == null || charSequence.length() == 0)) {
            list.add(new DetailListItem(R.string.my_buddy_list_item_title_education, buddy.getProfile().getEducation(), R.drawable.ic_course));
        }

        charSequence = buddy.getProfile().getHobbies();
        if (!(charSequence == null || charSequence.length() == 0)) {
            list.add(new DetailListItem(R.string.my_buddy_list_item_title_hobbies, buddy.getProfile().getHobbies(), R.drawable.ic_hobby));
        }

        charSequence = buddy.getProfile().getComments();
        if (!(charSequence == null || charSequence.length() == 0)) {
            list.add(new DetailListItem(R.string.my_buddy_list_item_title_notes,buddy.getProfile().getComments(), R.drawable.ic_notes_detail));
        }

        return list;
    }

    /**
     * The initials are every upper-case character of the name, in order, so "Foo Bar" becomes
     * "FB". A missing name, or one with no capitals, gives an empty label on the round blue
     * drawable.
     */
    public final Drawable getAvatarDrawable(Buddy buddy) {
        StringBuilder abbreviation = new StringBuilder();
        CharSequence charSequence = buddy.getProfile().getName();
        if(!(charSequence == null || charSequence.length() == 0)) {
            String name = buddy.getProfile().getName();
            if(name != null) {
                // collect the upper-case letters of the name as initials
                Iterator iterator = StringsKt.getIndices(name).iterator();
                while(iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    if(Character.isUpperCase(name.charAt(index))) {
                        String letter = name.substring(index, index + 1);
                        letter = letter.toUpperCase(Locale.ROOT);
                        abbreviation.append(letter);
                    }
                }
            }
        }

        // Text size comes from a dimension resource and the typeface from DrawableHelper, so every
        // buddy gets the same styling.
        TextDrawable.IShapeBuilder drawableBuilder = TextDrawable.builder().beginConfig().bold().fontSize(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.text_drawable_text_size)).useFont(DrawableHelper.getTypeface()).endConfig();
        return drawableBuilder.buildRound(abbreviation.toString(), ResourceUtils.getColor(R.color.default_blue));
    }

    /**
     * Opens the fullscreen image only when the profile has an image URL; otherwise the call does
     * nothing.
     */
    public final void openProfileImage(Buddy buddy) {
        String imageUrl = buddy.getProfile().getImageUrl();
        if(imageUrl != null) {
            BaseViewModel.openScreen$default(this, R.id.action_BuddyDetailFragment_to_FullscreenImage, false, "image_url", imageUrl, 2, (Object)null);
        }

    }

    public final MediatorLiveData<List<Buddy>> getBuddyListLiveData() {
        return this.buddyListLiveData;
    }

    public final LiveData<String> getScreenTitle() {
        // Each call returns a new combination of loadingState and selectedBuddy, which the
        // provider maps to the title.
        return LiveDataCombiner.combine(this.loadingState, this.selectedBuddy, BuddyTitleProvider.INSTANCE);
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombiner.combine(this.loadingState, this.buddyListLiveData, new PlaceholderTypeProvider(this));
    }

    public final void openBuddyDetail(Buddy buddy) {
        BaseViewModel.openScreen$default(this, R.id.BuddyDetail, false, "BUDDY", buddy, 2, (Object)null);
    }

    /**
     * The connect result is attached to selectedBuddy only as a source. Its callback never sets
     * selectedBuddy and shows an overlay instead. The selected buddy is reloaded only when the
     * success overlay's action runs.
     */
    public final void connectToBuddy(Buddy buddy) {
        selectedBuddy.addSource(this.buddyRepository.connectBuddy(buddy.getId()), resource -> onConnectBuddyResult(this, resource));
    }

    public final void refreshSelectedBuddy() {
        this.loadSelectedBuddy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this, the forever observer would keep holding the handler, and through it this
        // view model, after clearing.
        this.selectedBuddy.removeObserver(this.buddyObserver);
    }

    /**
     * Retry and refresh differ only in the forceReload flag they pass to the repository: false
     * here, true for refresh.
     */
    @Override
    public void onRetry() {
        this.loadBuddies(false);
    }

    @Override
    public void onRefresh() {
        this.loadBuddies(true);
    }

    public BuddyBeginnerViewModel(BuddyRepository buddyRepository) {
        super(null, null, null, null, 15, null);
        Function1 handler;
        this.buddyRepository = buddyRepository;
        this.menuItems = new ConfigProviderMenuItems();
        this.buddyListLiveData = new MediatorLiveData();
        this.selectedBuddy = new MediatorLiveData();
        // The repository and the menu flag are assigned before the handler is created and
        // registered, because the handler reads both.
        this.showBuddyInMoreMenu = this.menuItems.isNavDestinationInMoreMenu(R.id.Buddy);
        handler = this.createBuddySelectionHandler();
        // Registering the observer before any load means the first selected buddy delivered is
        // already handled.
        this.selectedBuddy.observeForever(this.buddyObserver = buddy -> selectedBuddyObserver(handler, buddy));
        // Starts the first list load; selectedBuddy is not loaded here but in the fragment's
        // onResume.
        this.loadBuddies(false);
    }

    private final void loadBuddies(boolean forceReload) {
        // Each call adds the repository's LiveData as a new source, and onBuddiesLoaded handles
        // its results.
        this.buddyListLiveData.addSource(this.buddyRepository.loadBuddies(forceReload), resource -> onBuddiesLoaded(this, resource));
    }

    private final Function1<Buddy, Unit> createBuddySelectionHandler() {
        // Function object whose typed invoke does the work, while the Object bridge casts the
        // argument and returns Unit.
        final class BuddySelectionHandler extends Lambda implements Function1 {
            BuddySelectionHandler() {
                super(1);
            }

            public final void invoke(Buddy b) {
                // The buddy is stored in the repository before any navigation happens.
                BuddyBeginnerViewModel.access$getRepository$p(BuddyBeginnerViewModel.this).setSelectedBuddy(b);
                // In the more menu the MyBuddy screen is shown with showScreen; otherwise
                // navigateTo is used. Both pass the buddy under the BUDDY key.
                if(BuddyBeginnerViewModel.access$isInMoreMenu$p(BuddyBeginnerViewModel.this)) {
                    BuddyBeginnerViewModel.this.showScreen(R.id.MyBuddy, false, "BUDDY", b);
                } else {
                    BuddyBeginnerViewModel.this.navigateTo(R.id.MyBuddy, "BUDDY", b);
                }

            }

            @Override
            public Object invoke(Object o) {
                invoke((Buddy) o);
                return Unit.INSTANCE;
            }
        }
        return new BuddySelectionHandler();
    }

    private final void loadSelectedBuddy() {
        this.selectedBuddy.addSource(this.buddyRepository.getSelectedBuddy(), resource -> onSelectedBuddyLoaded(this, resource));
    }

    /**
     * These static access$ bridges expose the private title and placeholder logic, the repository
     * and the menu flag outside the class body; the nested handler uses the latter two.
     */
    public static String access$getTitle(Boolean isLoading, Buddy selectedBuddy) {
        return getTitle(isLoading, selectedBuddy);
    }

    public static PlaceholderType access$resolvePlaceholderType(BuddyBeginnerViewModel viewModel, Boolean loading, List buddies) {
        return resolvePlaceholderType(viewModel, loading, buddies);
    }

    public static final BuddyRepository access$getRepository$p(BuddyBeginnerViewModel $this) {
        return $this.buddyRepository;
    }

    public static final boolean access$isInMoreMenu$p(BuddyBeginnerViewModel $this) {
        return $this.showBuddyInMoreMenu;
    }

    private static final void selectedBuddyObserver(Function1 handler, Buddy buddy) {
        handler.invoke(buddy);
    }

    private static final void clearedBuddyObserver(Function1 handler, Buddy buddy) {
        handler.invoke(buddy);
    }

    private static final void onBuddiesLoaded(BuddyBeginnerViewModel viewModel, Resource resource) {
        // The loading flag is true only while the status is LOADING, and it is updated on every
        // emission, failures included.
        viewModel.loadingLiveData.setValue(resource.status == Status.LOADING);
        // On success the list is published first, and then its ids are checked against the
        // repository; a null list passes null ids.
        if(resource.isSuccess()) {
            ((MutableLiveData)viewModel.buddyListLiveData).setValue(resource.getData());
            BuddyRepository repository = viewModel.buddyRepository;

            Iterable buddies = (List) resource.getData();
            ArrayList<Integer> buddyIds;
            if(buddies != null) {
                // The initial capacity is the collection's size, or 10 when the iterable is not a
                // collection.
                buddyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buddies, 10));
                for (Buddy buddy : (Iterable<Buddy>) buddies) {
                    buddyIds.add(buddy.getId());
                }
            } else {
                buddyIds = null;
            }

            // When the repository reports no active buddies among these ids, the deactivated
            // overlay is shown.
            if(repository.hasNoActiveBuddies(buddyIds)) {
                viewModel.showDeactivatedOverlay();
            }
        }

    }

    private static final void onSelectedBuddyLoaded(BuddyBeginnerViewModel viewModel, Resource resource) {
        // Failed or loading results leave the previous selected buddy untouched.
        if(resource.isSuccess()) {
            ((MutableLiveData)viewModel.selectedBuddy).setValue(resource.getData());
        }

    }

    private static final void onConnectBuddyResult(BuddyBeginnerViewModel viewModel, Resource resource) {
        // Success only shows the success overlay; the selected buddy is reloaded later, by that
        // overlay's action.
        if(resource.isSuccess()) {
            viewModel.showConnectionOverlay(true, false);
        } else {
            // Any other RESPONSE counts as a failed connection. It shows the failure overlay and
            // logs the error code, detail and title, printing null for each when there is no
            // error. A LOADING status does nothing.
            if(resource.status == Status.RESPONSE) {
                viewModel.showConnectionOverlay(false, false);
                String errorMessage = viewModel.logTag + " _onMakeBuddyClicked() - Error while trying to connect buddy. " + (resource.getError() != null ? resource.getError().getCode() : null) + "  " + (resource.getError() != null ? resource.getError().getDetail() : null) + " " + (resource.getError() != null ? resource.getError().getTitle() : null);
                Logger.logError(errorMessage, new Throwable(errorMessage, resource.getError() != null ? resource.getError().getCause() : null));
            }

        }
    }

    private static final void onConnectionSucceeded(BuddyBeginnerViewModel viewModel) {
        // The reload result flows through selectedBuddy and its observer, which then navigates to
        // the buddy's screen.
        viewModel.loadSelectedBuddy();
    }

    private static final void onConnectionFailed(BuddyBeginnerViewModel viewModel) {
        // Removes two back-stack entries, one per call.
        viewModel.router.popBackStack();
        viewModel.router.popBackStack();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
