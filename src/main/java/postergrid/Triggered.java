/*
 * Trigger variant that carries one value of any type, null included, with equality and hashing on
 * that value.
 */
package postergrid;

import app.util.AppUtils;

public final class Triggered implements Trigger {
    public final Object value;

    public Triggered(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triggered)) {
            return false;
        }
        return AppUtils.objectsEqual(this.value, ((Triggered) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0 instead of throwing.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Triggered(value=" + this.value + ")";
    }
}
