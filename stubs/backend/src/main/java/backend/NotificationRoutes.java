package backend;

import com.google.gson.JsonElement;

import backend.Backend.Response;

/** Notification settings: the kinds of notification a user gets, each switched on or off as last stored. */
final class NotificationRoutes {
    private NotificationRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/notification-settings", true,
                request -> Response.ok(backend.userList("notificationSettings", request.user)));
        backend.route("PUT", "/api/notification-settings/{id}", true, request -> {
            for (JsonElement setting : backend.userList("notificationSettings", request.user)) {
                if (setting.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                    setting.getAsJsonObject().addProperty("enabled",
                            request.json().getAsJsonObject().get("enabled").getAsBoolean());
                    return Response.noContent();
                }
            }
            return Response.error(404, "No notification setting " + request.param("id"));
        });
    }
}
