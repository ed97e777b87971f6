// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package casting;

import cast.CastManager;

/** The process's one cast manager. */
public final class CastManagerHolder {
    public static final CastManager manager = new CastManager();

    private CastManagerHolder() {}
}
