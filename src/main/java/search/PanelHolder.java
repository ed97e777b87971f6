/*
 * Pairs an ApiClient with a version number that the constructor always sets to 1.
 */
package search;

import app.api.ApiClient;

public final class PanelHolder {
    public final ApiClient panel;
    public final int version;

    public PanelHolder(ApiClient panel) {
        this.panel = panel;
        this.version = 1;
    }
}
