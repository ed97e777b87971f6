package app.recordings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.graphql.Recording
import app.recordings.list.RecordingListHolder
import se.fennerel.teliaplay.mobile.R

/**
 * The recordings of one tab, page by page: each row shows the recording's header and recording time, and
 * its delete action goes to the owning fragment's list view model ([primaryHolder]; [secondaryHolder] is
 * the same fragment, which RecordingListFragment sets both to).
 */
class RecordingListAdapter : PagingDataAdapter<Recording, RecordingListAdapter.RecordingViewHolder>(Diff) {
    @JvmField var primaryHolder: RecordingListHolder? = null
    @JvmField var secondaryHolder: RecordingListHolder? = null

    class RecordingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.recordingTitle)
        val time: TextView = view.findViewById(R.id.recordingTime)
        val delete: View = view.findViewById(R.id.recordingDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RecordingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recording_list_item, parent, false))

    override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {
        val recording = getItem(position) ?: return
        holder.title.text = recording.header
        holder.time.text = recording.recordingTime
        holder.delete.setOnClickListener {
            primaryHolder?.fragment?.getRecordingViewModel()?.deleteRecording(recording.id)
        }
    }

    private object Diff : DiffUtil.ItemCallback<Recording>() {
        override fun areItemsTheSame(oldItem: Recording, newItem: Recording) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Recording, newItem: Recording) = oldItem == newItem
    }
}
