package ui;

import app.offline3.OfflineViewModel;
import download.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback of the offline view model, chosen by kind. Kind 20 (StartDownloadJob: the download's
 * offline data was deleted) shows the state the job was given for the media id in the view model's
 * status map.
 */
public final class IndexedCallback implements Function0<Unit> {
    public final OfflineViewModel owner;
    public final String mediaId;
    public final DownloadState state;
    public final int kind;

    public IndexedCallback(OfflineViewModel owner, String mediaId, DownloadState state, int kind) {
        this.owner = owner;
        this.mediaId = mediaId;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 20) {
            throw new IllegalStateException("IndexedCallback kind " + kind);
        }
        owner.statusMap.put(mediaId, state);
        return Unit.INSTANCE;
    }
}
