/*
 * Empty abstract Parcelable base extended by Series and NullSeries; it adds no members.
 */
package app.model;

import android.os.Parcelable;

public abstract class SealedParcelable implements Parcelable {
}
