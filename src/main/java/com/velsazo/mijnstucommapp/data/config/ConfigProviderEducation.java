package com.velsazo.mijnstucommapp.data.config;

/** Settings of the education content pages. */
public final class ConfigProviderEducation extends DefaultConfigProviderDynamicContent {
}
