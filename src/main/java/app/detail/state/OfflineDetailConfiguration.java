/*
 * A parcelable detail-screen configuration for downloaded content, wrapping one non-null
 * OfflineData. Equality, hashing and parceling all delegate to that single value.
 */
package app.detail.state;

import app.panel.poster.TypedParcelCreator;
import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import se.tv4.shared.businessrules.model.offline.OfflineData;

public final class OfflineDetailConfiguration extends BaseDetailConfiguration {
  public final OfflineData offlineData;
  public static final Parcelable.Creator<OfflineDetailConfiguration> CREATOR = new TypedParcelCreator(22);

  /**
   * A null offlineData is rejected at construction. This is why hashCode can call
   * offlineData.hashCode without a null check.
   */
  public OfflineDetailConfiguration(OfflineData offlineData) {
    AppUtils.checkParameterNotNull(offlineData, "offlineData");
    this.offlineData = offlineData;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OfflineDetailConfiguration)) {
      return false;
    }
    return AppUtils.objectsEqual(this.offlineData, ((OfflineDetailConfiguration) obj).offlineData);
  }

  public final int hashCode() {
    return this.offlineData.hashCode();
  }

  public final String toString() {
    return "OfflineDetailConfiguration(offlineData=" + this.offlineData + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    AppUtils.checkParameterNotNull(parcel, "out");
    // Only the nested parcelable is written, so a reader must read exactly one parcelable back.
    parcel.writeParcelable(this.offlineData, i);
  }
}
