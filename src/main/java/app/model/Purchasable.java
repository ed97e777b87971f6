/*
 * Immutable price offer: a readable price label, a price id and a validity window given as two
 * longs. Both strings are required, and nothing enforces an ordering between the two timestamps.
 * equals, hashCode, toString and the parcel all walk the fields in the order readablePrice,
 * validFromTimestamp, validToTimestamp, priceId.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class Purchasable implements Parcelable {
    public static final Parcelable.Creator<Purchasable> CREATOR = new ParcelCreator(5);
    public final String priceId;
    public final String readablePrice;
    /**
     * This class fixes no unit for the timestamps; it only compares and parcels them.
     */
    public final long validFromTimestamp;
    public final long validToTimestamp;

    /**
     * The argument order (from, to, price, id) differs from the parcel and equality order, which
     * starts with readablePrice, so callers and creators must not confuse the two.
     */
    public Purchasable(long validFromTimestamp, long validToTimestamp, String readablePrice, String priceId) {
        AppUtils.checkParameterNotNull(readablePrice, "readablePrice");
        AppUtils.checkParameterNotNull(priceId, "priceId");
        this.readablePrice = readablePrice;
        this.validFromTimestamp = validFromTimestamp;
        this.validToTimestamp = validToTimestamp;
        this.priceId = priceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchasable)) {
            return false;
        }
        Purchasable purchasable = (Purchasable) other;
        if (!AppUtils.objectsEqual(this.readablePrice, purchasable.readablePrice)) {
            return false;
        }
        if (this.validFromTimestamp != purchasable.validFromTimestamp) {
            return false;
        }
        if (this.validToTimestamp != purchasable.validToTimestamp) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.priceId, purchasable.priceId)) {
            return false;
        }
        return true;
    }

    /**
     * Nests combineLong calls: the readablePrice hash times 31 is combined with
     * validFromTimestamp, that result with validToTimestamp, and then priceId's hash is added.
     */
    @Override
    public int hashCode() {
        return this.priceId.hashCode() + HashCombiner.combineLong(this.validToTimestamp, HashCombiner.combineLong(this.validFromTimestamp, this.readablePrice.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Purchasable(");
        sb.append("readablePrice=").append(this.readablePrice);
        sb.append(", validFromTimestamp=").append(this.validFromTimestamp);
        sb.append(", validToTimestamp=").append(this.validToTimestamp);
        sb.append(", priceId=");
        return ComposeNodeUtils.appendTextAndClose(sb, this.priceId, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Strings and longs are interleaved; reading them back in any other order misaligns every
        // later value.
        out.writeString(this.readablePrice);
        out.writeLong(this.validFromTimestamp);
        out.writeLong(this.validToTimestamp);
        out.writeString(this.priceId);
    }
}
