/*
 * Declares thirty route singletons, each created once when the class is initialised, in
 * declaration order. The constructor is private and the class final, so these constants are the
 * only FixedRoute instances that can exist. The name string each one stores is the only state the
 * class adds to Route.
 */
package app.navigation.route;

/**
 * The routes without a parameter: one instance each, compared by identity. Their paths are given
 * by Route.getPath, and toString gives that path (so FixedRoute.HELP + "/info" is "/help/info").
 */
public final class FixedRoute extends Route {
    /**
     * Each constant's string argument repeats its field name; keep the two in step when adding a
     * route, since the name is what shows in debugging output.
     */
    public static final FixedRoute APPS = new FixedRoute("APPS");
    public static final FixedRoute ACCOUNT = new FixedRoute("ACCOUNT");
    public static final FixedRoute AUTHORIZE = new FixedRoute("AUTHORIZE");
    public static final FixedRoute DEVICES = new FixedRoute("DEVICES");
    public static final FixedRoute DOWNLOADS = new FixedRoute("DOWNLOADS");
    public static final FixedRoute FEEDBACK = new FixedRoute("FEEDBACK");
    public static final FixedRoute HELP = new FixedRoute("HELP");
    /**
     * HELP_INFO and HELP_FAQ are constants of their own and distinct objects from HELP, so a check
     * against HELP does not match them.
     */
    public static final FixedRoute HELP_INFO = new FixedRoute("HELP_INFO");
    public static final FixedRoute HELP_FAQ = new FixedRoute("HELP_FAQ");
    public static final FixedRoute LOGIN_REGISTER = new FixedRoute("LOGIN_REGISTER");
    public static final FixedRoute MY_ACCOUNT = new FixedRoute("MY_ACCOUNT");
    public static final FixedRoute MY_LIST = new FixedRoute("MY_LIST");
    public static final FixedRoute PROFILES = new FixedRoute("PROFILES");
    public static final FixedRoute CREATE_PROFILE = new FixedRoute("CREATE_PROFILE");
    public static final FixedRoute PROFILES_INFO = new FixedRoute("PROFILES_INFO");
    public static final FixedRoute CHOOSE_PACKAGE = new FixedRoute("CHOOSE_PACKAGE");
    public static final FixedRoute CONFIRM_PURCHASE = new FixedRoute("CONFIRM_PURCHASE");
    public static final FixedRoute PURCHASE_LOCKED = new FixedRoute("PURCHASE_LOCKED");
    public static final FixedRoute PURCHASE_ERROR = new FixedRoute("PURCHASE_ERROR");
    public static final FixedRoute PURCHASE_SUCCESS = new FixedRoute("PURCHASE_SUCCESS");
    public static final FixedRoute SEARCH = new FixedRoute("SEARCH");
    public static final FixedRoute SPLASH = new FixedRoute("SPLASH");
    public static final FixedRoute SUBSCRIPTIONS = new FixedRoute("SUBSCRIPTIONS");
    public static final FixedRoute TV_CHANNELS = new FixedRoute("TV_CHANNELS");
    public static final FixedRoute TV_GUIDE = new FixedRoute("TV_GUIDE");
    public static final FixedRoute TV_GUIDE_PLAYER = new FixedRoute("TV_GUIDE_PLAYER");
    public static final FixedRoute PREVIOUS_SEARCHES = new FixedRoute("PREVIOUS_SEARCHES");
    public static final FixedRoute SETTINGS = new FixedRoute("SETTINGS");
    public static final FixedRoute SPORT_UPCOMING = new FixedRoute("SPORT_UPCOMING");
    public static final FixedRoute SPORT_LIST = new FixedRoute("SPORT_LIST");

    /** The constant's name (for debugging; the path is what identifies the route). */
    public final String name;

    /**
     * Stores the name without checks; two constants given the same string would still be separate
     * objects, since nothing compares names.
     */
    private FixedRoute(String name) {
        this.name = name;
    }
}
