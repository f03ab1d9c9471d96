package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend.Request;
import backend.Backend.Response;

import java.util.UUID;

/** Logins, device registration, user info, the backend version and profile updates. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(Backend backend) {
        // Students log in with Basic or with a token issued before; external users on their own path.
        backend.route("POST", "/api/login", false, request -> login(backend, request, "student"));
        backend.route("POST", "/api/login/external", false, request -> login(backend, request, "external"));
        backend.route("POST", "/api/devices", true, request -> {
            JsonArray devices = backend.userList("devices", request.user);
            String deviceId = request.json().getAsJsonObject().has("deviceId")
                    && !request.json().getAsJsonObject().get("deviceId").isJsonNull()
                    ? request.json().getAsJsonObject().get("deviceId").getAsString() : "";
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getAsJsonObject().get("id").getAsString().equals(deviceId)) {
                    return Response.ok(devices.get(i));
                }
            }
            JsonObject device = new JsonObject();
            device.addProperty("id", deviceId.isEmpty() ? UUID.randomUUID().toString() : deviceId);
            devices.add(device);
            return Response.ok(device);
        });
        backend.route("GET", "/api/userinfo", true, request -> {
            JsonObject info = request.user.deepCopy();
            info.remove("password");
            info.addProperty("idToken", request.header("Authorization").substring(7));
            return Response.ok(info);
        });
        backend.route("GET", "/api/version", false, request -> Response.ok(backend.data.get("backendVersion")));
        backend.route("PUT", "/api/profile", true, request -> {
            for (var property : request.json().getAsJsonObject().getAsJsonArray("properties")) {
                JsonObject entry = property.getAsJsonObject();
                request.user.getAsJsonObject("profile").add(entry.get("property").getAsString(), entry.get("value"));
            }
            return Response.noContent();
        });
    }

    private static Response login(Backend backend, Request request, String userType) {
        String authorization = request.header("Authorization");
        JsonObject user = backend.authenticate(authorization);
        if (user == null || (authorization.startsWith("Basic ") && !userType.equals(user.get("type").getAsString()))) {
            return Response.error(401, "Wrong user name or password");
        }
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", backend.issueToken(user.get("username").getAsString()));
        return Response.ok(login);
    }
}
