package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import backend.Backend.Response;

/** The logged-in student's results, of the type asked for or all, and the student's attendance. */
final class ResultsRoutes {
    private ResultsRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/results", true, request -> {
            String type = request.query.get("type");
            JsonArray results = new JsonArray();
            for (JsonElement result : backend.userList("results", request.user)) {
                if (type == null || type.isEmpty() || type.equals(result.getAsJsonObject().get("type").getAsString())) {
                    results.add(result);
                }
            }
            return Response.ok(results);
        });
        backend.route("GET", "/api/attendance", true, request -> {
            JsonElement attendance = backend.data.getAsJsonObject("attendance").get(request.username());
            return attendance == null ? Response.error(404, "No attendance of " + request.username()) : Response.ok(attendance);
        });
    }
}
