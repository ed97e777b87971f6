/*
 * Immutable value describing one filter choice, made of a key, a display title and a selected
 * flag, that Android can pass between components as a Parcelable. equals, hashCode and toString
 * all cover the three fields. writeToParcel writes key, then selected as an int, then title, and
 * the CREATOR built from ParcelCreator(12) must read them back in that same order.
 */
package collection.options;

import app.model.ParcelCreator;
import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionFilteringOption implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<CollectionFilteringOption> CREATOR = (Parcelable.Creator)(new ParcelCreator(12));
   @NotNull
   public final String key;
   public final boolean selected;
   @NotNull
   public final String title;

   /**
    * Both strings go through AppUtils.checkParameterNotNull before being stored. hashCode calls
    * hashCode() on key and title with no guard, so neither may be null.
    */
   public CollectionFilteringOption(@NotNull String key, @NotNull String title, boolean selected) {
      AppUtils.checkParameterNotNull(key, "key");
      AppUtils.checkParameterNotNull(title, "title");
      this.key = key;
      this.selected = selected;
      this.title = title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof CollectionFilteringOption)) {
            return false;
         }

         CollectionFilteringOption other = (CollectionFilteringOption)o;
         if (!AppUtils.objectsEqual(this.key, other.key)) {
            return false;
         }

         if (this.selected != other.selected) {
            return false;
         }

         if (!AppUtils.objectsEqual(this.title, other.title)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier chain: (key.hashCode()*31 + (selected ? 1 : 0))*31 +
      // title.hashCode(). For key hash 2, selected true and title hash 5 that is (62+1)*31+5 =
      // 1958.
      int result = this.key.hashCode() * 31;
      return (result + (this.selected ? 1 : 0)) * 31 + this.title.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionFilteringOption(key=");
      builder.append(this.key);
      builder.append(", selected=");
      builder.append(this.selected);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(@NotNull Parcel out, int flags) {
      AppUtils.checkParameterNotNull(out, "out");
      out.writeString(this.key);
      out.writeInt(this.selected ? 1 : 0);
      out.writeString(this.title);
   }
}
