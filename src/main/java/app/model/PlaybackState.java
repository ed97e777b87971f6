/*
 * An abstract Parcelable base for playback states such as NotPlayable and NextGenPlayerData.
 */
package app.model;

import android.os.Parcelable;

public abstract class PlaybackState implements Parcelable {
}
