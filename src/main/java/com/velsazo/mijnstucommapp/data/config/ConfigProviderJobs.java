package com.velsazo.mijnstucommapp.data.config;

/** The jobs settings ("jobs"): whether the overview shows the featured jobs. */
public final class ConfigProviderJobs extends ConfigProvider {

    public boolean showFeaturedJobsSection() {
        return getSettings().getAsJsonObject("jobs").get("showFeaturedJobsSection").getAsBoolean();
    }
}
