/*
 * Immutable result for one page of a sortable collection: the items list, a total count, the
 * itemsBefore and itemsAfter counts, the offered sorting options and the current one. The two
 * sorting fields are nullable and untyped, so any option type fits. equals and hashCode cover all
 * six fields and count a null sorting field as hash 0. toString labels the output
 * PagedSortableCollectionResponse.
 */
package collection.response;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SortableResponse {
   @NotNull
   public final List items;
   public final int totalCount;
   public final int itemsBefore;
   public final int itemsAfter;
   @Nullable
   public final List sortingOptions;
   @Nullable
   public final Object currentSortingOption;

   public SortableResponse(@NotNull ArrayList items, int totalCount, int itemsBefore, int itemsAfter, @Nullable List sortingOptions, @Nullable Object currentSortingOption) {
      this.items = items;
      this.totalCount = totalCount;
      this.itemsBefore = itemsBefore;
      this.itemsAfter = itemsAfter;
      this.sortingOptions = sortingOptions;
      this.currentSortingOption = currentSortingOption;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof SortableResponse)) {
            return false;
         }

         SortableResponse other = (SortableResponse)o;
         if (!AppUtils.objectsEqual(this.items, other.items)) {
            return false;
         }

         if (this.totalCount != other.totalCount) {
            return false;
         }

         if (this.itemsBefore != other.itemsBefore) {
            return false;
         }

         if (this.itemsAfter != other.itemsAfter) {
            return false;
         }

         if (!AppUtils.objectsEqual(this.sortingOptions, other.sortingOptions)) {
            return false;
         }

         if (!AppUtils.objectsEqual(this.currentSortingOption, other.currentSortingOption)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and int arithmetic wraps on
      // overflow. For example, items hash 1, all counts 0 and both sorting fields null give 31^5 =
      // 28629151.
      int result = this.items.hashCode() * 31;
      result = (result + Integer.hashCode(this.totalCount)) * 31;
      result = (result + Integer.hashCode(this.itemsBefore)) * 31;
      result = (result + Integer.hashCode(this.itemsAfter)) * 31;
      List sortingOptions = this.sortingOptions;
      result = (result + (sortingOptions == null ? 0 : sortingOptions.hashCode())) * 31;
      Object currentSortingOption = this.currentSortingOption;
      return result + (currentSortingOption != null ? currentSortingOption.hashCode() : 0);
   }

   @NotNull
   @Override
   public String toString() {
      // The label printed here is PagedSortableCollectionResponse, so logs show that name, not
      // SortableResponse.
      StringBuilder builder = new StringBuilder("PagedSortableCollectionResponse(items=");
      builder.append(this.items);
      builder.append(", totalCount=");
      builder.append(this.totalCount);
      builder.append(", itemsBefore=");
      builder.append(this.itemsBefore);
      builder.append(", itemsAfter=");
      builder.append(this.itemsAfter);
      builder.append(", sortingOptions=");
      builder.append(this.sortingOptions);
      builder.append(", currentSortingOption=");
      builder.append(this.currentSortingOption);
      builder.append(")");
      return builder.toString();
   }
}
