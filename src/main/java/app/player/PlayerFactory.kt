package app.player

import androidx.fragment.app.Fragment

/**
 * R8-merged Koin `inject()` lazies, in no file of this slice: [kind] picks the dependency.
 * RecordingListFragment holds two (kinds 18 and 19), which nothing in this slice reads; a kind whose
 * dependency is not known fails with IllegalStateException when read.
 */
class PlayerFactory(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = throw IllegalStateException("no dependency known for kind $kind of ${fragment.javaClass.name}")
}
