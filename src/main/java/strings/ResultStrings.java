package strings;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

/** Gives the texts of a result; ResultStringHelper holds the shared implementation. */
public interface ResultStrings {
    String getResultString(int type, Result result, ConfigProviderResults config);
}
