/*
 * Holds one boolean enabled flag and gives it value equality.
 */
package app.graphql;

public final class OnUpdateChildLockResultOk {
    public final boolean enabled;

    public OnUpdateChildLockResultOk(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnUpdateChildLockResultOk)) return false;
        OnUpdateChildLockResultOk other = (OnUpdateChildLockResultOk) o;
        if (this.enabled != other.enabled) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        boolean enabled2 = enabled;
        // true hashes to 1 and false to 0. This differs from Boolean.hashCode, which returns 1231
        // and 1237.
        return enabled2 ? 1 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder()
                .append("OnUpdateChildLockResultOk(")
                .append("enabled=");
        // Prints, for example, "OnUpdateChildLockResultOk(enabled=true)".
        sb.append(enabled);
        sb.append(')');
        return sb.toString();
    }
}
