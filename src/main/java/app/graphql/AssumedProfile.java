/*
 * Holds one assumeProfile result: typename names the union member, and the member-specific fields
 * sit beside it. These are profileToken for AssumeProfileResultOk and code for
 * AssumeProfileResultWrongPinCodeError, matching the fragments in AssumeProfileMutation's
 * document.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class AssumedProfile {
    /**
     * Compare this with the member names in the document to pick which of the other fields to
     * read.
     */
    public final String typename;
    public final ProfileTokenData profileToken;
    public final CodeData code;
    public final ErrorCode errorCode;

    public AssumedProfile(String typename, ProfileTokenData profileToken, CodeData code, ErrorCode errorCode) {
        this.typename = typename;
        this.profileToken = profileToken;
        this.code = code;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssumedProfile)) return false;
        AssumedProfile other = (AssumedProfile) o;
        // All four fields take part, nulls included, so results that differ only in errorCode are
        // unequal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.profileToken, other.profileToken)
                && java.util.Objects.equals(this.code, other.code)
                && java.util.Objects.equals(this.errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, profileToken, code, errorCode);
    }

    @Override
    public String toString() {
        return "AssumedProfile(" + "typename=" + typename + ", profileToken=" + profileToken + ", code=" + code + ", errorCode=" + errorCode + ")";
    }
}
