/*
 * Models the analytics event for skipping an intro. Its tag is player_skip_intro with the caller's
 * type appended, and its Bundle holds the media id and player session id. The page name serves as
 * key. mediaId and pageName are null-checked at construction. All four fields feed equality and
 * hashing, so identical clicks of different types stay distinct.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerSkipIntroMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;
    public final String type;

    /**
     * playerSessionId and type skip the null check applied to the first two arguments.
     */
    public PlayerSkipIntroMetadata(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "pageName");
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
        this.type = str4;
    }

    /**
     * The type is concatenated with no separator. A type of "_button" gives
     * player_skip_intro_button.
     */
    @Override
    public String getTag() {
        return "player_skip_intro" + this.type;
    }

    /**
     * The Bundle holds content_media_id and player_session_id only. Neither type nor pageName is
     * put in it.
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
     * Requires the same class and matching mediaId, pageName, playerSessionId and type under
     * AppUtils.objectsEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSkipIntroMetadata)) {
            return false;
        }
        PlayerSkipIntroMetadata playerSkipIntroMetadata = (PlayerSkipIntroMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerSkipIntroMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerSkipIntroMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerSkipIntroMetadata.playerSessionId) && AppUtils.objectsEqual(this.type, playerSkipIntroMetadata.type);
    }

    /**
     * Nested combine: mediaId hash times 31 with pageName, then with playerSessionId, and finally
     * type's hash is added.
     */
    public int hashCode() {
        return this.type.hashCode() + HashCombiner.combine(this.playerSessionId, HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerSkipIntroMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        sb.append(this.playerSessionId);
        sb.append(", type=");
        return ComposeNodeUtils.appendAndToString(sb, this.type, ")");
    }
}
