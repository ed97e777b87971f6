/*
 * Density with density and font scale both 1, so dp and sp map one-to-one onto pixels.
 */
package lazy;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {
   @Override
   public final float getDensity() {
      return 1.0F;
   }

   @Override
   public final float getFontScale() {
      return 1.0F;
   }
}
