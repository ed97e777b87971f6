/*
 * Immutable wrapper around an optional text string, with null-aware equality and hashing.
 */
package app.graphql2;

public final class TextValue {
   public final String text;

   public TextValue(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextValue)) {
         return false;
      } else {
         TextValue that = (TextValue)other;
         // Two instances with null text are equal, because areEqual treats two nulls as equal.
         return kotlin.jvm.internal.Intrinsics.areEqual(this.text, that.text);
      }
   }

   @Override
   public final int hashCode() {
      String text = this.text;
      int result;
      // A null text hashes to 0, so hashCode never throws here.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("To(text=");
      builder.append(this.text);
      builder.append(')');
      return builder.toString();
   }
}
