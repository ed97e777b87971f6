/*
 * Models the analytics event for the player's next-episode action. The event name is built from a
 * fixed prefix followed by a caller-supplied type. The media id and session id go into the Bundle,
 * and the page name is the key. mediaId and pageName are null-checked at construction;
 * playerSessionId and type are not. All four fields take part in equality and hashing.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerNextEpisodeMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;
    public final String type;

    /**
     * Arguments are mediaId, pageName, playerSessionId and type, in that order. Only the first two
     * pass through AppUtils.checkParameterNotNull.
     */
    public PlayerNextEpisodeMetadata(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "pageName");
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
        this.type = str4;
    }

    /**
     * type is appended straight after the prefix with no separator. A type of "_auto" gives
     * "player_next_episode_auto", and an empty type gives the bare prefix.
     */
    @Override
    public String getTag() {
        return "player_next_episode" + this.type;
    }

    /**
     * type shapes only the tag. It is not added to the Bundle.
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
     * Matches only when all four fields agree, so two events differing only in type are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerNextEpisodeMetadata)) {
            return false;
        }
        PlayerNextEpisodeMetadata playerNextEpisodeMetadata = (PlayerNextEpisodeMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerNextEpisodeMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerNextEpisodeMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerNextEpisodeMetadata.playerSessionId) && AppUtils.objectsEqual(this.type, playerNextEpisodeMetadata.type);
    }

    /**
     * Seeds with mediaId's hash times 31, combines pageName and then playerSessionId via
     * HashCombiner.combine, and adds type's hash.
     */
    public int hashCode() {
        return this.type.hashCode() + HashCombiner.combine(this.playerSessionId, HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerNextEpisodeMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        sb.append(this.playerSessionId);
        sb.append(", type=");
        return ComposeNodeUtils.appendAndToString(sb, this.type, ")");
    }
}
