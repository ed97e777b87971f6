package app.links;

import android.content.UriMatcher;
import app.config3.NavigationSetup;
import app.playback.AppConfig;
import app.util.AppUtils;

public final class AppLinkMatcher {
    public final UriMatcher uriMatcher;
    public final String authority;

    public AppLinkMatcher(AppConfig config) {
        // The config must be a NavigationSetup, or this cast throws ClassCastException before any
        // pattern is registered.
        String appLinksAuthority = ((NavigationSetup) config).context.getString(2132082754);
        AppUtils.requireNonNullConcat(appLinksAuthority, "context.getString(R.string.APP_LINKS_AUTHORITY)");
        this.authority = appLinksAuthority;
        // -1 is the code that match returns for a URI that fits no registered pattern.
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI(this.authority, "", 1);
        matcher.addURI(this.authority, "series/*", 2);
        matcher.addURI(this.authority, "movie/*", 4);
        matcher.addURI(this.authority, "episode/*", 3);
        matcher.addURI(this.authority, "sportEvent/*", 5);
        matcher.addURI(this.authority, "store/*", 7);
        matcher.addURI(this.authority, "panel/*", 8);
        matcher.addURI(this.authority, "", 10);
        matcher.addURI(this.authority, "*/LinkPanel/*", 9);
        matcher.addURI(this.authority, "/*", 6);
        this.uriMatcher = matcher;
    }
}
