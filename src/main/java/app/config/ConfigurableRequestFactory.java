/*
 * Builds ExoPlayer HTTP data source factories that all carry one user agent string, computed once
 * from an app name and version when this factory is made.
 */
package app.config;

import app.screens.ScreenComposablesKt;
import se.dalnodex.player.configuration.PlayerConfiguration;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import views.ViewUtils;

public final class ConfigurableRequestFactory implements RequestFactory {
      public final String userAgent;

      /**
       * A null configuration gives an empty name and version to buildUserAgent.
       */
      public ConfigurableRequestFactory(PlayerConfiguration playerConfiguration) {
            this.userAgent = ScreenComposablesKt.buildUserAgent(playerConfiguration != null ? playerConfiguration.appName : "", playerConfiguration != null ? playerConfiguration.appVersion : "");
      }

      /**
       * Returns a new factory on each call, so each listener stays with the factory it was given
       * to.
       */
      public final DefaultHttpDataSource.Factory create(TransferListener callback) {
            return new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(callback);
      }

      public ConfigurableRequestFactory() {
            this.userAgent = ScreenComposablesKt.buildUserAgent("unknown", "");
      }
}
