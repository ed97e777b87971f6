/*
 * Models the analytics event for tapping an item in the more-content area of the player, tagged
 * player_more_content_asset_click. The constructor checks mediaId and pageName for null, but
 * playerSessionId is stored unchecked. That is why hashCode guards playerSessionId. The Bundle
 * carries the media and session ids, while the page name serves as key.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class PlayerMoreContentItemMetadata extends AppUtils {
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    /**
     * Only mediaId and pageName pass through AppUtils.checkParameterNotNull. playerSessionId is
     * accepted as given and may be null.
     */
    public PlayerMoreContentItemMetadata(String str, String str2, String str3) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "pageName");
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
    }

    @Override
    public String getTag() {
        return "player_more_content_asset_click";
    }

    /**
     * A null playerSessionId is handed to putTruncatedString as is. What lands in the Bundle for
     * it is up to that helper.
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
     * Field-wise comparison through AppUtils.objectsEqual, after a reference check and an
     * instanceof test.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerMoreContentItemMetadata)) {
            return false;
        }
        PlayerMoreContentItemMetadata playerMoreContentItemMetadata = (PlayerMoreContentItemMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerMoreContentItemMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerMoreContentItemMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerMoreContentItemMetadata.playerSessionId);
    }

    /**
     * mediaId and pageName are hashed without null guards, relying on the constructor's checks.
     */
    public int hashCode() {
        // A null playerSessionId contributes zero to the hash.
        return (this.playerSessionId == null ? 0 : this.playerSessionId.hashCode()) + HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31);
    }

    /**
     * Prints the class name with its three fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PlayerMoreContentItemMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
