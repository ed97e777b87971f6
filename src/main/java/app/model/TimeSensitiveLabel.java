/*
 * An abstract base for labels placed in a time range, which render ViewData for a given time.
 */
package app.model;

import android.os.Parcelable;

public abstract class TimeSensitiveLabel implements Parcelable {
    public abstract ViewData resolve(long time);
}
