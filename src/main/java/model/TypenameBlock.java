/*
 * Pairs a typename string with a BlockFragmentData and compares, hashes and prints instances by
 * both fields.
 */
package model;

import fragment.BlockFragmentData;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameBlock {
    public final String typename;
    public final BlockFragmentData block;

    public TypenameBlock(String typename, BlockFragmentData block) {
        this.typename = typename;
        this.block = block;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameBlock)) return false;
        TypenameBlock other = (TypenameBlock) o;
        // Typename is compared first; the block's own equals runs only when the typenames match.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.block, other.block);
    }

    @Override
    public int hashCode() {
        // With both fields null this yields 31*(31*1+0)+0 = 961, a hash every such instance
        // shares.
        return java.util.Objects.hash(typename, block);
    }

    @Override
    public String toString() {
        return "TypenameBlock(" + "typename=" + typename + ", block=" + block + ")";
    }
}
