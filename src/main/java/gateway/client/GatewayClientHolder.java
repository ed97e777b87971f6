/*
 * Wraps one ApiClient in a public final field that callers read directly.
 */
package gateway.client;

import app.api.ApiClient;

public final class GatewayClientHolder {
    public final ApiClient client;

    public GatewayClientHolder(ApiClient client) {
        this.client = client;
    }
}
