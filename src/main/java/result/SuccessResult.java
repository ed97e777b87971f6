/*
 * ResultState case carrying a non-null results list. equals and hashCode delegate to the list, so
 * results holding equal lists with the same order are equal, and toString prints
 * Success(results=...) using the list's own text. The list is stored as passed, so later changes
 * to it alter this object's equality and hash.
 */
package result;

import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuccessResult extends ResultState {
   @NotNull
   public final List results;

   public SuccessResult(@NotNull List results) {
      AppUtils.checkParameterNotNull(results, "results");
      this.results = results;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof SuccessResult)) {
            return false;
         }

         SuccessResult other = (SuccessResult)o;
         if (!AppUtils.objectsEqual(this.results, other.results)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.results.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Success(results=");
      builder.append(this.results);
      builder.append(")");
      return builder.toString();
   }
}
