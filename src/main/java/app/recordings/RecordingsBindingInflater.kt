/*
 * A stateless function object the fragment calls to build its view, handing the inflate step to
 * the generated binding.
 */
package app.recordings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.RecordingsBinding

/** Inflates RecordingsFragment's view (layout recordings). */
object RecordingsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RecordingsBinding {
    /**
     * The parent and attach flag pass through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecordingsBinding =
        RecordingsBinding.inflate(inflater, parent, attach)
}
