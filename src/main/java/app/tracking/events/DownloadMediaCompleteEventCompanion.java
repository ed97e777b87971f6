/*
 * Hands out the single DownloadMediaCompleteEventSerializer instance.
 */
package app.tracking.events;

public final class DownloadMediaCompleteEventCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DownloadMediaCompleteEventSerializer.INSTANCE;
    }
}
