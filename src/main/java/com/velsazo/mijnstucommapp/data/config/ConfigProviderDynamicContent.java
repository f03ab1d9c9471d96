package com.velsazo.mijnstucommapp.data.config;

/** Settings of the customer's content pages. */
public final class ConfigProviderDynamicContent extends DefaultConfigProviderDynamicContent {
}
