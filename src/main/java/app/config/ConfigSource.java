package app.config;

import app.auth.Tokens;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's one session state source: whether a user is logged in, now and as a flow.
 * Callers ask it under two names, isLoggedIn (ChannelPlaybackLauncher) and isEnabled
 * (ProviderSource puts it in Configuration2.isUserLoggedIn; the profile switch and welcome
 * handlers gate on it); both answer the same question. The made-up packages that name a
 * ConfigSource (config, settings, session, app.session, app.auth, featureflags, app.sources,
 * app.remoteconfig, Rd) stand for this type.
 */
public interface ConfigSource {
    /** True while a user is logged in. */
    boolean isLoggedIn();

    /** The same answer as isLoggedIn. */
    default boolean isEnabled() {
        return isLoggedIn();
    }

    /**
     * Whether the bottom menu shows the user's profile entry (DynamicMenuManager) instead of the plain
     * settings entry: only while a user is logged in, since only then is there a profile to show.
     */
    default boolean isProfileMenuEnabled() {
        return isLoggedIn();
    }

    /**
     * Whether the content detail page offers its upsell modal (the subscription or provider it could be watched
     * with): off, as the page's configuration snapshot keeps its upsell off (ProviderSource.showUpsell).
     */
    default boolean isUpsellEnabled() {
        return false;
    }

    /**
     * Whether the app offers rentals and purchases in its own screens (the showcase's rent and buy buttons): it
     * does not, as the configuration the app builds has it (app.recording.ProviderSource: in-UI purchase off).
     */
    default boolean isPurchaseEnabled() {
        return false;
    }

    /** The logged-in state as a flow of Boolean: emits the current value, then each change. */
    Flow flow();

    /** The logged-in user's tokens (session, secondary token), or null when nobody is logged in. */
    Tokens currentTokens();
}
