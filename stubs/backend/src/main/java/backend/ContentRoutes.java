package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Response;

import java.time.OffsetDateTime;

/** Content pages by type, and status messages while they run. */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/content/{type}", true, request -> {
            for (JsonElement content : backend.data.getAsJsonArray("content")) {
                if (content.getAsJsonObject().get("type").getAsString().equals(request.param("type"))) {
                    return Response.ok(content);
                }
            }
            return Response.error(404, "No content of type " + request.param("type"));
        });
        // A message is given from its start date on; the app itself checks that its end date is still ahead.
        backend.route("GET", "/api/status-messages/{id}", true, request -> {
            for (JsonElement element : backend.data.getAsJsonArray("statusMessages")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("id").getAsString().equals(request.param("id"))
                        && !OffsetDateTime.parse(message.get("startDate").getAsString()).isAfter(OffsetDateTime.now())) {
                    return Response.ok(message);
                }
            }
            return Response.error(404, "No status message " + request.param("id"));
        });
    }
}
