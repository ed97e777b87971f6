/*
 * Wraps an ApiClient so it can be passed where a BridgeSource is expected.
 */
package app.bridge;

import app.api.ApiClient;

public final class HolderWrapper implements BridgeSource {
    public final ApiClient source;

    public HolderWrapper(ApiClient apiClient) {
        this.source = apiClient;
    }
}
