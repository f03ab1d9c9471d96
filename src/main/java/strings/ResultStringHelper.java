package strings;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

import utils.FormatUtils;
import utils.ResourceUtils;

/** The texts of a result: its mark as shown, the mark's colour, and a text built from a string resource. */
public final class ResultStringHelper {
    private ResultStringHelper() {
    }

    /** A numeric mark with the settings' decimals; any other mark as it is. */
    public static String getLocalizedString(ResultStrings self, String text, ConfigProviderResults config) {
        return FormatUtils.formatDecimals(text, config.getNumberOfDecimalsInResults());
    }

    /** The colour of a mark. */
    public static int getMarkColor(ResultStrings self, String text, ConfigProviderResults config) {
        return config.getMarkColor(text);
    }

    /** The string resource type, given the result's name and its mark as shown. */
    public static String getResultString(ResultStrings self, int type, Result result, ConfigProviderResults config) {
        return ResourceUtils.getString(type, result.getLongName(), getStringForResult(self, result, config));
    }

    public static String getStringForResult(ResultStrings self, Result result, ConfigProviderResults config) {
        return getLocalizedString(self, result.getMark(), config);
    }
}
