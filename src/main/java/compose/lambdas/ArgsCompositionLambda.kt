/*
 * Wraps a label, text and argument array as a composable function value; invoking it forwards them
 * with the composer to e_2.P unless the bit check picks Q.
 */
package compose.lambdas

import L5.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class ArgsCompositionLambda(val label: String, val text: String,
                             val args: Array<out Any>): (Composer, Int) -> Unit {

  fun Content(composer: Composer, changed: Int) {
    // Example: changed 6 gives 6 and 3 = 2, so B() decides.
    if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
      composer.Q()
    } else {
      e_2.P(
        label, text, composer,
        *args
      )
    }
  }

  override fun invoke(composer: Composer, changed: Int): Unit = Content(composer, changed)
}
