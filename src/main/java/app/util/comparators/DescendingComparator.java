/*
 * Orders values by reversed natural order through b.compareTo(a), e.g. 3 sorts before 1; reversed
 * returns AscendingComparator.INSTANCE rather than a new wrapper.
 */
package app.util.comparators;

import app.util.AppUtils;

import java.util.Comparator;

public final class DescendingComparator implements Comparator<Comparable<Object>> {
    public static final DescendingComparator INSTANCE = new DescendingComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        AppUtils.checkParameterNotNull(a, "a");
        AppUtils.checkParameterNotNull(b, "b");

        return b.compareTo(a);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return AscendingComparator.INSTANCE;
    }
}
