/*
 * Models the analytics event for a click on the still-watching prompt, tagged
 * player_still_watching_click and keyed by page name. It holds a media id, a page name and a
 * player session id. It hands its AppUtils base a fixed tag, a Bundle of parameters and the page
 * name as key. Equality and hashing both cover all three fields.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class AreYouStillWatchingKeepWatchingClickMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    public AreYouStillWatchingKeepWatchingClickMetadata(String str, String str2, String str3) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "player_still_watching_click";
    }

    /**
     * Builds a new Bundle on every call. content_title is the literal asset, not a field, so it is
     * the same for every instance and plays no part in equals or hashCode.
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
     * Returns true at once for the same reference. Any other type, null included, fails the
     * instanceof test. Otherwise the three fields are compared pairwise through
     * AppUtils.objectsEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreYouStillWatchingKeepWatchingClickMetadata)) {
            return false;
        }
        AreYouStillWatchingKeepWatchingClickMetadata areYouStillWatchingKeepWatchingClickMetadata = (AreYouStillWatchingKeepWatchingClickMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, areYouStillWatchingKeepWatchingClickMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, areYouStillWatchingKeepWatchingClickMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, areYouStillWatchingKeepWatchingClickMetadata.playerSessionId);
    }

    /**
     * Seeds with mediaId's hash times 31 (for mediaId "a", 97 * 31 = 3007), folds pageName in
     * through HashCombiner.combine with 31, then adds playerSessionId's hash. Equal objects get
     * equal hashes because the same three fields are used as in equals.
     */
    public int hashCode() {
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    /**
     * Produces AreYouStillWatchingKeepWatchingClickMetadata(mediaId=..., pageName=...,
     * playerSessionId=...). The last field and the closing ")" are passed to
     * ComposeNodeUtils.appendAndToString to finish the text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AreYouStillWatchingKeepWatchingClickMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
