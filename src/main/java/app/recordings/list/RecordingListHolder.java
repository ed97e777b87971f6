/*
 * Keeps a back reference to a RecordingListFragment; onCreate gives one to each holder slot of the
 * adapter.
 */
package app.recordings.list;

public final class RecordingListHolder {
    public final RecordingListFragment fragment;

    public RecordingListHolder(RecordingListFragment recordingListFragment) {
        this.fragment = recordingListFragment;
    }
}
