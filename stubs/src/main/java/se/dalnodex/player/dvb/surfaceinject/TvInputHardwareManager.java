// Stand-in for the player SDK's set-top box layer (se.dalnodex.player.dvb), which drives a TV box's tuner hardware through system-only TV input APIs: only the members the app calls.
package se.dalnodex.player.dvb.surfaceinject;

import android.content.Context;
import android.media.tv.TvInputInfo;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

import se.dalnodex.player.dvb.surfaceinject.header.TvStreamConfigCompat;

/**
 * The TV input hardware (the tuner's video path) of a set-top box: acquiring it yields its stream
 * configurations, and a surface can be set to show its video. A device that is not a box has no
 * such hardware: nothing is acquired and listeners hear no configuration.
 */
public class TvInputHardwareManager {
    /** Hears the hardware's stream configurations. */
    public interface Listener {
        void onStreamConfigChanged(TvStreamConfigCompat[] configs);
    }

    private final Context context;
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private Surface surface;

    public TvInputHardwareManager(Context context) {
        this.context = context;
    }

    public void acquireHardware(TvInputInfo info) {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void clearSurfaceImmediately() {
        this.surface = null;
    }
}
