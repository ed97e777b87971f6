/*
 * Models the analytics event for the start-over control, tagged player_startover_click. It stores
 * a media id, page name and player session id, and puts the two ids in its Bundle. The page name
 * serves as key. Equality and hashing cover all three fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerStartOverMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    public PlayerStartOverMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "player_startover_click";
    }

    /**
     * Builds a new two-entry Bundle on every call, with no content_title entry.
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
     * Identity check first, then a class check. After that, mediaId, pageName and playerSessionId
     * are compared through AppUtils.objectsEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerStartOverMetadata)) {
            return false;
        }
        PlayerStartOverMetadata playerStartOverMetadata = (PlayerStartOverMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerStartOverMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerStartOverMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerStartOverMetadata.playerSessionId);
    }

    /**
     * mediaId hash times 31 is combined with pageName via HashCombiner.combine, then
     * playerSessionId's hash is added.
     */
    public int hashCode() {
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    /**
     * Text form: PlayerStartOverMetadata followed by the three fields in parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerStartOverMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
