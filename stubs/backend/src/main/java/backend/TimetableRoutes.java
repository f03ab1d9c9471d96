package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import backend.Backend.Request;
import backend.Backend.Response;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The timetable: the range of three weeks served around a date, the events in a range (per day, or
 * as one list for the legacy call) made from the weekly lessons of the timetables the user
 * follows with their enabled options, and the subscriptions: listed, searched, added, removed,
 * and their options turned on or off.
 */
final class TimetableRoutes {
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private TimetableRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/timetable/range", true, request -> {
            LocalDate monday = LocalDate.parse(request.query.get("date")).with(DayOfWeek.MONDAY);
            JsonObject range = new JsonObject();
            range.addProperty("start", String.valueOf(monday.minusWeeks(1).atStartOfDay(ZONE).toEpochSecond()));
            range.addProperty("end", String.valueOf(monday.plusWeeks(2).atStartOfDay(ZONE).toEpochSecond() - 1));
            return Response.ok(range);
        });
        backend.route("GET", "/api/timetable/events", true, request -> Response.ok(eventsByDay(backend, request)));
        backend.route("GET", "/api/timetable/legacy/events", true, request -> {
            JsonArray events = new JsonArray();
            eventsByDay(backend, request).values().forEach(events::addAll);
            return Response.ok(events);
        });
        backend.route("GET", "/api/timetable/subscriptions", true, request -> {
            JsonArray subscriptions = new JsonArray();
            for (JsonElement element : subscriptions(backend, request)) {
                JsonObject stored = element.getAsJsonObject();
                JsonObject subscription = summary(timetable(backend, stored.get("id").getAsString()));
                subscription.add("removable", stored.get("removable"));
                JsonArray enabled = new JsonArray();
                for (JsonElement option : timetable(backend, stored.get("id").getAsString()).getAsJsonArray("options")) {
                    if (stored.getAsJsonArray("enabledTimetableOptions").contains(option.getAsJsonObject().get("id"))) {
                        enabled.add(option);
                    }
                }
                subscription.add("enabledTimetableOptions", enabled);
                subscriptions.add(subscription);
            }
            return Response.ok(subscriptions);
        });
        backend.route("GET", "/api/timetable/subscriptions/search", true, request -> {
            JsonArray found = new JsonArray();
            String query = request.query.getOrDefault("query", "").toLowerCase();
            for (JsonElement element : backend.data.getAsJsonArray("timetable")) {
                JsonObject timetable = element.getAsJsonObject();
                if (timetable.get("type").getAsString().equals(request.query.get("type"))
                        && timetable.get("name").getAsString().toLowerCase().contains(query)
                        && stored(backend, request, timetable.get("id").getAsString()) == null) {
                    found.add(summary(timetable));
                }
            }
            return Response.ok(found);
        });
        backend.route("POST", "/api/timetable/subscriptions", true, request -> {
            String id = request.json().getAsJsonObject().get("id").getAsString();
            JsonObject timetable = timetable(backend, id);
            if (timetable == null || stored(backend, request, id) != null) {
                return Response.error(400, "Can't subscribe to " + id);
            }
            JsonObject subscription = new JsonObject();
            subscription.addProperty("id", id);
            subscription.addProperty("removable", true);
            subscription.add("enabledTimetableOptions", optionIds(timetable));
            subscriptions(backend, request).add(subscription);
            return Response.noContent();
        });
        backend.route("DELETE", "/api/timetable/subscriptions/{id}", true, request -> {
            JsonObject stored = stored(backend, request, request.param("id"));
            if (stored == null || !stored.get("removable").getAsBoolean()) {
                return Response.error(stored == null ? 404 : 403, "Can't remove " + request.param("id"));
            }
            subscriptions(backend, request).remove(stored);
            return Response.noContent();
        });
        backend.route("GET", "/api/timetable/subscriptions/{id}/options", true, request ->
                stored(backend, request, request.param("id")) == null ? Response.error(404, "Not subscribed")
                        : Response.ok(timetable(backend, request.param("id")).getAsJsonArray("options")));
        backend.route("PUT", "/api/timetable/subscriptions/{id}/options/{option}", true, request -> setOption(backend, request, true));
        backend.route("DELETE", "/api/timetable/subscriptions/{id}/options/{option}", true, request -> setOption(backend, request, false));
    }

    private static Response setOption(Backend backend, Request request, boolean enabled) {
        JsonObject stored = stored(backend, request, request.param("id"));
        JsonPrimitive option = new JsonPrimitive(request.param("option"));
        if (stored == null || !optionIds(timetable(backend, request.param("id"))).contains(option)) {
            return Response.error(404, "No option " + option);
        }
        JsonArray options = stored.getAsJsonArray("enabledTimetableOptions");
        options.remove(option);
        if (enabled) {
            options.add(option);
        }
        return Response.noContent();
    }

    /** Each day from start to end (epoch seconds), with the lessons of the user's timetables that day. */
    private static Map<String, JsonArray> eventsByDay(Backend backend, Request request) {
        LocalDate end = Instant.ofEpochSecond(Long.parseLong(request.query.get("end"))).atZone(ZONE).toLocalDate();
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (LocalDate day = Instant.ofEpochSecond(Long.parseLong(request.query.get("start"))).atZone(ZONE).toLocalDate();
                !day.isAfter(end); day = day.plusDays(1)) {
            JsonArray events = new JsonArray();
            for (JsonElement element : subscriptions(backend, request)) {
                JsonObject stored = element.getAsJsonObject();
                for (JsonElement lesson : timetable(backend, stored.get("id").getAsString()).getAsJsonArray("lessons")) {
                    JsonObject event = lesson.getAsJsonObject();
                    if (event.get("day").getAsInt() == day.getDayOfWeek().getValue() && (!event.has("option")
                            || stored.getAsJsonArray("enabledTimetableOptions").contains(event.get("option")))) {
                        events.add(event(stored.get("id").getAsString(), day, event));
                    }
                }
            }
            List<JsonElement> sorted = events.asList();
            sorted.sort(Comparator.comparing(event -> event.getAsJsonObject().get("startDate").getAsString()));
            days.put(day.toString(), events);
        }
        return days;
    }

    private static JsonObject event(String timetable, LocalDate day, JsonObject lesson) {
        JsonObject event = new JsonObject();
        event.addProperty("id", timetable + "-" + day + "-" + lesson.get("start").getAsString());
        event.addProperty("startDate", day + "T" + lesson.get("start").getAsString() + ":00");
        event.addProperty("endDate", day + "T" + lesson.get("end").getAsString() + ":00");
        event.add("nameLong", lesson.get("name"));
        event.addProperty("type", "lesson");
        event.add("location", lesson.get("location"));
        if (lesson.has("status")) {
            event.add("status", lesson.get("status"));
        }
        return event;
    }

    private static JsonArray subscriptions(Backend backend, Request request) {
        return backend.userList("timetableSubscriptions", request.user);
    }

    private static JsonObject stored(Backend backend, Request request, String id) {
        for (JsonElement subscription : subscriptions(backend, request)) {
            if (subscription.getAsJsonObject().get("id").getAsString().equals(id)) {
                return subscription.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject timetable(Backend backend, String id) {
        for (JsonElement timetable : backend.data.getAsJsonArray("timetable")) {
            if (timetable.getAsJsonObject().get("id").getAsString().equals(id)) {
                return timetable.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray optionIds(JsonObject timetable) {
        JsonArray ids = new JsonArray();
        timetable.getAsJsonArray("options").forEach(option -> ids.add(option.getAsJsonObject().get("id")));
        return ids;
    }

    private static JsonObject summary(JsonObject timetable) {
        JsonObject summary = new JsonObject();
        summary.add("id", timetable.get("id"));
        summary.add("name", timetable.get("name"));
        return summary;
    }
}
