package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import backend.Backend.Response;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Student support: the issues the user reported, newest first, each with its status and the URLs
 * of its attached images.
 */
final class StudentSupportRoutes {
    private StudentSupportRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/student-support/issues", true, request -> {
            List<JsonElement> issues = new ArrayList<>();
            backend.userList("studentSupport", request.user).forEach(issues::add);
            issues.sort(Comparator.comparing((JsonElement issue) -> issue.getAsJsonObject().get("reported").getAsString()).reversed());
            JsonArray answer = new JsonArray();
            issues.forEach(answer::add);
            return Response.ok(answer);
        });
    }
}
