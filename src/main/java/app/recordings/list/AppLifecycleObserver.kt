package app.recordings.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.recordings.databinding.RecordingListBinding

/** Inflates RecordingListFragment's view (layout recording_list); the fragment names it by this name. */
object AppLifecycleObserver : (LayoutInflater, ViewGroup?, Boolean) -> RecordingListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecordingListBinding =
        RecordingListBinding.inflate(inflater, parent, attach)
}
