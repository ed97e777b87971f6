/*
 * Failure case of PartnerTokenService.CMoreTokenResult that carries the Throwable behind it.
 * equals, hashCode and toString all come from that one throwable, so two failures with equal
 * throwables compare equal.
 */
package se.fennerel.partnerauthentication.service;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralFailure extends PartnerTokenService.CMoreTokenResult {
    public final Throwable throwable;

    public GeneralFailure(Throwable th) {
        super(null);
        this.throwable = th;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralFailure)) {
            return false;
        }
        GeneralFailure generalFailure = (GeneralFailure) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the throwable's
        // own equals.
        return Intrinsics.areEqual(this.throwable, generalFailure.throwable);
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "GeneralFailure(throwable=" + this.throwable + ')';
    }
}
