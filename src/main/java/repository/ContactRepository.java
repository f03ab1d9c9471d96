package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.contacts.Contact;

import java.util.List;

import network.ApiClient;
import network.ContactApi;
import resource.Resource;

/** The student's contacts, from the last answer unless a refresh asks the backend again. */
public final class ContactRepository extends BaseRepository {

    public LiveData<Resource<List<Contact>>> fetchContacts(boolean isRefresh) {
        MutableLiveData<Resource<List<Contact>>> contacts = new MutableLiveData<>();
        handleResponseCached(ApiClient.create(ContactApi.class).getContacts(), contacts, isRefresh);
        return contacts;
    }
}
