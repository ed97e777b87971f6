/*
 * Base of all navigation destinations, each mapped by getPath to a URL-like path string.
 * Destinations that carry an id or a day offset are the subclasses and are recognised with
 * instanceof. Destinations without data are constants of FixedRoute and SpecialRoute, matched by
 * equality. toString returns the path, but the id-carrying and day subclasses override toString
 * with a debug label, so code that needs the path should call getPath.
 */
package app.navigation.route;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Route {
    /**
     * Runs a fixed chain of checks and returns the path of the first match. Any new Route kind
     * needs a branch here, or it reaches the end and throws NoWhenBranchMatchedException.
     */
    public final String getPath() {
        String str;
        // Because this is never null, Intrinsics.areEqual(this, X) calls this.equals(X), so
        // constants are matched by their own equals and not by identity.
        if (Intrinsics.areEqual(this, FixedRoute.APPS)) {
            str = "/apps";
        } else if (Intrinsics.areEqual(this, FixedRoute.ACCOUNT)) {
            str = "/account";
        } else if (Intrinsics.areEqual(this, FixedRoute.AUTHORIZE)) {
            str = "/authorize";
        } else if (Intrinsics.areEqual(this, FixedRoute.DEVICES)) {
            str = "/devices";
        } else if (this instanceof EpisodeContentDetailsPage) {
            str = "/episode/" + ((EpisodeContentDetailsPage) this).mediaId;
        } else if (Intrinsics.areEqual(this, FixedRoute.DOWNLOADS)) {
            str = "/downloaded";
        } else if (Intrinsics.areEqual(this, FixedRoute.FEEDBACK)) {
            str = "/feedback";
        } else if (Intrinsics.areEqual(this, FixedRoute.HELP)) {
            str = "/help";
        } else if (Intrinsics.areEqual(this, FixedRoute.HELP_INFO)) {
            // The concatenation calls toString on FixedRoute.HELP, so this path follows whatever
            // text that route yields. The same holds for the paths built on PROFILES and
            // LOGIN_REGISTER below.
            str = FixedRoute.HELP + "/info";
        } else if (Intrinsics.areEqual(this, FixedRoute.HELP_FAQ)) {
            str = FixedRoute.HELP + "/faq";
        } else if (this instanceof GraphPage) {
            str = "/" + ((GraphPage) this).pageId;
        } else if (this instanceof MovieContentDetailsPage) {
            str = "/movies/" + ((MovieContentDetailsPage) this).assetId;
        } else if (this instanceof NotYetImplementedPage) {
            // The name is returned as is, with no leading slash added.
            str = ((NotYetImplementedPage) this).pageName;
        } else if (Intrinsics.areEqual(this, FixedRoute.LOGIN_REGISTER)) {
            str = "/login-or-register";
        } else if (Intrinsics.areEqual(this, FixedRoute.MY_ACCOUNT)) {
            str = "/my-account";
        } else if (Intrinsics.areEqual(this, FixedRoute.MY_LIST)) {
            str = "/my-list";
        } else if (Intrinsics.areEqual(this, FixedRoute.PROFILES)) {
            str = "/profiles";
        } else if (Intrinsics.areEqual(this, FixedRoute.CREATE_PROFILE)) {
            str = FixedRoute.PROFILES + "/create";
        } else if (this instanceof PanelPage) {
            str = "/panel/" + ((PanelPage) this).panelId;
        } else if (Intrinsics.areEqual(this, FixedRoute.PROFILES_INFO)) {
            str = FixedRoute.PROFILES + "/info";
        } else if (Intrinsics.areEqual(this, FixedRoute.CHOOSE_PACKAGE)) {
            str = "/choose-package";
        } else if (Intrinsics.areEqual(this, FixedRoute.CONFIRM_PURCHASE)) {
            str = "/confirm-purchase";
        } else if (Intrinsics.areEqual(this, FixedRoute.PURCHASE_LOCKED)) {
            str = "/purchase-lock";
        } else if (Intrinsics.areEqual(this, FixedRoute.PURCHASE_ERROR)) {
            str = "/purchase-error";
        } else if (Intrinsics.areEqual(this, FixedRoute.PURCHASE_SUCCESS)) {
            str = "/purchase-completed";
        } else if (Intrinsics.areEqual(this, FixedRoute.SEARCH)) {
            str = "/search";
        } else if (Intrinsics.areEqual(this, FixedRoute.SPLASH)) {
            str = FixedRoute.LOGIN_REGISTER + "/splash";
        } else if (Intrinsics.areEqual(this, FixedRoute.SUBSCRIPTIONS)) {
            str = "/subscriptions";
        } else if (Intrinsics.areEqual(this, FixedRoute.TV_CHANNELS)) {
            str = "/epg/tv-channels";
        } else if (Intrinsics.areEqual(this, SpecialRoute.TV_TABLEAU)) {
            str = "/epg/tv-tableau/day";
        } else if (Intrinsics.areEqual(this, FixedRoute.TV_GUIDE)) {
            str = "/epg/tv-guide/day";
        } else if (this instanceof TvGuideDay) {
            // The leading empty string forces string concatenation. dayDifference is appended
            // straight after the TV guide text with no separator, so 2 gives that text followed by
            // "2".
            str = "" + FixedRoute.TV_GUIDE + ((TvGuideDay) this).dayDifference;
        } else if (Intrinsics.areEqual(this, FixedRoute.TV_GUIDE_PLAYER)) {
            str = "/player/epg";
        } else if (this instanceof TvProgramPage) {
            str = "/epg/" + ((TvProgramPage) this).programMediaId;
        } else if (Intrinsics.areEqual(this, FixedRoute.PREVIOUS_SEARCHES)) {
            str = "/previous-searches";
        } else if (this instanceof SeriesContentDetailsPage) {
            str = "/series/" + ((SeriesContentDetailsPage) this).seriesId;
        } else if (Intrinsics.areEqual(this, FixedRoute.SETTINGS)) {
            str = "/settings";
        } else if (Intrinsics.areEqual(this, FixedRoute.SPORT_UPCOMING)) {
            str = "/sport/upcoming";
        } else if (Intrinsics.areEqual(this, FixedRoute.SPORT_LIST)) {
            str = "/sport/list/day";
        } else if (this instanceof SportTableauDay) {
            // The literal base is used with no separator: dayDifference 3 gives
            // "/sport/list/day3", and -1 gives "/sport/list/day-1".
            str = "/sport/list/day" + ((SportTableauDay) this).dayDifference;
        } else {
            if (!(this instanceof SportContentDetailsPage)) {
                // Going by its message, SPORT_OVERLAY has no path on Apple or Android devices and
                // throws UnsupportedOperationException. Any other unmatched route falls through to
                // NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(this, SpecialRoute.SPORT_OVERLAY)) {
                    throw new UnsupportedOperationException("Tried to call actual fun getWindowPathName() for an Apple or Android device, which is not supported.");
                }
                throw new NoWhenBranchMatchedException();
            }
            str = "/sport/game/" + ((SportContentDetailsPage) this).assetId;
        }
        return str;
    }

    @Override
    public String toString() {
        // For a subclass that does not override this, toString throws whenever getPath cannot map
        // the route.
        return getPath();
    }
}
