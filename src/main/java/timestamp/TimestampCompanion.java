package timestamp;

import serialization.Serializer;

import serializers.TimestampSerializer;

public final class TimestampCompanion {
    public final Serializer serializer() {
        // Every call returns the same shared TimestampSerializer instance.
        return TimestampSerializer.INSTANCE;
    }
}
