/*
 * Models the analytics event for the jump-to-live control, tagged player_jump_to_live_click. It
 * records a media id and a player session id in its Bundle and exposes the page name as key.
 * Equality and hashing run over all three strings.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerJumpToLiveMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    public PlayerJumpToLiveMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "player_jump_to_live_click";
    }

    /**
     * Only two entries go into the Bundle, content_media_id and player_session_id. Unlike the
     * still-watching events, it adds no content_title.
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
     * Compares by value on all three fields after a reference check. Values of other classes never
     * match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerJumpToLiveMetadata)) {
            return false;
        }
        PlayerJumpToLiveMetadata playerJumpToLiveMetadata = (PlayerJumpToLiveMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerJumpToLiveMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerJumpToLiveMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerJumpToLiveMetadata.playerSessionId);
    }

    /**
     * mediaId's hash times 31 seeds the combine with pageName, and playerSessionId's hash is added
     * last. These are the same fields equals compares.
     */
    public int hashCode() {
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    /**
     * Text form lists the three fields in declaration order inside PlayerJumpToLiveMetadata(...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerJumpToLiveMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
