/*
 * A result holding a value and a boolean flag, with equality and hashing over both fields and a
 * one-line summary string.
 */
package app.result;

import app.result.Results;

public final class ContainsData extends BaseResult {
    public final boolean flag;
    public final Object value;

    public ContainsData(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    /**
     * metadataList takes no part in equality, so results differing only in metadata are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContainsData)) {
            return false;
        }
        ContainsData containsData = (ContainsData) obj;
        // Values compare with Kotlin's null-aware areEqual, so two null values count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, containsData.value)) {
            return false;
        }
        return this.flag == containsData.flag;
    }

    public int hashCode() {
        Object obj = this.value;
        // The hash is the value's hash times 31 plus 1 for a true flag: a value hash of 10 with
        // flag true gives 311, and a null value counts as 0.
        int hash = (obj == null ? 0 : obj.hashCode()) * 31;
        int flagHash = this.flag ? 1 : 0;
        return hash + flagHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ContainsData: ");
        // Appends the negation of Results.isError for this result (true for data), then the metadata list.
        sb.append(!Results.isError(this));
        sb.append(", ");
        sb.append(this.metadataList);
        return sb.toString();
    }
}
