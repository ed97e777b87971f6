package tracking;

import org.koin.core.module.Module;

/**
 * The screen-tracking module of the app's module list; nothing in the tree declares a binding for it.
 */
public abstract class ScreenTracker {
    public static final Module module = new Module(false);
}
