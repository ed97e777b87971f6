// Stand-in for the player SDK's set-top box layer (se.dalnodex.player.dvb), which drives a TV box's tuner hardware through system-only TV input APIs: only the members the app calls.
package se.dalnodex.player.dvb.tif;

import android.media.tv.TvInputService;

/** The TV input the box's tuner is acquired under; it offers no session of its own. */
public class DummyTvInputService extends TvInputService {
    @Override
    public Session onCreateSession(String inputId) {
        return null;
    }
}
