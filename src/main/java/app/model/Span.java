/*
 * Parcelable value pairing an IconMetaData with a time range that starts at from and has an
 * optional end, to; all three fields are compared, hashed and flattened.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class Span implements Parcelable {
  public static final Parcelable.Creator<Span> CREATOR = new ParcelCreator2(3);
  public final IconMetaData iconMetaData;
  public final long from;
  public final Long to;

  public Span(long from, Long to, IconMetaData iconMetaData) {
    // iconMetaData is the only required argument, and hashCode and writeToParcel rely on it being
    // non-null.
    AppUtils.checkParameterNotNull(iconMetaData, "iconMetaData");
    this.from = from;
    this.to = to;
    this.iconMetaData = iconMetaData;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Span)) return false;
    Span otherSpan = (Span) other;
    return from == otherSpan.from 
        && AppUtils.objectsEqual(to, otherSpan.to) 
        && AppUtils.objectsEqual(iconMetaData, otherSpan.iconMetaData);
  }

  @Override
  public int hashCode() {
    int hash = Long.hashCode(from);
    hash = 31 * hash + (to == null ? 0 : to.hashCode());
    hash = 31 * hash + iconMetaData.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "Span(" + "from=" + from + ", to=" + to + ", iconMetaData=" + iconMetaData + ")";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    AppUtils.checkParameterNotNull(out, "out");
    out.writeLong(from);
    // The nullable end is written as a flag followed by the value: to=500 gives 1, 500, while a
    // missing end gives just 0.
    if (to == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeLong(to);
    }
    iconMetaData.writeToParcel(out, flags);
  }
}
