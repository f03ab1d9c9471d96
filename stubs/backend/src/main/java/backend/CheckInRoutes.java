package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import backend.Backend.Request;
import backend.Backend.Response;

/**
 * Check-in: the spaces ("checkInSpaces"), each with whether it is open and whether the user is
 * checked in there ("checkIn": the ids of the user's spaces). Checking in needs a known, open space;
 * checking out a space the user is checked in at. Both answer with the spaces as they are then.
 */
final class CheckInRoutes {
    private CheckInRoutes() {
    }

    static void register(Backend backend) {
        String registration = "/api/check-in/spaces/{id}/registration";
        backend.route("GET", "/api/check-in/spaces", true, request -> Response.ok(spaces(backend, request)));
        backend.route("POST", registration, true, request -> {
            JsonObject space = space(backend, request.param("id"));
            if (space == null || !space.get("open").getAsBoolean()) {
                return Response.error(space == null ? 404 : 409, "No check-in at " + request.param("id"));
            }
            JsonArray registrations = backend.userList("checkIn", request.user);
            if (!registrations.contains(space.get("id"))) {
                registrations.add(space.get("id"));
            }
            return Response.ok(spaces(backend, request));
        });
        backend.route("DELETE", registration, true, request -> backend.userList("checkIn", request.user)
                .remove(new JsonPrimitive(request.param("id")))
                ? Response.ok(spaces(backend, request)) : Response.error(404, "Not checked in"));
    }

    private static JsonObject space(Backend backend, String id) {
        for (JsonElement space : backend.data.getAsJsonArray("checkInSpaces")) {
            if (space.getAsJsonObject().get("id").getAsString().equals(id)) {
                return space.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray spaces(Backend backend, Request request) {
        JsonArray registrations = backend.userList("checkIn", request.user);
        JsonArray spaces = new JsonArray();
        for (JsonElement space : backend.data.getAsJsonArray("checkInSpaces")) {
            JsonObject registration = new JsonObject();
            registration.add("space", space);
            registration.addProperty("checkedIn", registrations.contains(space.getAsJsonObject().get("id")));
            spaces.add(registration);
        }
        return spaces;
    }
}
