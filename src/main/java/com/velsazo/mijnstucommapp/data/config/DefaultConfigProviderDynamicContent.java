package com.velsazo.mijnstucommapp.data.config;

import network.ApiClient;
import network.DynamicContentApi;

/** Settings of a kind of content pages: the API service its pages come from. */
public abstract class DefaultConfigProviderDynamicContent extends ConfigProvider {

    public DynamicContentApi getApiServiceToUse() {
        return ApiClient.create(DynamicContentApi.class);
    }
}
