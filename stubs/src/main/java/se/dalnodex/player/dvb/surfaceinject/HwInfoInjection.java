// Stand-in for the player SDK's set-top box layer (se.dalnodex.player.dvb), which drives a TV box's tuner hardware through system-only TV input APIs: only the members the app calls.
package se.dalnodex.player.dvb.surfaceinject;

import android.content.Context;
import android.media.tv.TvInputInfo;

/** Puts the box's tuner hardware description into a TV input's info; a device that is not a box has none to add. */
public class HwInfoInjection {
    private final Context context;

    public HwInfoInjection(Context context) {
        this.context = context;
    }

    public void setTvInputHardwareInfo(TvInputInfo.Builder builder) {
    }
}
