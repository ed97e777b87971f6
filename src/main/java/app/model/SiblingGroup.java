/*
 * Parcelable value grouping a header, a description and a list of Sibling entries. Equality and
 * hashing cover all three fields, and writeToParcel writes the two strings and then each sibling
 * in list order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.engine.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.KindCreator;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class SiblingGroup implements Parcelable { public static final Parcelable.Creator<SiblingGroup> CREATOR = new KindCreator(19);
  public final String description;
  public final String header;
  public final List siblings;

  /**
   * No argument is checked, but hashCode and writeToParcel use siblings without a null guard, so
   * callers need to pass a non-null list.
   */
  public SiblingGroup(String header, String description, ArrayList siblings) {
    this.header = header;
    this.description = description;
    this.siblings = siblings;
  }

  public int describeContents() {
      return 0;
   }

  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SiblingGroup)) return false;
    SiblingGroup otherGroup = (SiblingGroup) other;
    return AppUtils.objectsEqual(header, otherGroup.header) 
        && AppUtils.objectsEqual(description, otherGroup.description) 
        && AppUtils.objectsEqual(siblings, otherGroup.siblings);
  }

  public final int hashCode() {
    int hash = header == null ? 0 : header.hashCode();
    hash = 31 * hash + (description != null ? description.hashCode() : 0);
    return 31 * hash + siblings.hashCode();
  }

  public final String toString() {
    return HashCombiner.appendWithSuffix(
            new StringBuilder().append("SiblingGroup(header=").append(header).append(", description=").append(description).append(", siblings="),
            siblings,
            ")"
    );
  }

  public void writeToParcel(Parcel out, int flags) {
    AppUtils.checkParameterNotNull(out, "out");
    out.writeString(header);
    out.writeString(description);
    // Every element the loop receives is cast to Sibling and written inline through
    // Sibling.writeToParcel rather than writeParcelable, so a non-Sibling element throws
    // ClassCastException.
    for(final Iterator iterator = l_2.t(siblings, out); iterator.hasNext(); 
            ((Sibling) iterator.next()).writeToParcel(out, flags));
  }
}
