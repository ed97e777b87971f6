/*
 * Abstract Parcelable supertype shared by TimeRange and TimedProgress, with no members.
 */
package app.model;

import android.os.Parcelable;

public abstract class TimedBase implements Parcelable {
}
