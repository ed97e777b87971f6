/*
 * Checked exception that carries only a caller-supplied message and no cause.
 */
package se.tv4.shared.core.config;

public final class RegionProvider$UnknownRegionException extends Exception {
    public static final int $stable = 0;

    public RegionProvider$UnknownRegionException(String message) {
        super(message);
    }
}
