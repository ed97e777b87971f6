/*
 * Models the analytics event for opening the player's more-content area, tagged
 * player_more_content_click. Besides the media id, page name and session id, it has a source
 * field. The constructor always sets source to "None", so every instance reports that value under
 * player_more_content_source. Equality and hashing include source along with the other three
 * fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerMoreContentMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;
    public final String source;

    /**
     * source takes no argument. It is set to "None" here, and this is the only constructor.
     */
    public PlayerMoreContentMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
        this.source = "None";
    }

    @Override
    public String getTag() {
        return "player_more_content_click";
    }

    /**
     * Three entries: media id, session id and the fixed source value.
     */
    @Override 
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("player_session_id", this.playerSessionId, bundle);
        ScreenComposablesKt.putTruncatedString("player_more_content_source", this.source, bundle);
        return bundle;
    }

    @Override 
    public String getKey() {
        return this.pageName;
    }

    /**
     * The source comparison always passes between instances built by this class's constructor,
     * since each holds "None". Equality in practice turns on the other three fields.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerMoreContentMetadata)) {
            return false;
        }
        PlayerMoreContentMetadata playerMoreContentMetadata = (PlayerMoreContentMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerMoreContentMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerMoreContentMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerMoreContentMetadata.playerSessionId) && AppUtils.objectsEqual(this.source, playerMoreContentMetadata.source);
    }

    /**
     * Chains HashCombiner.combine twice: mediaId hash times 31 with pageName, then that result
     * with playerSessionId, then adds source's hash.
     */
    public int hashCode() {
        return this.source.hashCode() + HashCombiner.combine(this.playerSessionId, HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31), 31);
    }

    /**
     * Lists all four fields, source last, inside PlayerMoreContentMetadata(...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerMoreContentMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        sb.append(this.playerSessionId);
        sb.append(", source=");
        return ComposeNodeUtils.appendAndToString(sb, this.source, ")");
    }
}
