/*
 * Parcelable base of every download state, each deciding whether it counts as active.
 */
package download;

import android.os.Parcelable;

public abstract class DownloadState implements Parcelable {

    public abstract boolean isActive();
}
