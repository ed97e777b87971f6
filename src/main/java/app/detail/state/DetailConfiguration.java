/*
 * An immutable, parcelable configuration for opening a detail screen. It is keyed by a required
 * asset id and media type, and also has an optional title and an autoplay flag. equals and
 * hashCode cover all four fields, so two configurations for the same asset are equal only if their
 * title and autoplay also match.
 */
package app.detail.state;

import app.media.MediaType2;
import app.panel.poster.TypedParcelCreator;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetailConfiguration extends BaseDetailConfiguration {
  public final MediaType2 cdpMediaType;
  public final String assetId;
  public final String title;
  public final boolean autoPlay;
  public static final Parcelable.Creator<DetailConfiguration> CREATOR = new TypedParcelCreator(21);

  /**
   * cdpMediaType and assetId are checked non-null at construction. title is stored as given and
   * may be null.
   */
  public DetailConfiguration(String assetId, String title, MediaType2 cdpMediaType, boolean autoPlay) {
    AppUtils.checkParameterNotNull(cdpMediaType, "cdpMediaType");
    AppUtils.checkParameterNotNull(assetId, "assetId");
    this.cdpMediaType = cdpMediaType;
    this.assetId = assetId;
    this.title = title;
    this.autoPlay = autoPlay;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DetailConfiguration)) {
      return false;
    }
    DetailConfiguration detailConfiguration = (DetailConfiguration) obj;
    return AppUtils.objectsEqual(this.cdpMediaType, detailConfiguration.cdpMediaType) && AppUtils.objectsEqual(this.assetId, detailConfiguration.assetId) && AppUtils.objectsEqual(this.title, detailConfiguration.title) && this.autoPlay == detailConfiguration.autoPlay;
  }

  public final int hashCode() {
    int iHashCode = HashCombiner.combine(this.assetId, this.cdpMediaType.hashCode() * 31, 31);
    String str = this.title;
    // A null title adds 0 to the hash.
    return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.autoPlay ? 1 : 0);
  }

  public final String toString() {
    return "DetailConfiguration(cdpMediaType=" + this.cdpMediaType + ", assetId=" + this.assetId + ", title=" + this.title + ", autoPlay=" + this.autoPlay + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    AppUtils.checkParameterNotNull(parcel, "out");
    // Fields are written in the order media type, asset id, title, autoplay. Any reader of this
    // parcel must consume them in exactly that order. autoPlay goes as an int, 1 for true and 0
    // for false, because the fields are written with writeInt.
    parcel.writeParcelable(this.cdpMediaType, i);
    parcel.writeString(this.assetId);
    parcel.writeString(this.title);
    parcel.writeInt(this.autoPlay ? 1 : 0);
  }
}
