/*
 * Wraps one ProgressValue as an immutable value; two blocks match when their values match field by
 * field, or when both are null.
 */
package dto;

import java.util.Objects;

/** The on-demand progress of a sport event. */
public final class ProgressBlock {
    public final ProgressValue value;

    public ProgressBlock(ProgressValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressBlock)) return false;
        ProgressBlock other = (ProgressBlock) o;
        return Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // The hash agrees with equals because both go only through the wrapped value.
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "ProgressBlock(" + "value=" + value + ")";
    }
}
