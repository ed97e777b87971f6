/*
 * A Capability identified by an id string and a ClientCapabilityType, carrying the display text
 * that getText returns. All three fields are null-checked at construction. withText builds a copy
 * that keeps the id and type but swaps in new text. Equality and hashCode cover id, type and text.
 * The parcel holds three strings in that order, with the type written through its own
 * writeToParcel as its enum name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class ClientCapability extends Capability {
    public static final Parcelable.Creator<ClientCapability> CREATOR = new ParcelCreator2(20);
    public final String id;
    public final ClientCapabilityType clientCapabilityType;
    public final String text;

    public ClientCapability(String id, ClientCapabilityType clientCapabilityType, String text) {
        super();
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(clientCapabilityType, "clientCapabilityType");
        AppUtils.checkParameterNotNull(text, "text");
        this.id = id;
        this.clientCapabilityType = clientCapabilityType;
        this.text = text;
    }

    public static ClientCapability withText(ClientCapability clientCapability, String text) {
        // Every field is final, so a new instance is returned and the original stays unchanged.
        String id = clientCapability.id;
        AppUtils.checkParameterNotNull(id, "id");
        ClientCapabilityType clientCapabilityType = clientCapability.clientCapabilityType;
        AppUtils.checkParameterNotNull(clientCapabilityType, "clientCapabilityType");
        AppUtils.checkParameterNotNull(text, "text");
        return new ClientCapability(id, clientCapabilityType, text);
    }

    @Override // app.model.Capability
    public final String getText() {
        return this.text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ClientCapability)) {
                return false;
            }
            ClientCapability clientCapability = (ClientCapability) obj;
            if (!AppUtils.objectsEqual(this.id, clientCapability.id)) {
                return false;
            }
            if (this.clientCapabilityType != clientCapability.clientCapabilityType) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.text, clientCapability.text)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is ((31 * id hash) + type hash) * 31 + text hash. The enum's hash is
        // identity-based, so the value is stable only within one process run.
        return this.text.hashCode() + ((this.clientCapabilityType.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientCapability(id=");
        sb.append(this.id);
        sb.append(", clientCapabilityType=");
        sb.append(this.clientCapabilityType);
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.id);
        // ClientCapabilityType writes only its name string here, so it sits between id and text
        // with no class marker.
        this.clientCapabilityType.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
    }
}
