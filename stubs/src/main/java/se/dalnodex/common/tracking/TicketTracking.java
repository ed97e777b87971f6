// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tracking;

/** The tracking settings a playback ticket carries, one part per statistics service. */
public abstract class TicketTracking {
    /** Tracking of a ticket that carries none: every service is off. */
    public static final TicketTracking NONE = new TicketTracking() {
        @Override
        public WireTracking videotracking() {
            return WireTracking.DISABLED;
        }
    };

    /** The wire (video session) tracking settings. */
    public abstract WireTracking videotracking();

    /** The Nielsen tracking settings; none unless the ticket carries them. */
    public NielsenTracking nielsen() {
        return null;
    }

    /** The Youbora (NPAW) tracking settings; off unless the ticket carries them. */
    public YouboraTracking youbora() {
        return YouboraTracking.DISABLED;
    }
}
