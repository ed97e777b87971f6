/*
 * Icon metadata source that picks an IconMetaData by time from an ordered list of Span entries.
 * The same list also drives equality, hashing and parceling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class TimeSensitiveIconMetaData extends IconMetaDataSource {
  public final List spans;
  public TimeSensitiveIconMetaData(ArrayList spans) { this.spans = spans; }

  public static final Parcelable.Creator<TimeSensitiveIconMetaData> CREATOR = new ParcelCreator2(2);

    // First span covering the given time; a span without an end is open-ended.
    public final IconMetaData iconMetaDataAt(long time) {
      // The raw list is treated as Span elements without a check, so a non-Span element throws
      // ClassCastException during iteration.
      Iterable<Span> list = spans;
        for (Span span : list) {
            long spanFrom = span.from;
            Long spanTo = span.to;
            long to = spanTo != null ? spanTo.longValue() : Long.MAX_VALUE;
            // Both bounds are inclusive and list order settles overlaps: with spans 0..100 and
            // 100..open, time 100 returns the first span's metadata, time 5000 returns the
            // second's, and time -1 falls through to null.
            boolean isInRange = time <= to && spanFrom <= time;
            if (isInRange) return span.iconMetaData;
        }
        return null;
    }

  @Override
  public final int describeContents() { return 0; }

  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TimeSensitiveIconMetaData)) return false;
    return AppUtils.objectsEqual(spans, ((TimeSensitiveIconMetaData)obj).spans);
  }

  @Override
  public final int hashCode() { return spans.hashCode(); }

  public final String toString() {
    final StringBuilder sb = new StringBuilder().append("TimeSensitiveIconMetaData(spans=");
    final String str = HashCombiner.appendWithSuffix(sb, spans, ")");
    return str;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    AppUtils.checkParameterNotNull(out, "out");
    // Each span is written inline through Span.writeToParcel in list order, which fixes the order
    // in which spans are laid out in the parcel.
    for(final Iterator iterator = l_2.t(spans, out); iterator.hasNext(); 
            ((Span) iterator.next()).writeToParcel(out, flags));
  }
}
