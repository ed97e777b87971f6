/*
 * Rental offer with a validity window given as two long timestamps, a required display price and
 * an optional price id; it is compared by value and written to a Parcel. Fields are written in the
 * order price, from, to, id, which differs from declaration order, so the reader behind CREATOR
 * must follow writeToParcel and not the field list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class Rentable implements Parcelable {

    public final long validFromTimestamp;
    public final long validToTimestamp;
    public final String readablePrice;
    public final String priceId;
    public static final Parcelable.Creator<Rentable> CREATOR = new ParcelCreator(6);

    public Rentable(long validFromTimestamp, long validToTimestamp, String readablePrice, String priceId) {
        // Only readablePrice is checked. priceId may be null, and the two timestamps are not
        // checked against each other.
        AppUtils.checkParameterNotNull(readablePrice, "readablePrice");
        this.readablePrice = readablePrice;
        this.validFromTimestamp = validFromTimestamp;
        this.validToTimestamp = validToTimestamp;
        this.priceId = priceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (other instanceof Rentable) {
            Rentable that = (Rentable)other;
            return AppUtils.objectsEqual(this.readablePrice, that.readablePrice) && this.validFromTimestamp == that.validFromTimestamp && this.validToTimestamp == that.validToTimestamp && AppUtils.objectsEqual(this.priceId, that.priceId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The fold starts from readablePrice, the same order equals compares in, and a null
        // priceId adds 0. Long.hashCode mixes the high and low 32 bits, so timestamps that differ
        // only in their high bits still change the result.
        return (((31 * this.readablePrice.hashCode() + Long.hashCode(this.validFromTimestamp)) * 31 + Long.hashCode(this.validToTimestamp)) * 31 + (this.priceId == null ? 0 : this.priceId.hashCode()));
    }

    @Override
    public String toString() {
        return "Rentable(readablePrice=" + this.readablePrice + ", validFromTimestamp=" + this.validFromTimestamp + ", validToTimestamp=" + this.validToTimestamp + ", priceId=" + this.priceId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.readablePrice);
        out.writeLong(this.validFromTimestamp);
        out.writeLong(this.validToTimestamp);
        // writeString accepts null, so a missing priceId needs no separate flag.
        out.writeString(this.priceId);
    }
}
