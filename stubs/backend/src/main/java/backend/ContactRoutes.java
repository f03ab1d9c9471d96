package backend;

import backend.Backend.Response;

/** The logged-in user's contacts: persons and departments, each with e-mail addresses and phone numbers. */
final class ContactRoutes {
    private ContactRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/contacts", true, request -> Response.ok(backend.userList("contacts", request.user)));
    }
}
