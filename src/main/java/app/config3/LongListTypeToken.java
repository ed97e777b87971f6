package app.config3;

import java.util.List;

import reflection.TypeCapture;

/**
 * Subclassing keeps List<Long> past type erasure so Gson knows the element type.
 */
public final class LongListTypeToken extends TypeCapture<List<? extends Long>> {
}
