package com.velsazo.mijnstucommapp.data.config;

import android.graphics.Color;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velsazo.landstede.R;
import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import items.ResultProperty;
import org.joda.time.DateTime;
import utils.DateFormatter;
import utils.DateUtils;
import utils.NumberFormatter;
import utils.ResourceUtils;

/**
 * The results settings ("results"): the decimals of a mark, and the colours of sufficient and
 * insufficient marks: a number below the pass mark, or one of the insufficient marks, is
 * insufficient.
 */
public final class ConfigProviderResults extends ConfigProvider {

    private static JsonObject results() {
        return getSettings().getAsJsonObject("results");
    }

    public int getNumberOfDecimalsInResults() {
        return results().get("numberOfDecimals").getAsInt();
    }

    public int getMarkColor(String mark) {
        Float number = NumberFormatter.parseFloat(mark);
        boolean insufficient = number != null && number < results().get("passMark").getAsFloat();
        for (JsonElement insufficientMark : results().getAsJsonArray("insufficientMarks")) {
            insufficient |= insufficientMark.getAsString().equalsIgnoreCase(mark.trim());
        }
        return Color.parseColor(results().get(insufficient ? "insufficientColor" : "sufficientColor").getAsString());
    }

    // The result types with their tabs, and what a result row shows

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array.getAsJsonArray()) {
            list.add(element.getAsString());
        }
        return list;
    }

    public List<String> getResultTypes() {
        return strings(results().get("resultTypes"));
    }

    public List<String> getTabNames() {
        return strings(results().get("tabNames"));
    }

    /** The tab names in the device's language where the settings have them, else the default ones. */
    public List<String> getLocalizedTabNames() {
        JsonElement names = results().getAsJsonObject("localizedTabNames").get(ResourceUtils.getLocale().getLanguage());
        return names == null ? getTabNames() : strings(names);
    }

    public boolean shouldShowMonthHeaders() {
        return results().get("showMonthHeaders").getAsBoolean();
    }

    private static List<String> infoProperties(ResultInfoType type) {
        return strings(results().getAsJsonObject("resultInfo").get(type.name()));
    }

    public boolean isResultItemShowingProperty(ResultProperty property) {
        for (ResultInfoType type : ResultInfoType.values()) {
            if (infoProperties(type).contains(property.name())) {
                return true;
            }
        }
        return false;
    }

    /** The line's properties that have a value, joined. */
    public String getStringForResultInfoType(Result result, ResultInfoType type) {
        List<String> values = new ArrayList<>();
        for (String property : infoProperties(type)) {
            values.add(property.equals("SHORT_NAME") ? result.getShortName() : property.equals("COURSE_CODE") ? result.getCourseCode()
                    : property.equals("MUTATION_DATE") ? getStringForShowingMutationDate(result.getMutationDate()) : result.getType());
        }
        values.removeAll(Arrays.asList(null, ""));
        return String.join(", ", values);
    }

    /** The text a row shows for the date of the last change; null without a date. */
    public String getStringForShowingMutationDate(String mutationDate) {
        DateTime date = DateUtils.toDateTime(mutationDate);
        return date == null ? null : ResourceUtils.getString(R.string.result_mutation_date, DateFormatter.format(date));
    }
}
