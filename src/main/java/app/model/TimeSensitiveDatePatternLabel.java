/*
 * A TimeSensitiveLabel whose text may contain a "{{ min }}" or "{{ hour }}" placeholder, which
 * resolve fills with the time left until dateForPattern. resolve subtracts the given millisecond
 * time from dateForPattern and converts the gap to seconds or minutes. roundToMinutes then divides
 * that count by 60 using one of three rounding modes. Equality, hashCode and the parcel cover
 * type, dynamicText, dateForPattern and rounding.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import kotlin.text.StringsKt;
import app.ui.components.HashCombiner;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class TimeSensitiveDatePatternLabel extends TimeSensitiveLabel {
    public static final Parcelable.Creator<TimeSensitiveDatePatternLabel> CREATOR = new ModelCreator(7);
    /**
     * The target instant in milliseconds. A target already past the given time yields a negative
     * count.
     */
    public final long dateForPattern;
    public final String dynamicText;
    /**
     * The ordinal of this mode picks the branch in roundToMinutes: 0 rounds up, 1 truncates, and 2
     * rounds half up.
     */
    public final int rounding;
    public final int type;

    public TimeSensitiveDatePatternLabel(int type, String dynamicText, long dateForPattern, int rounding) {
        super();
        EnumHelper.checkParameterSet(type, "type");
        EnumHelper.checkParameterSet(rounding, "rounding");
        this.type = type;
        this.dynamicText = dynamicText;
        this.dateForPattern = dateForPattern;
        this.rounding = rounding;
    }

    // Divides the value by 60 and rounds the remainder according to the rounding mode.
    public static String roundToMinutes(long value, int rounding) {
        long total = value;
        // Java integer division truncates toward zero, so for negative input the remainder is
        // negative too. For example, -90 gives quotient -1 and remainder -30.
        long quotient = total / 60;
        long remainder = total % 60;
        // Ordinal 0 adds one on any nonzero remainder, ordinal 1 keeps the quotient, and ordinal 2
        // adds one when the remainder is at least 30. Any other ordinal throws
        // NoWhenBranchMatchedException. For 150 the three modes give 3, 2 and 3; for 125 they give
        // 3, 2 and 2.
        int mode = EnumHelper.ordinal(rounding);
        long rounded = quotient;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (remainder >= 30) {
                    rounded = quotient + 1;
                }
            }
        } else if (remainder != 0) {
            rounded = quotient + 1;
        }
        return String.valueOf(rounded);
    }

    @Override // app.model.TimeSensitiveLabel
    public final ViewData resolve(long time) {
        String result;
        String text = this.dynamicText;
        int roundingMode = this.rounding;
        long target = this.dateForPattern;
        // The minute placeholder is tested first, so when both placeholders appear only "{{ min
        // }}" is replaced and "{{ hour }}" stays as literal text.
        if (text != null && StringsKt.contains(text, "{{ min }}", false)) {
            long remaining = target - time;
            // The seconds left are rounded to minutes. For example, 150000 ms remaining is 150 s,
            // which becomes 3 under ordinal 0 and 2 under ordinal 1.
            result = StringsKt.replace(text, "{{ min }}",
                    roundToMinutes(TimeUnit.MILLISECONDS.toSeconds(remaining), roundingMode), false);
        } else if (text == null || !StringsKt.contains(text, "{{ hour }}", false)) {
            // Null text, or text without either placeholder, is returned unchanged.
            result = text;
        } else {
            long remaining = target - time;
            // The minutes left are rounded to hours by the same helper. For example, 5400000 ms is
            // 90 min, which gives 2 when rounding half up and 1 when truncating.
            result = StringsKt.replace(text, "{{ hour }}",
                    roundToMinutes(TimeUnit.MILLISECONDS.toMinutes(remaining), roundingMode), false);
        }
        return new ViewData(this.type, result);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSensitiveDatePatternLabel)) {
                return false;
            }
            TimeSensitiveDatePatternLabel timeSensitiveDatePatternLabel = (TimeSensitiveDatePatternLabel) obj;
            if (this.type != timeSensitiveDatePatternLabel.type) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.dynamicText, timeSensitiveDatePatternLabel.dynamicText)) {
                return false;
            }
            if (this.dateForPattern != timeSensitiveDatePatternLabel.dateForPattern) {
                return false;
            }
            if (this.rounding != timeSensitiveDatePatternLabel.rounding) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = EnumHelper.ordinal(this.type) * 31;
        String str = this.dynamicText;
        int textHash = 0;
        if (str != null) {
            textHash = str.hashCode();
        }
        // The hash chains ordinal(type) and dynamicText (0 if null) into a seed, folds in
        // dateForPattern through HashCombiner.combineLong, and then adds ordinal(rounding).
        return EnumHelper.ordinal(this.rounding)
                + HashCombiner.combineLong(this.dateForPattern, (result + textHash) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSensitiveDatePatternLabel(type=");
        sb.append(String.valueOf(EnumCodec.typeToString(this.type)));
        sb.append(", dynamicText=");
        sb.append(this.dynamicText);
        sb.append(", dateForPattern=");
        sb.append(this.dateForPattern);
        sb.append(", rounding=");
        sb.append(EnumCodec.roundingToString(this.rounding));
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(EnumCodec.typeName(this.type));
        parcel.writeString(this.dynamicText);
        parcel.writeLong(this.dateForPattern);
        // The fields are written as type name, text, the long date and the rounding name, and the
        // reader must take them back in that order.
        parcel.writeString(EnumCodec.roundingName(this.rounding));
    }
}
