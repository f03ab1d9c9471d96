package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Response;

import java.util.UUID;

/**
 * Talent: the interests a profile can hold (the categories of the matches), storing a profile, the
 * matches of a profile the student stored (the vacancies in the profile's interests), deleting that
 * profile, and the contact requests the student sends for a match.
 */
final class TalentRoutes {
    private TalentRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/talent/interests", true, request -> {
            JsonArray interests = new JsonArray();
            for (JsonElement match : backend.data.getAsJsonArray("talentMatches")) {
                if (!interests.contains(match.getAsJsonObject().get("category"))) {
                    interests.add(match.getAsJsonObject().get("category"));
                }
            }
            return Response.ok(interests);
        });
        backend.route("POST", "/api/talent/profiles", true, request -> {
            JsonObject profile = request.json().getAsJsonObject();
            if (!profile.has("interests") || profile.getAsJsonArray("interests").isEmpty()) {
                return Response.error(400, "A profile needs interests");
            }
            profile.addProperty("id", "tp-" + UUID.randomUUID());
            backend.userList("talentProfiles", request.user).add(profile);
            return Response.ok(profile);
        });
        backend.route("GET", "/api/talent/profiles/{profileId}/matches", true, request -> {
            JsonObject profile = profile(backend, request);
            if (profile == null) {
                return Response.error(404, "No profile " + request.param("profileId"));
            }
            JsonArray matches = new JsonArray();
            for (JsonElement match : backend.data.getAsJsonArray("talentMatches")) {
                if (profile.getAsJsonArray("interests").contains(match.getAsJsonObject().get("category"))) {
                    matches.add(match);
                }
            }
            return Response.ok(matches);
        });
        backend.route("DELETE", "/api/talent/profiles/{profileId}", true, request -> {
            JsonObject profile = profile(backend, request);
            if (profile == null) {
                return Response.error(404, "No profile " + request.param("profileId"));
            }
            backend.userList("talentProfiles", request.user).remove(profile);
            return Response.noContent();
        });
        backend.route("POST", "/api/talent/matches/{matchId}/contact", true, request -> {
            JsonObject contact = request.json().getAsJsonObject();
            JsonObject how = contact.getAsJsonObject("contact");
            if (!how.has("type") || !how.has("data") || how.get("data").getAsString().isBlank()) {
                return Response.error(400, "A contact needs a type and data");
            }
            for (JsonElement match : backend.data.getAsJsonArray("talentMatches")) {
                if (match.getAsJsonObject().get("id").getAsString().equals(request.param("matchId"))) {
                    contact.add("matchId", match.getAsJsonObject().get("id"));
                    backend.userList("talentContacts", request.user).add(contact);
                    return Response.noContent();
                }
            }
            return Response.error(404, "No match " + request.param("matchId"));
        });
    }

    /** The user's stored profile of the id asked, or null. */
    private static JsonObject profile(Backend backend, Backend.Request request) {
        for (JsonElement profile : backend.userList("talentProfiles", request.user)) {
            if (profile.getAsJsonObject().get("id").getAsString().equals(request.param("profileId"))) {
                return profile.getAsJsonObject();
            }
        }
        return null;
    }
}
