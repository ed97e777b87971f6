package profiles.ui;

/**
 * One-shot events held as shared singletons. There is no equals override, so listeners compare
 * them by identity.
 */
public final class ProfileEvents extends ProfileEvent {
    public static final ProfileEvents close;
    public static final ProfileEvents refresh;
    public static final ProfileEvents retry;
    public static final ProfileEvents sameProfileSelected;

    static {
        ProfileEvents profileEvents = new ProfileEvents();
        close = profileEvents;
        ProfileEvents profileEvents2 = new ProfileEvents();
        sameProfileSelected = profileEvents2;
        ProfileEvents profileEvents3 = new ProfileEvents();
        refresh = profileEvents3;
        ProfileEvents profileEvents4 = new ProfileEvents();
        retry = profileEvents4;
    }
}
