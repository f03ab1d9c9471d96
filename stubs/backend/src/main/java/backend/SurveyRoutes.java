package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Backend.Request;
import backend.Backend.Response;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * Surveys: those open to the user's type of user until their valid-until date (UTC), each marked
 * COMPLETED once the user sent answers; a survey's questions; sent answers, stored once per user
 * and survey, each to a question of the survey.
 */
final class SurveyRoutes {
    private SurveyRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/api/surveys", true, request -> {
            JsonArray open = new JsonArray();
            for (JsonElement element : backend.data.getAsJsonArray("surveys")) {
                JsonObject survey = element.getAsJsonObject();
                if (isOpen(survey, request)) {
                    JsonObject listed = new JsonObject();
                    listed.add("id", survey.get("id"));
                    listed.add("title", survey.get("title"));
                    listed.add("validUntil", survey.get("validUntil"));
                    listed.addProperty("state", answered(backend, request, survey) ? "COMPLETED" : "OPEN");
                    open.add(listed);
                }
            }
            return Response.ok(open);
        });
        backend.route("GET", "/api/surveys/{id}/questions", true, request -> {
            JsonObject survey = openSurvey(backend, request);
            return survey == null ? Response.error(404, "No open survey") : Response.ok(survey.get("questions"));
        });
        backend.route("POST", "/api/surveys/{id}/answers", true, request -> {
            JsonObject survey = openSurvey(backend, request);
            if (survey == null) {
                return Response.error(404, "No open survey");
            }
            if (answered(backend, request, survey)) {
                return Response.error(409, "Already answered");
            }
            JsonArray answers = request.json().getAsJsonArray();
            for (JsonElement answer : answers) {
                if (!hasQuestion(survey, answer.getAsJsonObject().get("questionId").getAsString())) {
                    return Response.error(400, "Not a question of this survey");
                }
            }
            JsonObject sent = new JsonObject();
            sent.add("surveyId", survey.get("id"));
            sent.addProperty("date", LocalDate.now(ZoneOffset.UTC).toString());
            sent.add("answers", answers);
            backend.userList("surveyAnswers", request.user).add(sent);
            return Response.noContent();
        });
    }

    private static boolean isOpen(JsonObject survey, Request request) {
        return survey.get("for").getAsString().equals(request.user.get("type").getAsString())
                && !LocalDate.parse(survey.get("validUntil").getAsString()).isBefore(LocalDate.now(ZoneOffset.UTC));
    }

    private static JsonObject openSurvey(Backend backend, Request request) {
        for (JsonElement element : backend.data.getAsJsonArray("surveys")) {
            JsonObject survey = element.getAsJsonObject();
            if (survey.get("id").getAsString().equals(request.param("id")) && isOpen(survey, request)) {
                return survey;
            }
        }
        return null;
    }

    private static boolean answered(Backend backend, Request request, JsonObject survey) {
        for (JsonElement sent : backend.userList("surveyAnswers", request.user)) {
            if (sent.getAsJsonObject().get("surveyId").equals(survey.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasQuestion(JsonObject survey, String questionId) {
        for (JsonElement question : survey.getAsJsonArray("questions")) {
            if (question.getAsJsonObject().get("id").getAsString().equals(questionId)) {
                return true;
            }
        }
        return false;
    }
}
