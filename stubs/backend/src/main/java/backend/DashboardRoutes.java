package backend;

import com.google.gson.JsonArray;

import backend.Backend.Request;
import backend.Backend.Response;

/** The dashboard's own data: the news and the user's notifications a page at a time, and the user's enrollment progress. */
final class DashboardRoutes {
    private DashboardRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/news", true, request -> page(backend.data.getAsJsonArray("news"), request));
        backend.route("GET", "/api/notifications", true, request -> page(backend.userList("notifications", request.user), request));
        backend.route("GET", "/api/enrollment-progress", true, request -> Response.ok(backend.userList("enrollmentProgress", request.user)));
    }

    /** The items from offset on, at most limit of them. */
    private static Response page(JsonArray items, Request request) {
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int end = Math.min(items.size(), offset + Integer.parseInt(request.query.getOrDefault("limit", "10")));
        JsonArray page = new JsonArray();
        for (int i = offset; i < end; i++) {
            page.add(items.get(i));
        }
        return Response.ok(page);
    }
}
