/*
 * Returns ExperimentEventSerializer.INSTANCE as the KSerializer for experiment events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class ExperimentEventBaseCompanion {

    public final KSerializer serializer() {
        return ExperimentEventSerializer.INSTANCE;
    }
}
