package app.codec;

import descriptors.SessionStartedEvent;

import encoding.Encoder;

/**
 * Pairs a SessionStartedEvent descriptor with a dispatch step.
 */
public interface MessageCodec {
    SessionStartedEvent getDescriptor();
    /**
     * Implementations receive the encoder as the handler alongside an untyped message.
     */
    void dispatch(Encoder handler, Object message);
}
