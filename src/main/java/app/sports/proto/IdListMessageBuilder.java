package app.sports.proto;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class IdListMessageBuilder extends A_2 {
    public IdListMessageBuilder(C_2 instance) {
        super(instance);
    }
}
