package results;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

import strings.ResultStringHelper;

/** A result's mark as shown and its colour, and its description, by ResultStringHelper. */
public final class ResultsFormatter {
    private ResultsFormatter() {
    }

    public static String getGradeText(ResultsActions actions, Result result, ConfigProviderResults config) {
        return ResultStringHelper.getStringForResult(null, result, config);
    }

    public static String formatGrade(ResultsActions actions, String mark, ConfigProviderResults config) {
        return ResultStringHelper.getLocalizedString(null, mark, config);
    }

    public static int getGradeColor(ResultsActions actions, String mark, ConfigProviderResults config) {
        return ResultStringHelper.getMarkColor(null, mark, config);
    }

    /** The string resource textRes with the result's name and mark. */
    public static String describeResult(ResultsActions actions, int textRes, Result result, ConfigProviderResults config) {
        return ResultStringHelper.getResultString(null, textRes, result, config);
    }
}
