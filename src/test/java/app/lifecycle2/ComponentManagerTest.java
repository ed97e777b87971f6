/*
 * Drives ComponentManager with Recorder listeners that append "name:bg" or "name:fg" to one shared
 * list. The list therefore shows both which listeners were called and in what order. Transitions
 * are passed on only once started is true. A listener that throws does not stop the ones after it,
 * and adding the same listener twice still calls it once per transition.
 */
package app.lifecycle2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** ComponentManager fans foreground/background transitions out to its components. */
public class ComponentManagerTest {
    private static final class Recorder implements ForegroundListener {
        /**
         * The list is shared by every recorder in a test, so its order is the manager's call
         * order.
         */
        final List<String> calls;
        final String name;
        final boolean fail;

        Recorder(List<String> calls, String name, boolean fail) {
            this.calls = calls;
            this.name = name;
            this.fail = fail;
        }

        @Override
        public void onEnteringBackground() {
            calls.add(name + ":bg");
            // The call is recorded before the throw, so a failing listener still appears in the
            // list.
            if (fail) throw new IllegalStateException("boom");
        }

        @Override
        public void onEnteringForeground() {
            calls.add(name + ":fg");
            if (fail) throw new IllegalStateException("boom");
        }
    }

    @Test
    public void failingComponentIsSkippedAndDuplicatesIgnored() {
        List<String> calls = new ArrayList<>();
        ComponentManager manager = new ComponentManager();
        Recorder failing = new Recorder(calls, "a", true);
        Recorder ok = new Recorder(calls, "b", false);
        manager.addComponent(failing);
        manager.addComponent(ok);
        // This second add of the same instance is ignored: b shows up once per transition in the
        // expected list.
        manager.addComponent(ok);
        // Set directly; while started is false nothing is passed on, as the next test shows.
        manager.started = true;
        manager.onEnteringBackground();
        // Added while in background: no call until the next foreground transition.
        manager.addComponent(new Recorder(calls, "c", false));
        manager.onEnteringForeground();
        // a throws on background, yet b:bg still follows. c was added after that call, so it only
        // gets c:fg. Calls follow insertion order.
        assertEquals(List.of("a:bg", "b:bg", "a:fg", "b:fg", "c:fg"), calls);
    }

    @Test
    public void nothingIsSignalledBeforeStart() {
        List<String> calls = new ArrayList<>();
        ComponentManager manager = new ComponentManager();
        manager.addComponent(new Recorder(calls, "a", false));
        // started is still false, so both transitions are dropped even though a listener is
        // registered.
        manager.onEnteringBackground();
        manager.onEnteringForeground();
        assertEquals(List.of(), calls);
    }
}
