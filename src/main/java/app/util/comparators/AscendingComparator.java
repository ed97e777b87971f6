/*
 * Compares values by natural order, calling checkParameterNotNull on each first, and pairs with
 * DescendingComparator: each singleton's reversed returns the other, so reversing twice gives back
 * this INSTANCE.
 */
package app.util.comparators;

import app.util.AppUtils;

import java.util.Comparator;

public final class AscendingComparator implements Comparator<Comparable<Object>> {
    public static final AscendingComparator INSTANCE = new AscendingComparator();

    @Override
        public int compare(Comparable<Object> a, Comparable<Object> b) {
            AppUtils.checkParameterNotNull(a, "a");
            AppUtils.checkParameterNotNull(b, "b");

            return a.compareTo(b);
        }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return DescendingComparator.INSTANCE;
    }
}
