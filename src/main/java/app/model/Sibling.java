/*
 * Immutable parcelable value holding a name, provider icon, label, a required ContentItem link and
 * an optional list of metadata entries. Equality and hashing use all five fields, and
 * writeToParcel flattens them in a fixed order, with a presence flag and a count written ahead of
 * the metadata list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.KindCreator;
import app.text.StringBuilderHelper;
import app.util.AppUtils;

public final class Sibling implements Parcelable {
  public static final Parcelable.Creator<Sibling> CREATOR = new KindCreator(18);
  public final List metadataRow;
  public final String name;
  public final String providerIcon;
  public final String label;
  public final ContentItem link;

  public Sibling(String name, String providerIcon, ContentItem link, 
      ArrayList metadataRow, String label) {
    // Only link is rejected when null; every other field, including metadataRow, may be null,
    // which is why hashCode and writeToParcel guard those fields but use link directly.
    AppUtils.checkParameterNotNull(link, "link");
    this.name = name;
    this.providerIcon = providerIcon;
    this.link = link;
    this.metadataRow = metadataRow;
    this.label = label;
  }

  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Sibling)) return false;
    Sibling otherSibling = (Sibling) other;
    return AppUtils.objectsEqual(name, otherSibling.name) 
        && AppUtils.objectsEqual(providerIcon, otherSibling.providerIcon) 
        && AppUtils.objectsEqual(link, otherSibling.link) 
        && AppUtils.objectsEqual(metadataRow, otherSibling.metadataRow) 
        && AppUtils.objectsEqual(label, otherSibling.label);
  }

  @Override
  public int hashCode() {
    int hash = name == null ? 0 : name.hashCode();
    hash = 31 * hash + (providerIcon == null ? 0 : providerIcon.hashCode());
    hash = 31 * hash + link.hashCode();
    hash = 31 * hash + (metadataRow == null ? 0 : metadataRow.hashCode());
    return 31 * hash + (label != null ? label.hashCode() : 0);
  }

  public String toString() {
    return StringBuilderHelper.appendWithSuffix(new StringBuilder("Sibling(name=").append(name)
        .append(", providerIcon=").append(providerIcon).append(", link=").append(link)
        .append(", metadataRow=").append(metadataRow).append(", label="), label, ")");
  }

  public void writeToParcel(Parcel out, int flags) {
    AppUtils.checkParameterNotNull(out, "out");
    out.writeString(name);
    out.writeString(providerIcon);
    out.writeParcelable(link, flags);
    // A leading int marks whether the list exists: null writes just 0, while a two-item list
    // writes 1, then 2, then both items, so an empty list (1, 0) stays distinct from null.
    if (metadataRow == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(metadataRow.size());
      Iterator iterator = metadataRow.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        // Each item must be Parcelable, otherwise the cast throws ClassCastException partway
        // through the write.
        out.writeParcelable((Parcelable) item, flags);
      }
    }
    out.writeString(label);
  }
}
