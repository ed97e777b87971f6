/*
 * An abstract Parcelable base that adds no members of its own.
 */
package app.model;

import android.os.Parcelable;

public abstract class PlayerEvent implements Parcelable {
}
