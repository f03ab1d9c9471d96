package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Response;

/**
 * Study progress: the logged-in student's programmes without their components, and one of them
 * with its components and their courses.
 */
final class StudyProgressRoutes {
    private StudyProgressRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/study-progress", true, request -> {
            JsonArray programmes = new JsonArray();
            for (JsonElement programme : backend.userList("studyProgress", request.user)) {
                JsonObject summary = programme.getAsJsonObject().deepCopy();
                summary.remove("components");
                programmes.add(summary);
            }
            return Response.ok(programmes);
        });
        backend.route("GET", "/api/study-progress/{id}", true, request -> {
            for (JsonElement programme : backend.userList("studyProgress", request.user)) {
                if (programme.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                    JsonObject detail = new JsonObject();
                    detail.add("components", programme.getAsJsonObject().get("components"));
                    return Response.ok(detail);
                }
            }
            return Response.error(404, "No study programme " + request.param("id"));
        });
    }
}
