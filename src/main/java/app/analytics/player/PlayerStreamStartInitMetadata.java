/*
 * Models the analytics event fired when stream start begins, tagged stream_start_init. It carries
 * a media id, page name, session id and a RequestPlayOptions value. getExtras turns that value
 * into a text autoplay type and a 0/1 autoplay flag. Equality and hashing include the options
 * value along with the three strings.
 */
package app.analytics.player;

import android.os.Bundle;

import app.screens.ScreenComposablesKt;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import playback.RequestPlayOptions;

public final class PlayerStreamStartInitMetadata extends AppUtils {
    public final RequestPlayOptions autoPlayType;
    public final String mediaId;
    public final String pageName;
    public final String playerSessionId;

    /**
     * The RequestPlayOptions argument comes last but is stored as autoPlayType. Its first three
     * arguments are not null-checked.
     */
    public PlayerStreamStartInitMetadata(String str, String str2, String str3, RequestPlayOptions requestPlayOptions) {
        this.mediaId = str;
        this.pageName = str2;
        this.playerSessionId = str3;
        this.autoPlayType = requestPlayOptions;
    }

    @Override
    public String getTag() {
        return "stream_start_init";
    }

    /**
     * Maps the enum by position: ordinal 0 gives "none" and ordinal 1 gives "sequence". Any later
     * constant throws NoWhenBranchMatchedException, so a new option needs a branch here. The flag
     * separately compares against NO_AUTOPLAY: 0 for that constant and 1 for any other.
     */
    @Override 
    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        ScreenComposablesKt.putTruncatedString("content_media_id", this.mediaId, bundle);
        ScreenComposablesKt.putTruncatedString("player_session_id", this.playerSessionId, bundle);
        RequestPlayOptions requestPlayOptions = this.autoPlayType;
        int ordinal = requestPlayOptions.ordinal();
        // "none" is the default and stays in place when the ordinal is 0.
        String str = "none";
        if (ordinal != 0) {
            if (ordinal == 1) {
                str = "sequence";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        ScreenComposablesKt.putTruncatedString("player_autoplay_type", str, bundle);
        // Stored as a long, not a boolean. A constant at ordinal 1 that is not NO_AUTOPLAY yields
        // "sequence" with a flag of 1.
        bundle.putLong("player_is_autoplay", requestPlayOptions == RequestPlayOptions.NO_AUTOPLAY ? 0 : 1);
        return bundle;
    }

    @Override 
    public String getKey() {
        return this.pageName;
    }

    /**
     * autoPlayType is compared with == because enum constants are singletons. The strings go
     * through AppUtils.objectsEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerStreamStartInitMetadata)) {
            return false;
        }
        PlayerStreamStartInitMetadata playerStreamStartInitMetadata = (PlayerStreamStartInitMetadata) obj;
        return AppUtils.objectsEqual(this.mediaId, playerStreamStartInitMetadata.mediaId) && AppUtils.objectsEqual(this.pageName, playerStreamStartInitMetadata.pageName) && AppUtils.objectsEqual(this.playerSessionId, playerStreamStartInitMetadata.playerSessionId) && this.autoPlayType == playerStreamStartInitMetadata.autoPlayType;
    }

    /**
     * Two nested combines over mediaId, pageName and playerSessionId, with the enum's hash added
     * last.
     */
    public int hashCode() {
        return this.autoPlayType.hashCode() + HashCombiner.combine(this.playerSessionId, HashCombiner.combine(this.pageName, this.mediaId.hashCode() * 31, 31), 31);
    }

    /**
     * Built by plain string concatenation, unlike the StringBuilder form in the other events.
     * autoPlayType prints via its toString.
     */
    public String toString() {
        return "PlayerStreamStartInitMetadata(mediaId=" + this.mediaId + ", pageName=" + this.pageName + ", playerSessionId=" + this.playerSessionId + ", autoPlayType=" + this.autoPlayType + ")";
    }
}
