/*
 * An abstract base for Parcelable labels that turn a time value into ViewData.
 */
package app.model;

import android.os.Parcelable;

public abstract class Label implements Parcelable {
    public abstract ViewData resolve(long time);
}
