package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Response;

import java.util.Arrays;

/**
 * Jobs: the vacancies a page at a time, only those of the vacancy and education filters asked
 * (comma-separated), with the featured ones when asked.
 */
final class JobsRoutes {
    private static final int PAGE_SIZE = 5;

    private JobsRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/jobs/vacancies", true, request -> {
            JsonArray all = new JsonArray();
            JsonArray featured = new JsonArray();
            for (JsonElement vacancy : backend.data.getAsJsonArray("vacancies")) {
                JsonObject object = vacancy.getAsJsonObject();
                if (passes(request.query.get("vacancy_filters"), object.get("category").getAsString())
                        && passes(request.query.get("education_filters"), object.get("education").getAsString())) {
                    all.add(object);
                    if (object.get("featured").getAsBoolean()) {
                        featured.add(object);
                    }
                }
            }
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            JsonArray jobs = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                jobs.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("jobs", jobs);
            if (Boolean.parseBoolean(request.query.get("featured"))) {
                answer.add("featuredJobs", featured);
            }
            answer.addProperty("currentPage", page);
            answer.addProperty("totalPages", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return Response.ok(answer);
        });
    }

    private static boolean passes(String filter, String value) {
        return filter == null || filter.isEmpty() || Arrays.asList(filter.split(",")).contains(value);
    }
}
