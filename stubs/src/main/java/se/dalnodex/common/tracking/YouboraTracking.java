// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tracking;

/**
 * The ticket's Youbora (NPAW) tracking settings: whether views are reported, to which account, and
 * the content values they are reported with.
 */
public abstract class YouboraTracking {
    /** Settings of a ticket that carries no Youbora tracking: reporting is off. */
    public static final YouboraTracking DISABLED = new YouboraTracking() {
        @Override
        public boolean enabled() {
            return false;
        }

        @Override
        public String accountCode() {
            return "";
        }

        @Override
        public String getId() {
            return "";
        }

        @Override
        public String title() {
            return null;
        }

        @Override
        public String manifestUrl() {
            return null;
        }

        @Override
        public String getTransactionCode() {
            return null;
        }

        @Override
        public String getContentStreamingProtocol() {
            return null;
        }

        @Override
        public boolean isLive() {
            return false;
        }

        @Override
        public boolean waitForSegmentBeforeReportingCDN() {
            return false;
        }
    };

    public abstract boolean enabled();

    /** The Youbora account the views are reported to. */
    public abstract String accountCode();

    /** The content id reported. */
    public abstract String getId();

    public abstract String title();

    /** The stream's manifest URL, reported as the content resource. */
    public abstract String manifestUrl();

    public abstract String getTransactionCode();

    /** The streaming protocol ("DASH", "HLS"). */
    public abstract String getContentStreamingProtocol();

    public abstract boolean isLive();

    /** Whether a view waits for the first segment's CDN before it is reported. */
    public abstract boolean waitForSegmentBeforeReportingCDN();
}
