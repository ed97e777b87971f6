package app.sports.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import app.ui2.IntHashCombiner;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class IdListMessage extends GeneratedMessageLite<IdListMessage, IdListMessageBuilder> {
    private static final IdListMessage DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<IdListMessage> PARSER;
    private Internal.ProtobufList<String> id_;

    static {
        IdListMessage idListMessage = new IdListMessage();
        DEFAULT_INSTANCE = idListMessage;
        GeneratedMessageLite.registerDefaultInstance(IdListMessage.class, idListMessage);
    }

    public IdListMessage() {
        Internal.ProtobufList<String> emptyIds = emptyProtobufList();
        this.id_ = emptyIds;
    }

    public static void addAllIds(IdListMessage idMessage, ArrayList result) {
        Internal.ProtobufList<String> ids = idMessage.id_;
        // Copy the id list before writing if it is not mutable yet.
        if (!ids.isModifiable()) {
            idMessage.id_ = GeneratedMessageLite.mutableCopy(ids);
        }
        AbstractMessageLite.addAll(result, idMessage.id_);
    }

    public static IdListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList<String> getIdList() {
        return this.id_;
    }

    public static IdListMessageBuilder newBuilder() {
        return (IdListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IdListMessage parseFrom(FileInputStream input) throws InvalidProtocolBufferException {
        IdListMessage defaultInstance = getDefaultInstance();
        CodedInputStream decoder = CodedInputStream.newInstance(input);
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        IdListMessage protoInstance = (IdListMessage) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        try {
            // The library's schema reads the fields into the new instance and then makes it immutable.
            protoInstance = defaultInstance.getParserForType().parsePartialFrom(decoder, registry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            throw invalidProtocolBufferException.setUnfinishedMessage(protoInstance);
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
        if (protoInstance.isInitialized()) {
            return (IdListMessage) protoInstance;
        }
        throw new UninitializedMessageException(protoInstance).asInvalidProtocolBufferException().setUnfinishedMessage(protoInstance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field 1, repeated string id_, in the library's packed schema form (the decompiler lost both strings).
                Object[] objectArr = {"id_"};
                IdListMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", objectArr);
            case 3:
                return new IdListMessage();
            case 4:
                return new IdListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<IdListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IdListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IdListMessage>(DEFAULT_INSTANCE);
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
