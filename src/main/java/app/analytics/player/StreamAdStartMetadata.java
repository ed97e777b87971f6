/*
 * Models the analytics event for the start of an ad in a stream, tagged stream_ad_start. It holds
 * a media id, an ad id, a page name and a session id. The Bundle gets the media, ad and session
 * ids, and the page name is the key. adId may be null, and hashCode handles that case.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class StreamAdStartMetadata extends AppUtils {
    public final String adId;
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    /**
     * Argument order is mediaId, adId, pageName and playerSessionId, which is not the order the
     * fields are declared in. Callers must pass adId second.
     */
    public StreamAdStartMetadata(String str, String str2, String str3, String str4) {
        this.mediaId = str;
        this.adId = str2;
        this.pageName = str3;
        this.playerSessionId = str4;
    }

    @Override
    public String getTag() {
        return "stream_ad_start";
    }

    /**
     * The ad id sits between the media id and the session id in the Bundle.
     */
    @Override 
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("ad_id", this.adId, bundle);
        ScreenComposablesKt.putTruncatedString("player_session_id", this.playerSessionId, bundle);
        return bundle;
    }

    @Override 
    public String getKey() {
        return this.pageName;
    }

    /**
     * Compares all four fields, adId included, through AppUtils.objectsEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamAdStartMetadata)) {
            return false;
        }
        StreamAdStartMetadata streamAdStartMetadata = (StreamAdStartMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, streamAdStartMetadata.mediaId) && AppUtils.objectsEqual(this.adId, streamAdStartMetadata.adId) && AppUtils.objectsEqual(this.pageName, streamAdStartMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, streamAdStartMetadata.playerSessionId);
    }

    /**
     * A null adId adds 0. For mediaId "a" and a null adId, the value fed to the combine is (3007 +
     * 0) * 31 = 93217. pageName is then combined in, and playerSessionId's hash is added.
     */
    public int hashCode() {
        int hashCode = this.mediaId.hashCode() * 31;
        String str = this.adId;
        return this.playerSessionId.hashCode() + HashCombiner.combine(this.pageName, ((hashCode + (str == null ? 0 : str.hashCode())) * 31), 31);
    }

    /**
     * Lists mediaId, adId, pageName and playerSessionId in constructor order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StreamAdStartMetadata(mediaId=");
        sb.append(this.mediaId);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", pageName=");
        sb.append(this.pageName);
        sb.append(", playerSessionId=");
        return ComposeNodeUtils.appendAndToString(sb, this.playerSessionId, ")");
    }
}
