/*
 * Names six stream kinds including Unknown; toString gives the stored description with a
 * "StreamTypes." prefix, e.g. Dvr prints as "StreamTypes.Dvr".
 */
package app.streaming.types;

public enum StreamType {
    CatchUp("StreamTypes.CatchUp"),
    Dvr("StreamTypes.Dvr"),
    Live("StreamTypes.Live"),
    OnDemand("StreamTypes.OnDemand"),
    StartOver("StreamTypes.StartOver"),
    Unknown("StreamTypes.Unknown");

    public final String _description;

    StreamType(String description) {
        this._description = description;
    }

    @Override
    public final String toString() {
        return _description;
    }
}
