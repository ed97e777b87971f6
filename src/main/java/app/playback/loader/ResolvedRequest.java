/*
 * Bundles an API client, a playback session and a Clock2 as one ResolvedRequestSource; the Clock2
 * is stored in the field named scope.
 */
package app.playback.loader;

import apiclient.ApiClient;

import playbacksession.PlaybackSession;

import app.media.util.Clock2;

public final class ResolvedRequest implements ResolvedRequestSource {
    public final ApiClient config;
    public final PlaybackSession session;
    public final Clock2 scope;

    public ResolvedRequest(ApiClient config, PlaybackSession session, Clock2 clock2) {
        this.config = config;
        this.session = session;
        this.scope = clock2;
    }
}
