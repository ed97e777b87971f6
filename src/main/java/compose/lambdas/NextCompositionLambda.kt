/*
 * Composable lambda passing "Next" and the composer to n3_2.c, except when the low bits of changed
 * equal 2 and B() returns true.
 */
package compose.lambdas

import O.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal val NextCompositionLambda: (Composer, Int) -> Unit = { composer, changed ->
  if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
    composer.Q()
  } else {
    n3_2.c("Next", null, 0L, 0L, null, null, null, 0L, null, null,
           0L, 0, false, 0, null, null, composer, 6, 0, 65534)
  }
}
