/*
 * The common parcelable base type for the online and offline detail-screen configurations.
 */
package app.detail.state;

import android.os.Parcelable;

public abstract class BaseDetailConfiguration implements Parcelable {
}
