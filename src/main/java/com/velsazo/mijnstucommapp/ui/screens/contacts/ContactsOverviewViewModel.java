/*
 * Loads contacts from the repository and groups them by type into a persons list and a departments
 * list. It exposes that map, along with the loading, empty and placeholder state, to the contacts
 * screen. Every load swaps the repository LiveData source on one MediatorLiveData, so only the
 * latest request writes the map. A forever observer on the map keeps hasContacts in step and is
 * removed in onCleared. It also builds letter avatars and opens email or dialer intents from a
 * contact's typed entries.
 */
package com.velsazo.mijnstucommapp.ui.screens.contacts;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.models.contacts.ContactType;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import app.ui.lists.BaseViewModel;

import app.ui.lists.LiveDataCombiner;

import repository.ContactRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.amulyakhare.textdrawable.TextDrawable;

import utils.CommonIntentsUtils;
import utils.DrawableHelper;
import utils.ResourceUtils;

import resource.Resource;

import kotlin.text.StringsKt;

public final class ContactsOverviewViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion();
    private final CommonIntentsUtils commonIntentsUtils;
    private final MediatorLiveData<Map<String, List<Contact>>> contactList;
    private final LiveData<Map<String, List<Contact>>> contactListData;
    private final Observer<Map<String, List<Contact>>> contactObserver;
    private final ContactRepository contactRepository;
    private final MutableLiveData<Boolean> loadFailed;
    private LiveData<Resource<List<Contact>>> request;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The first load starts before the forever observer is added. A MediatorLiveData only listens
     * to its sources while it has an active observer, so that observer is what lets results reach
     * the map before any screen observes it.
     */
    public ContactsOverviewViewModel(CommonIntentsUtils commonIntentsUtils) {
        this.commonIntentsUtils = commonIntentsUtils;
        MediatorLiveData<Map<String, List<Contact>>> mediatorLiveData = new MediatorLiveData<>();
        this.contactList = mediatorLiveData;
        this.contactListData = mediatorLiveData;
        // Kept in a field so onCleared can remove this same instance.
        this.contactObserver = content -> onContactListChanged(this, content);
        this.contactRepository = new ContactRepository();
        this.loadFailed = new MutableLiveData<>(false);
        loadContacts(false);
        this.contactListData.observeForever(this.contactObserver);
    }

    private static final Boolean isMapEmpty(Map map) {
        return map.isEmpty();
    }

    private static final void onContactListChanged(ContactsOverviewViewModel viewModel, Map content) {
        viewModel.hasContacts.setValue(!content.isEmpty());
    }

    /**
     * Removing the previous source first stops a slower earlier request from overwriting the map.
     * isRefresh is passed straight to the repository: onRefresh passes true and the other callers
     * pass false.
     */
    private final void loadContacts(boolean isRefresh) {
        loading.setValue(true);
        MediatorLiveData<Map<String, List<Contact>>> mediatorLiveData = this.contactList;
        if (this.request != null) {
            mediatorLiveData.removeSource(this.request);
        }
        this.request = this.contactRepository.fetchContacts(isRefresh);
        mediatorLiveData.addSource(this.request, resource -> onContactsLoaded(this, resource));
    }

    // Splits the loaded contacts into persons and departments.
    private static final void onContactsLoaded(ContactsOverviewViewModel viewModel, Resource resource) {
        // Loading stays true only while the resource reports LOADING; success and error both clear
        // it.
        viewModel.loading.setValue(resource.status == Status.LOADING);
        // Only a success replaces the map. On error the previous contacts stay on screen and only
        // loadFailed changes.
        if (resource.isSuccess()) {
            List<Contact> contacts = (List<Contact>) resource.getData();
            List<Contact> departments = null;
            List<Contact> persons = null;
            if (contacts != null) {
                persons = new ArrayList<>();
                for (Contact contact : contacts) {
                    // The literal is compared first, so a contact with a null type is skipped
                    // instead of failing. Contacts of any other type fall into neither list.
                    if ("person".equals(contact.getType())) {
                        persons.add(contact);
                    }
                }
            }
            // Null data gives empty lists. Only a non-empty list is put, so no contacts at all
            // give an empty map.
            if (persons == null) {
                persons = Collections.emptyList();
            }
            List<Contact> departmentContacts = (List<Contact>) resource.getData();
            if (departmentContacts != null) {
                departments = new ArrayList<>();
                for (Contact contact : departmentContacts) {
                    if ("department".equals(contact.getType())) {
                        departments.add(contact);
                    }
                }
            }
            if (departments == null) {
                departments = Collections.emptyList();
            }
            // Insertion order keeps persons ahead of departments. Example: A (person), B
            // (department) and C (other type) give {person=[A], department=[B]}, while only
            // departments give {department=[...]}.
            Map<String, List<Contact>> map = new LinkedHashMap<>();
            if (!persons.isEmpty()) map.put("person", persons);
            if (!departments.isEmpty()) map.put("department", departments);
            viewModel.contactList.setValue(map);
        }
        viewModel.loadFailed.setValue(resource.isError());
    }

    /**
     * Null and empty maps are treated alike: offline gives NO_INTERNET and online gives NO_DATA. A
     * map with any entry gives DONT_SHOW whatever the connection.
     */
    private static final PlaceholderType placeholderTypeFor(ContactsOverviewViewModel viewModel, Map contacts, Boolean connected) {
        if (viewModel.isOffline() && (contacts == null || contacts.isEmpty())) {
            return PlaceholderType.NO_INTERNET;
        }
        return (contacts == null || contacts.isEmpty()) ? PlaceholderType.NO_DATA : PlaceholderType.DONT_SHOW;
    }

    /**
     * Offline with nothing to show yields the no-internet title. Otherwise an error yields the
     * unable-to-retrieve title, and anything else, including a null error flag, yields the no-data
     * title. For example, offline with cached contacts and a failed load still shows
     * unable-to-retrieve.
     */
    private static final int placeholderTitleFor(Boolean hasError, Map items, Boolean isConnected) {
        Integer num;
        if (isConnected.booleanValue() || (items != null && !items.isEmpty())) {
            if (hasError != null && hasError) {
                num = Integer.valueOf(R.string.fragment_my_contacts_unable_to_retrieve_data);
            } else {
                num = null;
            }
            return num != null ? num.intValue() : R.string.fragment_my_contacts_placeholder_no_data_found;
        }
        return R.string.fragment_my_contacts_placeholder_no_internet;
    }

    public final boolean isDepartment(Contact contact) {
        return "department".equals(contact.getType());
    }

    public final LiveData<Boolean> getEmptyState() {
        // Builds a new mapped LiveData on each call, and it emits nothing until the map has a
        // first value.
        LiveData<Boolean> data = Transformations.map(this.contactList, items -> isMapEmpty(items));
        return data;
    }

    public final LiveData<Map<String, List<Contact>>> getContactList() {
        return this.contactListData;
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombiner.combine(this.contactList, isConnected, (map, connected) -> placeholderTypeFor(this, map, connected));
    }

    public final LiveData<Integer> getPlaceholderTitle() {
        return LiveDataCombiner.combine(this.loadFailed, this.contactList, isConnected,
                (hasError, items, connected) -> placeholderTitleFor(hasError, items, connected));
    }

    /**
     * Any type other than exactly "person", null included, gets the department title.
     */
    public final int getCardTitleRes(String type) {
        return "person".equals(type) ? R.string.contacts_card_persons_title : R.string.contacts_card_department_title;
    }

    /**
     * Contacts with an empty name are hidden, and so are all departments.
     */
    public final boolean isHiddenContact(Contact contact) {
        return contact.getName().length() == 0 || isDepartment(contact);
    }

    /**
     * The text is chosen in order. A non-empty abbreviation is cut to its first three characters
     * (ABCD gives ABC, AB stays AB); otherwise initials are taken from the name. With no
     * abbreviation and an empty name, the circle has no text.
     */
    public final Drawable buildAvatar(Contact contact) {
        StringBuilder contactAbbreviation = new StringBuilder();
        if (contact.getAbbreviation() == null || !(contact.getAbbreviation().length() > 0)) {
            if (contact.getName().length() > 0) {
                // Initials: the first letter plus every further capital letter of the name
                String substring = contact.getName().substring(0, 1);
                Locale locale = Locale.getDefault();
                String upperCase = substring.toUpperCase(locale);
                contactAbbreviation = new StringBuilder(upperCase);
                String name = contact.getName();
                int length = name.length();
                // Starting at 1 keeps the first letter from being counted twice. For "van Dijk
                // Jansen" this gives V, then D and J, so VDJ, with no limit on length.
                for (int i = 1; i < length; i++) {
                    if (Character.isUpperCase(name.charAt(i))) {
                        String substring2 = contact.getName().substring(i, i + 1);
                        contactAbbreviation.append(substring2);
                    }
                }
            }
        } else if (contact.getAbbreviation().length() > 3) {
            String substring3 = contact.getAbbreviation().substring(0, 3);
            contactAbbreviation = new StringBuilder(substring3);
        } else if (contact.getAbbreviation().length() > 0) {
            contactAbbreviation = new StringBuilder(contact.getAbbreviation());
        }
        // Bold text in the typeface from DrawableHelper, at the text_drawable_text_size dimension,
        // drawn on a round default_blue background.
        TextDrawable.IShapeBuilder drawableBuilder = TextDrawable.builder().beginConfig().bold().fontSize(ResourceUtils.getResources().getDimensionPixelSize(R.dimen.text_drawable_text_size)).useFont(DrawableHelper.getTypeface()).endConfig();
        String sb = contactAbbreviation.toString();
        return drawableBuilder.buildRound(sb, ResourceUtils.getColor(R.color.default_blue));
    }

    /**
     * Every entry named email opens its own email intent, so a list with two such entries opens
     * two.
     */
    public final void emailContactTypes(List<ContactType> contactTypes) {
        for (ContactType contactType : contactTypes) {
            if (hasContactType(contactType, "email")) {
                this.commonIntentsUtils.openEmail(contactType.getValue());
            }
        }
    }

    public final void dialContactTypes(List<ContactType> contactTypes) {
        for (ContactType contactType : contactTypes) {
            if (hasContactType(contactType, "phone")) {
                this.commonIntentsUtils.openDialer(contactType.getValue());
            }
        }
    }

    /**
     * True as soon as one entry is named email; an empty list gives false.
     */
    public final boolean hasEmailType(List<ContactType> contactTypes) {
        if ((contactTypes instanceof Collection) && contactTypes.isEmpty()) {
            return false;
        }
        for (ContactType contactType : contactTypes) {
            if (hasContactType(contactType, "email")) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPhoneType(List<ContactType> contactTypes) {
        if ((contactTypes instanceof Collection) && contactTypes.isEmpty()) {
            return false;
        }
        for (ContactType contactType : contactTypes) {
            if (hasContactType(contactType, "phone")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoadRequested() {
        loadContacts(false);
    }

    @Override
    public void onRefresh() {
        // Only this path sets refreshing, and the repository gets isRefresh true here but false
        // from onLoadRequested.
        this.refreshing.setValue(true);
        loadContacts(true);
    }

    /**
     * Exact, case-sensitive match on the entry name, so Email or PHONE does not count.
     */
    private final boolean hasContactType(ContactType contactType, String key) {
        return StringsKt.equals(contactType.getName(), key, false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Undoes the observeForever from the constructor, which would otherwise keep the map
        // observed after the view model is gone.
        this.contactList.removeObserver(this.contactObserver);
    }
}
