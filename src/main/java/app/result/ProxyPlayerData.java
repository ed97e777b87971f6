/*
 * A value holder tying a position to a PlaybackState and a MediaType2, with field-wise equality,
 * hashing and a readable string.
 */
package app.result;

import app.media.MediaType2;
import app.model.PlaybackState;

public final class ProxyPlayerData {
    public final MediaType2 cdpMediaType;
    public final PlaybackState playerData;
    public final int position;

    public ProxyPlayerData(int position, PlaybackState state, MediaType2 mediaType) {
        this.position = position;
        this.playerData = state;
        this.cdpMediaType = mediaType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyPlayerData)) {
            return false;
        }
        ProxyPlayerData proxyPlayerData = (ProxyPlayerData) obj;
        // The int position is compared first, before the two object fields.
        if (this.position != proxyPlayerData.position) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.playerData, proxyPlayerData.playerData)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cdpMediaType, proxyPlayerData.cdpMediaType);
    }

    public int hashCode() {
        // Combines as ((position * 31) + stateHash) * 31 + typeHash: position 2, state hash 5 and
        // type hash 1 give (62 + 5) * 31 + 1 = 2078. Unlike equals, this calls hashCode directly,
        // so a null playerData or cdpMediaType throws NullPointerException here.
        return this.cdpMediaType.hashCode() + ((this.playerData.hashCode() + (Integer.hashCode(this.position) * 31)) * 31);
    }

    public String toString() {
        return "ProxyPlayerData(position=" + this.position + ", playerData=" + this.playerData + ", cdpMediaType=" + this.cdpMediaType + ")";
    }
}
