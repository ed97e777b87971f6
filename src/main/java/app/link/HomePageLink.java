package app.link;

/**
 * Navigation link without fields, available as six distinct constant instances.
 */
public final class HomePageLink extends NavLink {

    /**
     * Six separate objects without fields, each created once when the class is initialised.
     */
    public static final HomePageLink first = new HomePageLink();

    public static final HomePageLink second = new HomePageLink();

    public static final HomePageLink third = new HomePageLink();

    public static final HomePageLink fourth = new HomePageLink();

    public static final HomePageLink fifth = new HomePageLink();

    public static final HomePageLink sixth = new HomePageLink();

    /** The names InternalUriMapper knows the internal-scheme links by: continue watching, favorites, parental controls. */
    public static final HomePageLink feedLink = third;
    public static final HomePageLink homeLink = fourth;
    public static final HomePageLink searchLink = fifth;
}
