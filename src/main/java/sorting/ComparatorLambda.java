package sorting;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.Comparator;

/**
 * Merged comparator; the kind picks the order. Kind 19 puts IPv6 addresses first, kind 20 IPv4
 * addresses first; the sort is stable, so the resolver's order stays within each family.
 */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    private static int rank(Object address, Class<?> first) {
        return first.isInstance(address) ? 0 : 1;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 19:
                return Integer.compare(rank(a, Inet6Address.class), rank(b, Inet6Address.class));
            case 20:
                return Integer.compare(rank(a, Inet4Address.class), rank(b, Inet4Address.class));
            default:
                throw new IllegalStateException("Unknown comparator kind " + kind);
        }
    }
}
