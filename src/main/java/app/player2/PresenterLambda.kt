package app.player2

import androidx.fragment.app.Fragment

/**
 * R8-merged Koin `inject()` lazies of the fragments' presenters, in no file of this slice: [kind] picks
 * the presenter. RecordingsFragment (kind 15) holds one, which nothing in this slice reads; a kind whose
 * presenter is not known fails with IllegalStateException when read.
 */
class PresenterLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no presenter known for kind $kind of ${fragment.javaClass.name}")
}
