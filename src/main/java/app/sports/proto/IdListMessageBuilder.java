package app.sports.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class IdListMessageBuilder extends GeneratedMessageLite.Builder {
    public IdListMessageBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
