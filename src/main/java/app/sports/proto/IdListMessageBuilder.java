package app.sports.proto;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class IdListMessageBuilder extends GeneratedMessageLite.Builder<IdListMessage, IdListMessageBuilder> {
    public IdListMessageBuilder(IdListMessage instance) {
        super(instance);
    }

    /** Appends one id to the end of the list being built. */
    public IdListMessageBuilder addId(String id) {
        copyOnWrite();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        IdListMessage.addAllIds(instance, ids);
        return this;
    }

    /** Appends the given ids, in order, to the list being built. */
    public IdListMessageBuilder addAllIds(ArrayList<String> ids) {
        copyOnWrite();
        IdListMessage.addAllIds(instance, ids);
        return this;
    }
}
