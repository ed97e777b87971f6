/*
 * Models the analytics event for a stream starting, tagged stream_start. It carries a media id,
 * page name and player session id, and puts the two ids in its Bundle. The page name is the key.
 * Equality and hashing cover all three fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class StreamStartMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    public StreamStartMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "stream_start";
    }

    /**
     * Only content_media_id and player_session_id are written. The page name travels through
     * getKey.
     */
    @Override 
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("player_session_id", this.playerSessionId, bundle);
        return bundle;
    }

    @Override 
    public String getKey() {
        return this.pageName;
    }

    /**
     * Field-by-field equality after a reference check. Other classes never match, even one with
     * the same fields such as StreamAdStartMetadata.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamStartMetadata)) {
            return false;
        }
        StreamStartMetadata streamStartMetadata = (StreamStartMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, streamStartMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, streamStartMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, streamStartMetadata.playerSessionId);
    }

    /**
     * mediaId hash times 31 is combined with pageName, then playerSessionId's hash is added. These
     * are the same fields as equals.
     */
    public int hashCode() {
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    /**
     * Text form lists the three fields inside StreamStartMetadata(...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StreamStartMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
