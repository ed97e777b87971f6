/*
 * Names the sender platforms plus Unknown; toString returns the description, e.g.
 * "SenderTypes.iOS" for iOS.
 */
package app.streaming.types;

public enum SenderType {
    Android("SenderTypes.Android"),
    iOS("SenderTypes.iOS"),
    Web("SenderTypes.Web"),
    Unknown("SenderTypes.Unknown");

    public final String _description;

    SenderType(String description) {
        this._description = description;
    }

    @Override
    public final String toString() {
        return _description;
    }
}
