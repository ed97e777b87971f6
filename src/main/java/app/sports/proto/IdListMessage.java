package app.sports.proto;

import com.google.protobuf.B_2;
import com.google.protobuf.C_2;
import com.google.protobuf.I_2;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.b_2;
import com.google.protobuf.c_2;
import com.google.protobuf.h0_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m_2;
import com.google.protobuf.n0_2;
import com.google.protobuf.n_2;
import com.google.protobuf.t_2;

import app.ui2.IntHashCombiner;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class IdListMessage extends C_2 {
    private static final IdListMessage DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile h0_2 PARSER;
    private I_2 id_;

    static {
        IdListMessage idListMessage = new IdListMessage();
        DEFAULT_INSTANCE = idListMessage;
        C_2.u(IdListMessage.class, idListMessage);
    }

    public IdListMessage() {
        k0_2 emptyIds = k0_2.g;
        this.id_ = emptyIds;
    }

    public static void addAllIds(IdListMessage idMessage, ArrayList result) {
        I_2 ids = idMessage.id_;
        // Copy the id list before writing if it is not mutable yet.
        if (!((c_2) ids).d) {
            idMessage.id_ = C_2.s(ids);
        }
        b_2.g(result, idMessage.id_);
    }

    public static IdListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final I_2 getIdList() {
        return this.id_;
    }

    public static IdListMessageBuilder newBuilder() {
        return (IdListMessageBuilder) DEFAULT_INSTANCE.k();
    }

    public static IdListMessage parseFrom(FileInputStream input) throws InvalidProtocolBufferException {
        IdListMessage defaultInstance = getDefaultInstance();
        m_2 decoder = new l_2(input);
        t_2 registry = t_2.a();
        C_2 protoInstance = defaultInstance.t();
        try {
            j0_2 protobuf = j0_2.c;
            protobuf.getClass();
            n0_2 schema = protobuf.a(protoInstance.getClass());
            n_2 reader = decoder.d;
            if (reader == null) {
                reader = new n_2(decoder);
            }
            schema.f(protoInstance, reader, registry);
            schema.b(protoInstance);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw (invalidProtocolBufferException.getThrownFromInputStream() ? new InvalidProtocolBufferException(invalidProtocolBufferException) : invalidProtocolBufferException).setUnfinishedMessage(protoInstance);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(protoInstance);
        } catch (IOException ex) {
            if (ex.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) ex.getCause();
            }
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(protoInstance);
        } catch (RuntimeException ex) {
            if (ex.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) ex.getCause();
            }
            throw ex;
        }
        if (C_2.p(protoInstance, true)) {
            return (IdListMessage) protoInstance;
        }
        throw new UninitializedMessageException(protoInstance).asInvalidProtocolBufferException().setUnfinishedMessage(protoInstance);
    }

    @Override
    public final Object l(int methodToInvoke) {
        switch (IntHashCombiner.toIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArr = {""};
                IdListMessage defaultInstance = DEFAULT_INSTANCE;
                return new l0_2(defaultInstance, "", objectArr);
            case 3:
                return new IdListMessage();
            case 4:
                return new IdListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                h0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IdListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
