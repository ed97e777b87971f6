/*
 * Binds the recording_list layout: inflate inflates it and passes the view to bind, which finds
 * the list and empty-text views by id and keeps them with the root.
 */
package app.recordings.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import se.fennerel.teliaplay.mobile.R

/** View binding of layout recording_list (RecordingListFragment): the recordings and the empty-list text. */
class RecordingListBinding(
    private val root: View,
    @JvmField val recordingListView: RecyclerView,
    @JvmField val noRecordingsView: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent itself, so the binding's root is
         * then parent rather than the inflated layout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecordingListBinding =
            bind(inflater.inflate(R.layout.recording_list, parent, attachToParent))

        /**
         * Both ids are searched under view, so it must contain the two children.
         */
        @JvmStatic
        fun bind(view: View): RecordingListBinding =
            RecordingListBinding(view, view.findViewById(R.id.recordingListView), view.findViewById(R.id.noRecordingsView))
    }
}
