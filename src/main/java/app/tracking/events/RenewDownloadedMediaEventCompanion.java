/*
 * Returns RenewDownloadedMediaEventSerializer.INSTANCE as the KSerializer for renew download
 * events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class RenewDownloadedMediaEventCompanion {

    public final KSerializer serializer() {
        return RenewDownloadedMediaEventSerializer.INSTANCE;
    }
}
