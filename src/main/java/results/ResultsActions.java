package results;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.models.results.Result;

/** Describes a result for assistive technology; ResultsFormatter holds the shared implementation. */
public interface ResultsActions {
    String describeResult(int textRes, Result result, ConfigProviderResults config);
}
