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
import java.util.Map;

/**
 * The timetable: the three weeks served around a date; the events of a range, per day or as one
 * list (legacy), made from the weekly lessons of the timetables the user follows and their enabled
 * options; the subscriptions, listed, searched, added, removed, their options turned on or off.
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
            for (JsonElement stored : mine(backend, request)) {
                JsonObject timetable = byId(backend.data.getAsJsonArray("timetable"), id(stored));
                JsonObject subscription = summary(timetable);
                subscription.add("removable", stored.getAsJsonObject().get("removable"));
                JsonArray enabled = new JsonArray();
                timetable.getAsJsonArray("options").forEach(option -> {
                    if (options(stored).contains(option.getAsJsonObject().get("id"))) {
                        enabled.add(option);
                    }
                });
                subscription.add("enabledTimetableOptions", enabled);
                subscriptions.add(subscription);
            }
            return Response.ok(subscriptions);
        });
        backend.route("GET", "/api/timetable/subscriptions/search", true, request -> {
            JsonArray found = new JsonArray();
            for (JsonElement timetable : backend.data.getAsJsonArray("timetable")) {
                JsonObject candidate = timetable.getAsJsonObject();
                if (candidate.get("type").getAsString().equals(request.query.get("type")) && byId(mine(backend, request), id(timetable)) == null
                        && candidate.get("name").getAsString().toLowerCase().contains(request.query.getOrDefault("query", "").toLowerCase())) {
                    found.add(summary(candidate));
                }
            }
            return Response.ok(found);
        });
        backend.route("POST", "/api/timetable/subscriptions", true, request -> {
            String id = request.json().getAsJsonObject().get("id").getAsString();
            JsonObject timetable = byId(backend.data.getAsJsonArray("timetable"), id);
            if (timetable == null || byId(mine(backend, request), id) != null) {
                return Response.error(400, "Can't subscribe to " + id);
            }
            JsonObject subscription = new JsonObject();
            subscription.addProperty("id", id);
            subscription.addProperty("removable", true);
            subscription.add("enabledTimetableOptions", optionIds(timetable));
            mine(backend, request).add(subscription);
            return Response.noContent();
        });
        backend.route("DELETE", "/api/timetable/subscriptions/{id}", true, request -> {
            JsonObject stored = byId(mine(backend, request), request.param("id"));
            if (stored == null || !stored.get("removable").getAsBoolean()) {
                return Response.error(stored == null ? 404 : 403, "Can't remove " + request.param("id"));
            }
            mine(backend, request).remove(stored);
            return Response.noContent();
        });
        backend.route("GET", "/api/timetable/subscriptions/{id}/options", true, request ->
                byId(mine(backend, request), request.param("id")) == null ? Response.error(404, "Not subscribed")
                        : Response.ok(byId(backend.data.getAsJsonArray("timetable"), request.param("id")).get("options")));
        backend.route("PUT", "/api/timetable/subscriptions/{id}/options/{option}", true, request -> setOption(backend, request, true));
        backend.route("DELETE", "/api/timetable/subscriptions/{id}/options/{option}", true, request -> setOption(backend, request, false));
    }

    private static Response setOption(Backend backend, Request request, boolean enabled) {
        JsonObject stored = byId(mine(backend, request), request.param("id"));
        JsonPrimitive option = new JsonPrimitive(request.param("option"));
        if (stored == null || !optionIds(byId(backend.data.getAsJsonArray("timetable"), request.param("id"))).contains(option)) {
            return Response.error(404, "No option " + option);
        }
        options(stored).remove(option);
        if (enabled) {
            options(stored).add(option);
        }
        return Response.noContent();
    }

    /** Each day from start to end (epoch seconds) with the lessons it has in the user's timetables, by time. */
    private static Map<String, JsonArray> eventsByDay(Backend backend, Request request) {
        LocalDate end = day(request.query.get("end"));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (LocalDate day = day(request.query.get("start")); !day.isAfter(end); day = day.plusDays(1)) {
            JsonArray events = new JsonArray();
            for (JsonElement stored : mine(backend, request)) {
                for (JsonElement element : byId(backend.data.getAsJsonArray("timetable"), id(stored)).getAsJsonArray("lessons")) {
                    JsonObject lesson = element.getAsJsonObject();
                    if (lesson.get("day").getAsInt() == day.getDayOfWeek().getValue()
                            && (!lesson.has("option") || options(stored).contains(lesson.get("option")))) {
                        JsonObject event = lesson.deepCopy();
                        event.addProperty("id", id(stored) + "-" + day + "-" + lesson.get("start").getAsString());
                        event.addProperty("startDate", day + "T" + lesson.get("start").getAsString() + ":00");
                        event.addProperty("endDate", day + "T" + lesson.get("end").getAsString() + ":00");
                        event.add("nameLong", lesson.get("name"));
                        event.addProperty("type", "lesson");
                        events.add(event);
                    }
                }
            }
            events.asList().sort(Comparator.comparing(event -> event.getAsJsonObject().get("startDate").getAsString()));
            days.put(day.toString(), events);
        }
        return days;
    }

    private static LocalDate day(String epochSeconds) {
        return Instant.ofEpochSecond(Long.parseLong(epochSeconds)).atZone(ZONE).toLocalDate();
    }

    private static JsonArray mine(Backend backend, Request request) {
        return backend.userList("timetableSubscriptions", request.user);
    }

    private static String id(JsonElement item) {
        return item.getAsJsonObject().get("id").getAsString();
    }

    private static JsonArray options(JsonElement subscription) {
        return subscription.getAsJsonObject().getAsJsonArray("enabledTimetableOptions");
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement item : list) {
            if (id(item).equals(id)) {
                return item.getAsJsonObject();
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
