/*
 * Immutable value describing one sorting choice, made of a key, an order string, a selected flag
 * and a display title, that Android can pass between components as a Parcelable. All four fields
 * take part in equals, hashCode and toString. writeToParcel writes key, order, selected as an int,
 * then title, and the CREATOR from ParcelCreator(13) must read them back in exactly that order.
 */
package collection.options;

import app.model.ParcelCreator;
import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionSortingOption implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<CollectionSortingOption> CREATOR = (Parcelable.Creator)(new ParcelCreator(13));
   @NotNull
   public final String key;
   @NotNull
   public final String order;
   public final boolean selected;
   @NotNull
   public final String title;

   /**
    * The three strings are passed to AppUtils.checkParameterNotNull before assignment. hashCode
    * calls hashCode() on all three with no guard, so none may be null.
    */
   public CollectionSortingOption(@NotNull String key, @NotNull String order, boolean selected, @NotNull String title) {
      AppUtils.checkParameterNotNull(key, "key");
      AppUtils.checkParameterNotNull(order, "order");
      AppUtils.checkParameterNotNull(title, "title");
      this.key = key;
      this.order = order;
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
         if (!(o instanceof CollectionSortingOption)) {
            return false;
         }

         CollectionSortingOption other = (CollectionSortingOption)o;
         if (!AppUtils.objectsEqual(this.key, other.key)) {
            return false;
         }

         if (!AppUtils.objectsEqual(this.order, other.order)) {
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
      // Fields are folded in declaration order with multiplier 31. For example, key hash 1, order
      // hash 2, selected false and title hash 3 give ((1*31+2)*31+0)*31+3 = 31716.
      int result = (this.key.hashCode() * 31 + this.order.hashCode()) * 31;
      return (result + (this.selected ? 1 : 0)) * 31 + this.title.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CollectionSortingOption(key=");
      builder.append(this.key);
      builder.append(", order=");
      builder.append(this.order);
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
      out.writeString(this.order);
      // The boolean is stored as the int 1 or 0 between order and title, so changing this layout
      // means changing the reader too.
      out.writeInt(this.selected ? 1 : 0);
      out.writeString(this.title);
   }
}
