package app.navigation.route;

/**
 * Routes that only one platform shows: the TV tableau, and the sport overlay, which has no path on
 * a phone (Route.getPath throws for it). Compared by identity.
 */
public final class SpecialRoute extends Route {
    public static final SpecialRoute TV_TABLEAU = new SpecialRoute("TV_TABLEAU");
    public static final SpecialRoute SPORT_OVERLAY = new SpecialRoute("SPORT_OVERLAY");

    /** The constant's name (for debugging). */
    public final String name;

    private SpecialRoute(String name) {
        this.name = name;
    }
}
