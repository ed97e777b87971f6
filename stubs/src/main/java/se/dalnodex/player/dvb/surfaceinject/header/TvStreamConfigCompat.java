// Stand-in for the player SDK's set-top box layer (se.dalnodex.player.dvb), which drives a TV box's tuner hardware through system-only TV input APIs: only the members the app calls.
package se.dalnodex.player.dvb.surfaceinject.header;

/** One stream configuration of the TV input hardware: the id its video is routed by. */
public class TvStreamConfigCompat {
    public final int streamId;

    public TvStreamConfigCompat(int streamId) {
        this.streamId = streamId;
    }
}
