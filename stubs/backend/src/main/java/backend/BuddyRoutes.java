package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import backend.Backend.Response;

/**
 * Buddies: the active buddies a beginner may choose (not themselves), connecting to one (once) and
 * the one chosen; a buddy's own profile, read and saved with its photo (a new one Base64 in
 * "attachment", kept as a data URL) unless the buddy is deactivated.
 */
final class BuddyRoutes {
    // All but comments are required.
    private static final String[] FIELDS = {"name", "email", "telephone", "education", "hobbies", "comments"};

    private BuddyRoutes() {
    }

    static void register(Backend backend) {
        JsonObject area = backend.data.getAsJsonObject("buddy");
        JsonObject connections = area.getAsJsonObject("connections");
        backend.route("GET", "/api/buddy/buddies", true, request -> {
            JsonArray offered = new JsonArray();
            area.getAsJsonArray("buddies").forEach(buddy -> {
                if (active(buddy) && !buddy.getAsJsonObject().get("username").getAsString().equals(request.username())) {
                    offered.add(buddy);
                }
            });
            return Response.ok(offered);
        });
        backend.route("POST", "/api/buddy/buddies/{id}/connect", true, request -> {
            JsonObject buddy = find(area, "id", request.param("id"));
            if (buddy == null || !active(buddy) || buddy.get("username").getAsString().equals(request.username())) {
                return Response.error(404, "No such buddy");
            }
            if (connections.has(request.username())) {
                return Response.error(409, "A buddy was chosen already");
            }
            connections.add(request.username(), buddy.get("id"));
            return Response.ok(buddy);
        });
        backend.route("GET", "/api/buddy/my-buddy", true, request -> {
            JsonElement id = connections.get(request.username());
            return id == null ? Response.error(404, "No buddy chosen") : Response.ok(find(area, "id", id.getAsString()));
        });
        backend.route("GET", "/api/buddy/profile", true, request -> {
            JsonObject buddy = find(area, "username", request.username());
            return buddy == null ? Response.error(404, "Not a buddy") : Response.ok(buddy.get("profile"));
        });
        backend.route("PUT", "/api/buddy/profile", true, request -> {
            JsonObject buddy = find(area, "username", request.username());
            if (buddy == null || !active(buddy)) {
                return Response.error(403, "No active buddy");
            }
            JsonObject sent = request.json().getAsJsonObject();
            JsonObject profile = buddy.getAsJsonObject("profile");
            for (int i = 0; i < FIELDS.length - 1; i++) {
                if (!sent.has(FIELDS[i]) || sent.get(FIELDS[i]).getAsString().isBlank()) {
                    return Response.error(400, FIELDS[i] + " is required");
                }
            }
            for (String field : FIELDS) {
                profile.add(field, sent.get(field));
            }
            JsonElement photo = sent.get("attachment");
            if (photo != null && !photo.isJsonNull()) {
                profile.addProperty("imageUrl", "data:image/png;base64," + photo.getAsString());
            } else if (sent.get("imageUrl") == null || sent.get("imageUrl").isJsonNull()) {
                profile.add("imageUrl", JsonNull.INSTANCE);
            }
            return Response.ok(profile);
        });
    }

    private static boolean active(JsonElement buddy) {
        JsonElement deactivated = buddy.getAsJsonObject().getAsJsonObject("profile").get("deactivated");
        return deactivated == null || !deactivated.getAsBoolean();
    }

    private static JsonObject find(JsonObject area, String key, String value) {
        for (JsonElement buddy : area.getAsJsonArray("buddies")) {
            if (buddy.getAsJsonObject().get(key).getAsString().equals(value)) {
                return buddy.getAsJsonObject();
            }
        }
        return null;
    }
}
