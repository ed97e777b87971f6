/*
 * Exposes an array of enum constants as a List and an EnumEntries, answering membership and index
 * queries through each element's ordinal instead of by scanning.
 */
package app.enums2;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import app.enums.EnumHelper;
import kotlin.enums.EnumEntries;
import app.util.AppUtils;

import java.io.Serializable;

/**
 * Implementation of [List] that is backed by enum entries array.
 *
 */
public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    /**
     * Lookups assume entries[k] has ordinal k, as an enum's values() array does; a constant stored
     * at another position is not found by contains or indexOf.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        AppUtils.checkParameterNotNull(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Enum entry = (Enum) element;
        AppUtils.checkParameterNotNull(entry, "element");
        // getOrNull gives null for an ordinal past the end, and the identity check rejects another
        // enum's constant with the same ordinal: with entries {X, Y}, a foreign constant of
        // ordinal 0 meets X and gives false.
        return ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry;
    }

    @Override
    public final Object get(int i) {
        int length = entries.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(EnumHelper.concat("index: ", i, ", size: ", length));
        }
        return entries[i];
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        AppUtils.checkParameterNotNull(entry, "element");
        int ordinal = entry.ordinal();
        return ArraysKt.getOrNull(this.entries, ordinal) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        AppUtils.checkParameterNotNull(entry, "element");
        // Only the ordinal slot is ever checked, so at most one position can match and the last
        // index equals the first.
        return indexOf(entry);
    }
}
