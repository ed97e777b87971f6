/*
 * Attaches a FocusRequester to a Modifier, with kind choosing how the requester is obtained. Kinds
 * 0 and 1 use only the requester passed in and need it to be non-null. Any other kind uses the
 * given requester or else a remembered one, then launches an effect built from a
 * FocusRequesterLambda for that requester. Every branch opens and closes its replace groups in
 * matching pairs before returning the modified Modifier.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import effects.FocusRequesterLambda
import kotlinx.coroutines.CoroutineScope

/**
 * invoke drops its trailing Int argument and hands the Modifier and Composer to applyFocus.
 */
class FocusModifierLambda(val focusRequester: FocusRequester?, val kind: Int) :
    (Modifier, Composer, Int) -> Modifier {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        return applyFocus(p1, p2)
    }

    fun applyFocus(modifier: Modifier, composer: Composer): Modifier {
        val focusLocal = focusRequester

        return when (kind) {
            0 -> {
                val composed = modifier
                val composerImpl = composer as ComposerImpl
                // Each branch uses its own group key, and each group is closed before the result
                // is returned, so group starts and ends match on every path.
                composerImpl.startReplaceGroup(1996162224)
                // The !! throws NullPointerException when no requester was given, because kinds 0
                // and 1 have no fallback.
                val result = composed.focusRequester(
                    focusLocal!!
                )
                composerImpl.endReplaceGroup()
                result
            }

            1 -> {
                val composed = modifier
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1456299217)
                val result = composed.focusRequester(
                    focusLocal!!
                )
                composerImpl.endReplaceGroup()
                result
            }

            else -> {
                val composed = modifier
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-229456797)
                // The inner group holds only the fallback requester's remembered slot, which keeps
                // that slot apart from the effect's remembered slot read further down.
                composerImpl.startReplaceGroup(153336045)
                var fr: FocusRequester
                if (focusLocal != null) {
                    fr = focusLocal
                } else {
                    // Without a given requester, remember a fresh one
                    var remembered = composerImpl.rememberedValue()
                    // Composer.Empty means nothing is stored yet, as on first composition; the new
                    // requester is stored so later recompositions get the same instance back.
                    if (remembered == Composer.Empty) {
                        remembered = FocusRequester()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    fr = remembered as FocusRequester
                }
                composerImpl.endReplaceGroup()

                val result = composed.focusRequester(fr)
                // changed compares fr with the value it recorded last time; a different requester,
                // or no stored effect yet, causes the effect lambda to be rebuilt.
                val changedAny = composerImpl.changed(fr)
                var effect = composerImpl.rememberedValue()

                if (changedAny || effect == Composer.Empty) {
                    val newValue = FocusRequesterLambda(fr, null)
                    composerImpl.updateRememberedValue(newValue)
                    effect = newValue
                }
                // Keyed on Unit, the effect starts once when this call enters composition and is
                // not restarted when the key stays the same.
                LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composerImpl)
                composerImpl.endReplaceGroup()
                result
            }
        }
    }
}
