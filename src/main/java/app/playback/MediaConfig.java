/*
 * Base for parcelable configs; every concrete subclass must supply a media id.
 */
package app.playback;

import android.os.Parcelable;

public abstract class MediaConfig
implements Parcelable {
    public abstract String getMediaId();
}
