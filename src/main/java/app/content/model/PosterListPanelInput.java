/*
 * Holds the paging, sort, filter and specifics arguments for a poster list panel as an immutable
 * value. Four of them are Apollo Optional wrappers that must not be null themselves;
 * Optional.Absent marks an argument that was not given. limit is a plain int and is always
 * present. equals, hashCode and toString all cover the five fields in the same order: offset,
 * limit, sort, filter, specifics.
 */
package app.content.model;

import app.ui2.IntHashCombiner;

import app.util.AppUtils;

import com.apollographql.apollo3.api.Optional;

public final class PosterListPanelInput {

    public final Optional filter;
    public final int limit;
    public final Optional offset;
    public final Optional sort;
    public final Optional specifics;

    public PosterListPanelInput(Optional offset, int limit, Optional sort, Optional filter, Optional specifics) {
        // The null checks run before any field is assigned, so every Optional field is non-null
        // and hashCode can call hashCode on each one directly.
        AppUtils.checkParameterNotNull(offset, "offset");
        AppUtils.checkParameterNotNull(sort, "sort");
        AppUtils.checkParameterNotNull(filter, "filter");
        AppUtils.checkParameterNotNull(specifics, "specifics");
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.filter = filter;
        this.specifics = specifics;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PosterListPanelInput)) {
            return false;
        }
        PosterListPanelInput posterListPanelInput = (PosterListPanelInput) obj;
        if (!AppUtils.objectsEqual(this.offset, posterListPanelInput.offset)) {
            return false;
        }
        // limit is a primitive, so it is compared with != instead of objectsEqual.
        if (this.limit != posterListPanelInput.limit) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.sort, posterListPanelInput.sort)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.filter, posterListPanelInput.filter)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.specifics, posterListPanelInput.specifics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a multiplier-31 chain over the fields in equals order; the limit step goes through
        // IntHashCombiner.combine with the same multiplier, and int overflow simply wraps.
        int iHashCode = this.offset.hashCode() * 31;
        int iHashCode2 = IntHashCombiner.combine(this.limit, iHashCode, 31);
        int iHashCode3 = (this.sort.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.filter.hashCode() + iHashCode3) * 31;
        return this.specifics.hashCode() + iHashCode4;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PosterListPanelInput(offset=");
        s.append(this.offset);
        s.append(", limit=");
        s.append(this.limit);
        s.append(", sort=");
        s.append(this.sort);
        s.append(", filter=");
        s.append(this.filter);
        s.append(", specifics=");
        s.append(this.specifics);
        s.append(")");
        return s.toString();
    }

    /**
     * Convenience constructor driven by a bit mask: value 1 replaces offset with Absent and value
     * 16 replaces specifics with Absent, while sort and filter are always Absent. Example: mask 17
     * leaves only limit set, and mask 0 keeps the given offset and specifics.
     */
    public PosterListPanelInput(Optional offset, int limit, Optional specifics, int mask) {
        this((mask & 1) != 0 ? Optional.Absent.INSTANCE : offset, limit, Optional.Absent.INSTANCE, Optional.Absent.INSTANCE, (mask & 16) != 0 ? Optional.Absent.INSTANCE : specifics);
    }
}
