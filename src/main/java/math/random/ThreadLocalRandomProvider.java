package math.random;

import app.util.AppUtils;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import randomness.RandomProvider;

public final class ThreadLocalRandomProvider extends RandomProvider {
   @Override
   public final int nextInt2(int min, int max) {
      return ThreadLocalRandom.current().nextInt(min, max);
   }

   @Override
   public final Random getRandom() {
      ThreadLocalRandom rng = ThreadLocalRandom.current();
      AppUtils.requireNonNullConcat(rng, "current(...)");
      return rng;
   }
}
