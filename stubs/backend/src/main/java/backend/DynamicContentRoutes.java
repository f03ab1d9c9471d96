package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Response;

/** Content pages: those under a root page, or else the page of that id, each with its items (headings, text, images, links). */
final class DynamicContentRoutes {
    private DynamicContentRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/dynamic-content/{pageId}", true, request -> {
            String id = request.param("pageId");
            JsonArray pages = new JsonArray();
            for (String key : new String[] {"rootPageId", "id"}) {
                for (JsonElement page : backend.data.getAsJsonArray("dynamicContent")) {
                    JsonObject object = page.getAsJsonObject();
                    if (object.has(key) && id.equals(object.get(key).getAsString())) {
                        pages.add(page);
                    }
                }
                if (pages.size() > 0) {
                    return Response.ok(pages);
                }
            }
            return Response.error(404, "No page " + id);
        });
    }
}
