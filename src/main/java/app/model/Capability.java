package app.model;

import android.os.Parcelable;

/**
 * Base of the capabilities a content page offers (ClientCapability, LinkCapability,
 * GroupCapability).
 */
public abstract class Capability implements Parcelable {
    public Capability() {
    }

    /** The text shown for the capability. */
    public abstract String getText();
}
