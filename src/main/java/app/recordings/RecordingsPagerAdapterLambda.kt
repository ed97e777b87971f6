package app.recordings

import app.countdown.ChildFragmentAdapter

/**
 * RecordingsFragment's tab pager adapter lazy: the kind of the R8-merged app.profiles.ProfileActivityActions
 * (kind 3) that builds it, in a class of its own since that merged class stays out.
 */
class RecordingsPagerAdapterLambda(private val fragment: RecordingsFragment) : () -> ChildFragmentAdapter {
    override fun invoke(): ChildFragmentAdapter = ChildFragmentAdapter(fragment)
}
