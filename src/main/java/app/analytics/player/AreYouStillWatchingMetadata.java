/*
 * Models the analytics event for the still-watching prompt being shown, tagged
 * player_still_watching_impression. It carries the same media id, page name and player session id
 * as the click event. It also fills the same Bundle keys with the same fixed content_title, so for
 * equal fields only getTag tells the two apart. Equality and hashing cover all three fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class AreYouStillWatchingMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    public AreYouStillWatchingMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "player_still_watching_impression";
    }

    /**
     * Creates a fresh Bundle each call. pageName is not put in the bundle; it reaches the base
     * only through getKey.
     */
    @Override 
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("player_session_id", this.playerSessionId, bundle);
        ScreenComposablesKt.putTruncatedString("content_title", "asset", bundle);
        return bundle;
    }

    @Override 
    public String getKey() {
        return this.pageName;
    }

    /**
     * Two instances are equal only when mediaId, pageName and playerSessionId all match under
     * AppUtils.objectsEqual. An object of any other class never matches, even when its fields are
     * the same.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreYouStillWatchingMetadata)) {
            return false;
        }
        AreYouStillWatchingMetadata areYouStillWatchingMetadata = (AreYouStillWatchingMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, areYouStillWatchingMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, areYouStillWatchingMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, areYouStillWatchingMetadata.playerSessionId);
    }

    /**
     * Same scheme as the click event: mediaId hash times 31, combined with pageName via
     * HashCombiner.combine, plus playerSessionId's hash.
     */
    public int hashCode() {
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AreYouStillWatchingMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
