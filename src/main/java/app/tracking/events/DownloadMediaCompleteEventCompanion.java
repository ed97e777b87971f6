package app.tracking.events;

public final class DownloadMediaCompleteEventCompanion {

    public final Ja.a_2 serializer() {
        // Returns the shared serializer instance; nothing is created per call.
        return DownloadMediaCompleteEventSerializer.INSTANCE;
    }
}
