/*
 * Pairs a type-name string with an optional QuotaInformationMiniBlock, so a caller can check
 * whether the block carried that variant; equality and hashing cover both fields.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Block {
    public final String typename;
    public final QuotaInformationMiniBlock onQuotaInformationMiniBlock;

    public Block(String str, QuotaInformationMiniBlock quotaInformationMiniBlock) {
        // The type name is required: a null argument throws at construction, which is why hashCode
        // can call typename.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "__typename");
        this.typename = str;
        this.onQuotaInformationMiniBlock = quotaInformationMiniBlock;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block)) {
            return false;
        }
        Block block = (Block) obj;
        if (!Intrinsics.areEqual(this.typename, block.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onQuotaInformationMiniBlock, block.onQuotaInformationMiniBlock)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Two-field fold with multiplier 31: the type name hash is scaled by 31 and the variant's
        // hash is added, with an absent variant counting as 0, so a Block built with type name "X"
        // and no variant hashes to "X".hashCode() * 31.
        int hashCode = this.typename.hashCode() * 31;
        QuotaInformationMiniBlock quotaInformationMiniBlock = this.onQuotaInformationMiniBlock;
        return hashCode + (quotaInformationMiniBlock == null ? 0 : quotaInformationMiniBlock.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Block(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", onQuotaInformationMiniBlock=");
        stringBuilder.append(this.onQuotaInformationMiniBlock);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
