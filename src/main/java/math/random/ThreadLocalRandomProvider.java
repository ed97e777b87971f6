/*
 * Supplies random values from the calling thread's ThreadLocalRandom.
 */
package math.random;

import app.util.AppUtils;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
   @Override
   public final int nextInt(int min, int max) {
      // min is inclusive and max is exclusive. ThreadLocalRandom throws IllegalArgumentException
      // when min is not less than max.
      return ThreadLocalRandom.current().nextInt(min, max);
   }

   @Override
   public final Random getImpl() {
      // Returns the calling thread's instance, which is meant to be used only on that thread.
      ThreadLocalRandom rng = ThreadLocalRandom.current();
      AppUtils.requireNonNullConcat(rng, "current(...)");
      return rng;
   }
}
