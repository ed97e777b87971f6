/*
 * Pairs an integer kind with any value as an event callback; the ThumbnailLoader constructor
 * always sets the kind to zero.
 */
package app.analytics3;

import app.events.EventCallback;

public final class TaggedValue extends EventCallback {
    public final int kind;
    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedValue(ThumbnailLoader value) {
        this.kind = 0;
        this.value = value;
    }
}
