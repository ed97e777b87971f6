/*
 * Hands out the single TimestampSerializer instance as the kotlinx.serialization serializer
 * reached through Timestamp.Companion.
 */
package timestamp;

import kotlinx.serialization.KSerializer;

import serializers.TimestampSerializer;

public final class TimestampCompanion {
    public final KSerializer serializer() {
        return TimestampSerializer.INSTANCE;
    }
}
