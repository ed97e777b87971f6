package mixpanelsdk;

/**
 * Stand-in for the Mixpanel SDK's persistent identity as the app's code names it (see MixpanelInstance):
 * the distinct id, the anonymous id it replaced and whether the user was identified. The SDK loads and
 * writes it from its preferences; this stand-in keeps it in memory (load and persist mark it loaded).
 */
public class PersistentState {
    public boolean loaded;
    public String distinctId;
    public String anonymousId;
    public boolean anonymousIdSet;
    public boolean identified;

    /** Reads the stored identity; a fresh install starts with a device distinct id. */
    public synchronized void load() {
        if (distinctId == null) distinctId = "$device:" + java.util.UUID.randomUUID();
        loaded = true;
    }

    /** Writes the identity back (kept in memory here). */
    public synchronized void persist() {
        loaded = true;
    }
}
