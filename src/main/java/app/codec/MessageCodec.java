package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;

/**
 * Pairs a serial descriptor with a dispatch step.
 */
public interface MessageCodec {
    SerialDescriptor getDescriptor();
    /**
     * Implementations receive the encoder as the handler alongside an untyped message.
     */
    void dispatch(Encoder handler, Object message);
}
