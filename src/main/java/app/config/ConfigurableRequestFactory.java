package app.config;

import app.screens.ScreenComposablesKt;
import player.PlayerConfiguration;
import playback.ContentPositionCallback;
import requests.RequestConfig;
import views.ViewUtils;

/**
 * The user agent is built once here and shared by every RequestConfig.
 */
public final class ConfigurableRequestFactory implements RequestFactory {
      public final String userAgent;

      public ConfigurableRequestFactory(PlayerConfiguration playerConfiguration) {
            // A null configuration gives an empty name and version.
            this.userAgent = ScreenComposablesKt.buildUserAgent(playerConfiguration != null ? playerConfiguration.name : "", playerConfiguration != null ? playerConfiguration.version : "");
      }

      public final RequestConfig create(ContentPositionCallback callback) {
            return new RequestConfig(ViewUtils.DEFAULT, userAgent, callback);
      }

      public ConfigurableRequestFactory() {
            // Without a configuration, the name is "unknown" and the version is empty.
            this.userAgent = ScreenComposablesKt.buildUserAgent("unknown", "");
      }
}
