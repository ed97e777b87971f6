/*
 * ResultState case carrying a failure's Throwable, which the constructor passes through a null
 * check. Equality goes through AppUtils.objectsEqual on the throwables. Throwable keeps Object's
 * identity equals, so unless a subclass overrides it, two results match only when they wrap the
 * same instance. toString prints Error(throwable=...).
 */
package result;

import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorResult extends ResultState {
   @NotNull
   public final Throwable throwable;

   public ErrorResult(@NotNull Throwable throwable) {
      AppUtils.checkParameterNotNull(throwable, "throwable");
      this.throwable = throwable;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof ErrorResult)) {
            return false;
         }

         ErrorResult other = (ErrorResult)o;
         if (!AppUtils.objectsEqual(this.throwable, other.throwable)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.throwable.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Error(throwable=");
      builder.append(this.throwable);
      builder.append(")");
      return builder.toString();
   }
}
