/*
 * Loads a playback ticket from the streaming gateway on a background task and reports the outcome
 * to the registered listener. retrieveAsset builds the base configuration from the asset config,
 * gives it a new session id and runs a request that can be retried. On error code 9030 it
 * refreshes the access token and retries at once. On response code 0, 500, 502, 503 or 504 it
 * waits two seconds and retries. When the task finishes, the ticket and configuration are stored
 * in the shared PlaybackConfig, and the listener gets either the error or that config.
 * reportPlaybackEnded reuses the base configuration, so retrieveAsset must have set it first.
 */
package se.dalnodex.gateway;

import se.dalnodex.player.configuration.AssetConfig;
import app.config.AnalyticsSession;
import se.dalnodex.player.configuration.OneConfiguration;
import se.dalnodex.player.configuration.PlayerConfiguration;

import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import se.dalnodex.player.api.PlaybackGateway;
import se.dalnodex.player.api.PlaybackListener;

import se.dalnodex.player.api.PlaybackConfig;

import app.cache.CacheInitializer;

import se.dalnodex.common.CoroutineAsyncTask;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.gateway.settings.NativeCapabilities;
import se.dalnodex.gateway.settings.NativePackagings;

import app.analytics5.SessionIds;

public final class StreamingGatewayV2Loader implements PlaybackGateway {
    private final StreamingTicketSecureResourceV2 resourceLoader;
    private final LoginResource loginResource;
    private PlaybackListener listener;
    /**
     * Set by retrieveAsset and replaced whenever either background task refreshes the token. Every
     * use requires it to be non-null, so work started before a successful retrieveAsset throws
     * NullPointerException inside the task.
     */
    private OneConfiguration baseOneConfiguration;
    /**
     * Holds only the latest retrieve task; abort and each new retrieveAsset cancel it.
     */
    private CoroutineAsyncTask sgAsyncTask;
    private final PlaybackConfig playbackConfig;

    /**
     * Constructor used to build the options object to load data from the Streaming Gateway resource.
     *
     * @param okHttpClient Okhttp client to re-use.
     */
    public StreamingGatewayV2Loader(OkHttpClient okHttpClient) {
        // Both resources share this client, so a null one is rejected before anything is built.
        if (okHttpClient == null) {
            throw new NullPointerException("okHttpClient");
        }
        playbackConfig = new PlaybackConfig();
        resourceLoader = new StreamingTicketSecureResourceV2(okHttpClient);
        loginResource = new LoginResource(okHttpClient);
    }


    @Override
    public void abort() {
        // The listener hears about the abort even when no task exists to cancel.
        if (listener != null) {
            listener.onApiAborted();
        }
        if (sgAsyncTask != null) {
            sgAsyncTask.cancel();
        }
    }

    public final PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    @Override
    public void registerListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void reportPlaybackEnded(Long position) {
        // Unboxing means a null position throws NullPointerException here.
        reportPlaybackEnded(position.longValue());
    }

    @Override
    public void retrieveAsset(PlayerConfiguration playerConfiguration) {
        // A null player configuration becomes a null asset config, which retrieveAsset cancels the
        // previous task for but never executes.
        retrieveAsset(playerConfiguration != null ? playerConfiguration.assetConfig : null);
    }

    /**
     * Used to report playback ended to SG.
     *
     * @param timePos Current time position of the content when playback ended.
     */
    public void reportPlaybackEnded(final long timePos) {
        // Runs without being stored or reported, so abort cannot cancel it and its result reaches
        // no listener.
        new CoroutineAsyncTask() {
            @Override
            public JSONObject doInBackground() {
                JSONObject jsonObject = resourceLoader.deleteRequest(Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"), timePos);
                final String errorCode = jsonObject.optString("errorCode", "");
                // A missing errorCode reads as the empty default and does not match. This path
                // refreshes the token and resends only once.
                if (errorCode.equals("9030")) {
                    // Token expired: refresh it and send the request again
                    String accessToken = loginResource.getNewAccessToken(Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"));
                    baseOneConfiguration = CacheInitializer.withAccessToken(accessToken, Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"));
                    jsonObject = resourceLoader.deleteRequest(Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"), timePos);
                }
                return jsonObject;
            }
        }.execute();
    }

    public void retrieveAsset(AssetConfig assetConfig) {
        // Cancelling first keeps an older response from overwriting playbackConfig after a newer
        // request has started.
        if (sgAsyncTask != null) {
            sgAsyncTask.cancel();
        }
        sgAsyncTask = new CoroutineAsyncTask() {

            // Written by each doRequest attempt and read in onPostExecute, so they describe the
            // deepest attempt that reached the request.
            private int responseCode;
            private long responseDateDiff;
            private Exception exception;

            @Override
            public JSONObject doInBackground() {
                if (listener != null) {
                    listener.onApiLoading();
                }

                // Three retries allow up to four requests. For example, 503 three times in a row
                // gives four requests with a two-second wait before each retry. The fourth
                // response is returned unchanged because retries is then 0.
                return doRequest(3);
            }

            public final JSONObject doRequest(int retries) {
                // Packaging flags are fixed; capability flags come from the asset config, with a
                // null config reading as all false.
                final NativePackagings nativePackagings = new NativePackagings(
                        true,
                        false,
                        false
                );

                final NativeCapabilities nativeCapabilities = new NativeCapabilities(
                        assetConfig != null && assetConfig.touch,
                        assetConfig != null && assetConfig.muted,
                        assetConfig != null && assetConfig.autoplay,
                        assetConfig != null && assetConfig.hevc
                );

                JSONObject returnJson = resourceLoader.doRequest(
                        Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"),
                        0,
                        0,
                        nativePackagings,
                        nativeCapabilities
                );

                // Read straight after the request because the loader keeps only its last
                // response's values, which the next attempt overwrites.
                responseCode = resourceLoader.getLastResponseCode();
                responseDateDiff = resourceLoader.getLastResponseDateDiff();
                exception = resourceLoader.getLastException();

                if (retries > 0) {
                    // Retry on 9030 after refreshing the token, or on response code 0, 500, 502, 503 or 504
                    StreamingGatewayException streamingGatewayException = new StreamingGatewayException(
                            returnJson,
                            responseCode,
                            false,
                            exception
                    );
                    // The token refresh retry has no delay, but it still uses up one retry.
                    if (streamingGatewayException.getCode() == 9030) {
                        String accessToken = loginResource.getNewAccessToken(Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"));
                        baseOneConfiguration = CacheInitializer.withAccessToken(accessToken, Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"));
                        returnJson = doRequest(retries - 1);

                    } else {
                        if ((responseCode == 0)
                                || (responseCode == 500)
                                || (responseCode == 502)
                                || (responseCode == 503)
                                || (responseCode == 504)) {
                            // Any exception from cleanup, the sleep or the nested retry makes this
                            // attempt's response the result.
                            try {

                                resourceLoader.cleanUp();
                                Thread.sleep(2000);
                                returnJson = doRequest(retries - 1);
                            } catch (Exception ex) {
                                return returnJson;
                            }
                        }
                    }
                }
                return returnJson;
            }

            @Override
            public void onPostExecute(JSONObject result) {
                // Built the same way as in the retry check, this time from the final result.
                StreamingGatewayException streamingGatewayException = new StreamingGatewayException(
                        result,
                        responseCode,
                        false,
                        exception
                );
                // The ticket and configuration are stored even when the error turns out fatal.
                Ticket ticket = TicketFactory.INSTANCE.buildTicket(
                        result,
                        Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration"),
                        responseDateDiff
                );
                playbackConfig.ticket = ticket;
                playbackConfig.oneConfiguration = Objects.requireNonNull(baseOneConfiguration, "baseOneConfiguration");

                if (streamingGatewayException.isFatal()) {
                    if (listener != null) {
                        listener.onApiError(streamingGatewayException);
                    }
                } else if (listener != null) {
                    // The listener receives the shared PlaybackConfig instance that later
                    // retrieves overwrite.
                    listener.onApiLoaded(getPlaybackConfig());
                }
            }
        };

        // The request runs only for an AnalyticsSession configuration. Otherwise the previous task
        // has already been cancelled, the new one stays unexecuted and the listener gets no
        // callback.
        if (assetConfig != null) {
            OneConfiguration oneConfiguration = assetConfig.oneConfiguration;
            if (oneConfiguration instanceof AnalyticsSession) {
                PlayableItem play = assetConfig.playableItem;
                if (play instanceof PlaybackSpec) {
                    // The playable item is folded into the configuration only when it is a
                    // PlaybackSpec.
                    oneConfiguration = CacheInitializer.withPlaybackSpec(oneConfiguration, (PlaybackSpec) play);
                }
                // The session id is set on this same object on the next line, so the stored base
                // configuration carries the new id.
                this.baseOneConfiguration = oneConfiguration;
                ((AnalyticsSession) oneConfiguration).sessionId = SessionIds.newId();

                if (sgAsyncTask != null) {
                    sgAsyncTask.execute();
                }
            }
        }
    }
}
