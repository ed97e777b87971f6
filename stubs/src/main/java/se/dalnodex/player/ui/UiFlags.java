// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.ui;

/** The player UI's feature bits (the presenter's featureFlags). */
public final class UiFlags {
    private UiFlags() {}

    /** Whether [flag]'s bits are all set in [flags]. */
    public static boolean checkFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
