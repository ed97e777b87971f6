/*
 * Names nine player states, from buffering and loading to paused, playing and seeking; toString
 * returns the stored description, e.g. Playing prints as "PlaybackStates.Playing", so every string
 * form carries that prefix.
 */
package app.streaming.types;

public enum PlaybackState {
    Buffering("PlaybackStates.Buffering"),
    Buffered("PlaybackStates.Buffered"),
    Idle("PlaybackStates.Idle"),
    Loading("PlaybackStates.Loading"),
    Paused("PlaybackStates.Paused"),
    Playing("PlaybackStates.Playing"),
    Seeked("PlaybackStates.Seeked"),
    Seeking("PlaybackStates.Seeking"),
    Unknown("PlaybackStates.Unknown");

    public final String _description;

    PlaybackState(String description) {
        this._description = description;
    }

    @Override
    public final String toString() {
        return _description;
    }
}
