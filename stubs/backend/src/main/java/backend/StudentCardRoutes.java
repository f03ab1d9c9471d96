package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend.Response;

/**
 * The logged-in user's cards ("studentCards"): the student card and the library cards. A part that
 * can't be read is flagged in the answer as its source's failure; the other part is still given.
 */
final class StudentCardRoutes {
    private StudentCardRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/studentcard", true, request -> {
            JsonObject byUser = backend.data.getAsJsonObject("studentCards");
            JsonObject mine = byUser.has(request.username()) ? byUser.getAsJsonObject(request.username()) : new JsonObject();
            JsonObject cards = new JsonObject();
            try {
                if (mine.has("studentCard")) {
                    cards.add("studentCard", mine.getAsJsonObject("studentCard"));
                }
            } catch (RuntimeException e) {
                cards.addProperty("studentCardHasNetworkError", true);
            }
            try {
                JsonObject library = new JsonObject();
                library.add("libraryCards", mine.has("libraryCards") ? mine.getAsJsonArray("libraryCards") : new JsonArray());
                cards.add("libraryCards", library);
            } catch (RuntimeException e) {
                cards.addProperty("libraryCardHasNetworkError", true);
            }
            return Response.ok(cards);
        });
    }
}
