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
    /** The profile picked is now the current one (app.profiles.ProfileEventHandler starts the app for it). */
    public static final ProfileEvents profileSelected = new ProfileEvents();
    /** The profile picked needs the child lock's PIN first (ProfileEventHandler opens ChildLockActivity). */
    public static final ProfileEvents childLockRequired = new ProfileEvents();
    /** The backend refused or failed a profile change (ProfileEventHandler shows a toast). */
    public static final ProfileEvents error = new ProfileEvents();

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
