/*
 * Key whose value is always 1, so any two DefaultKey instances are equal and all hash to
 * Integer.hashCode(1), which is 1.
 */
package lazy;

public final class DefaultKey implements LazyKey {
   public final int value;

   public DefaultKey() {
      this.value = 1;
   }

   @Override
   public boolean equals(Object o) {
      boolean equal;
      if (o instanceof DefaultKey && this.value == ((DefaultKey)o).value) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.value);
   }
}
