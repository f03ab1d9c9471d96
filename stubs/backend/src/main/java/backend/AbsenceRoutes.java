package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import backend.Backend.Request;
import backend.Backend.Response;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.UUID;

/**
 * Sick reports: the reports of the day asked, with an Allow header that offers POST while a
 * student may still report that day, and a posted report stored for today (UTC).
 */
final class AbsenceRoutes {
    private AbsenceRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/absence", true, request -> {
            String date = request.query.getOrDefault("date", today());
            JsonArray reports = reportsOn(backend, request, date);
            boolean mayReport = date.equals(today()) && mayReport(request) && reports.size() == 0;
            return Response.ok(reports).header("Allow", mayReport ? "GET, POST" : "GET");
        });
        backend.route("POST", "/api/absence", true, request -> {
            if (!mayReport(request) || reportsOn(backend, request, today()).size() > 0) {
                return Response.error(403, "No sick report possible");
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", UUID.randomUUID().toString());
            report.addProperty("date", today());
            report.add("description", request.json().getAsJsonObject().get("description"));
            report.addProperty("status", "reported");
            report.addProperty("startTime", ZonedDateTime.now(ZoneOffset.UTC).toString());
            report.addProperty("endTime", LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay(ZoneOffset.UTC).toString());
            backend.userList("absence", request.user).add(report);
            return Response.noContent();
        });
    }

    private static boolean mayReport(Request request) {
        return "student".equals(request.user.get("type").getAsString());
    }

    private static JsonArray reportsOn(Backend backend, Request request, String date) {
        JsonArray reports = new JsonArray();
        for (var report : backend.userList("absence", request.user)) {
            if (report.getAsJsonObject().get("date").getAsString().equals(date)) {
                reports.add(report);
            }
        }
        return reports;
    }

    private static String today() {
        return LocalDate.now(ZoneOffset.UTC).toString();
    }
}
