/*
 * Models the analytics event for skipping a recap, built the same way as the skip-intro event
 * under the prefix player_skip_recap. It holds a media id, page name, session id and a type that
 * is appended to the tag. mediaId and pageName are null-checked in the constructor. Equality and
 * hashing use all four fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerSkipRecapMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;
    public final String type;

    /**
     * Only mediaId and pageName go through AppUtils.checkParameterNotNull. playerSessionId and
     * type are stored unchecked.
     */
    public PlayerSkipRecapMetadata(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "pageName");
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
        this.type = str4;
    }

    /**
     * The type follows the prefix directly. A type of "_auto" yields player_skip_recap_auto.
     */
    @Override
    public String getTag() {
        return "player_skip_recap" + this.type;
    }

    /**
     * type and pageName stay out of the Bundle. It carries only the media id and the session id.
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
     * Equal only to another PlayerSkipRecapMetadata whose four fields all match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSkipRecapMetadata)) {
            return false;
        }
        PlayerSkipRecapMetadata playerSkipRecapMetadata = (PlayerSkipRecapMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerSkipRecapMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerSkipRecapMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerSkipRecapMetadata.playerSessionId) && AppUtils.objectsEqual(this.type, playerSkipRecapMetadata.type);
    }

    /**
     * mediaId hash times 31 (3007 for "a") is combined with pageName, then with playerSessionId,
     * and type's hash is added.
     */
    public int hashCode() {
        return this.type.hashCode() + HashCombiner.combine(this.playerSessionId, HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerSkipRecapMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        sb.append(this.playerSessionId);
        sb.append(", type=");
        return ComposeNodeUtils.appendAndToString(sb, this.type, ")");
    }
}
