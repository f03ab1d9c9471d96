package network;

import com.velsazo.mijnstucommapp.models.contacts.Contact;

import java.util.List;

import retrofit2.http.GET;

/** The backend's contacts of the logged-in student. */
public interface ContactApi {

    @GET("api/contacts")
    ApiCall<List<Contact>> getContacts();
}
