/*
 * Passes foreground and background changes on to registered listeners, and is itself a listener,
 * so it can be plugged into another source of these signals. It stores the latest state in
 * inBackground even while started is false. While started is false, listeners are only collected
 * and nothing is sent to them. When started is true, a component added while in the foreground is
 * caught up at once.
 */
package app.lifecycle2;

import logging.EventLogger;
import app.util.AppUtils;

import java.util.ArrayList;

public final class ComponentManager implements ForegroundListener {
    public final EventLogger logger = new EventLogger(ComponentManager.class.getSimpleName());
    /**
     * Defaults to false, so until a background signal arrives the state counts as foreground.
     */
    public boolean inBackground;
    public final ArrayList<ForegroundListener> components = new ArrayList<>();
    public boolean started;

    public final void addComponent(ForegroundListener component) {
        AppUtils.checkParameterNotNull(component, "component");
        // Duplicates, judged by equals, are skipped, so a component is signalled only once per
        // change.
        if (!components.contains(component)) {
            components.add(component);
            if (!started) {
                return;
            }
            // Only the foreground state is replayed; a component added while in the background
            // hears nothing until the next change.
            if (!inBackground) {
                component.onEnteringForeground();
            }
        }
    }

    @Override
    public final void onEnteringBackground() {
        // Set before the started check, so the state is still correct for later addComponent
        // calls.
        inBackground = true;
        if (!started) {
            return;
        }
        for (ForegroundListener component : components) {
            // Each call is caught on its own, so a throwing component is logged and the rest still
            // get the signal.
            try {
                component.onEnteringBackground();
            } catch (Exception e) {
                logger.log("enteringBackground", "Failed to signal to component: " + component + ", Exception: " + e);
            }
        }
    }

    @Override
    public final void onEnteringForeground() {
        inBackground = false;
        if (!started) {
            return;
        }
        for (ForegroundListener component : components) {
            try {
                component.onEnteringForeground();
            } catch (Exception e) {
                logger.log("enteringForeground", "Failed to signal to component: " + component + ", Exception: " + e);
            }
        }
    }
}
