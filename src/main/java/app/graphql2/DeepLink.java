/*
 * Immutable record of a link target: its URI, a service name, an optional store id and activation
 * URL, and a validity window from validFrom to validTo.
 */
package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLink {
    public final String uri;
    public final String serviceName;
    public final String googlePlayStoreId;
    public final String activationUrl;
    public final DateValue validFrom;
    public final ValidToTimestampBox validTo;

    public DeepLink(String uri, String serviceName, String googlePlayStoreId, String activationUrl, DateValue validFrom, ValidToTimestampBox validTo) {
        this.uri = uri;
        this.serviceName = serviceName;
        this.googlePlayStoreId = googlePlayStoreId;
        this.activationUrl = activationUrl;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeepLink)) {
            return false;
        }
        DeepLink that = (DeepLink) other;
        // All six fields are compared with the null-safe Intrinsics.areEqual.
        return Intrinsics.areEqual(uri, that.uri) && Intrinsics.areEqual(serviceName, that.serviceName) && Intrinsics.areEqual(googlePlayStoreId, that.googlePlayStoreId) && Intrinsics.areEqual(activationUrl, that.activationUrl) && Intrinsics.areEqual(validFrom, that.validFrom) && Intrinsics.areEqual(validTo, that.validTo);
    }

    public int hashCode() {
        // Folds the fields in order as h = h*31 + next; e.g. hashes 2 and 3 for uri and
        // serviceName give 2*31+3 = 65 before the next multiply. The two optional strings add 0
        // when null, while uri, serviceName, validFrom.value and validTo must be non-null.
        return (((((((((uri.hashCode() * 31) + serviceName.hashCode()) * 31) + (googlePlayStoreId == null ? 0 : googlePlayStoreId.hashCode())) * 31) + (activationUrl != null ? activationUrl.hashCode() : 0)) * 31) + validFrom.value.hashCode()) * 31) + Long.hashCode(validTo.timestamp);
    }

    public String toString() {
        return "DeepLink(uri=" + uri + ", serviceName=" + serviceName + ", googlePlayStoreId=" + googlePlayStoreId + ", activationUrl=" + activationUrl + ", validFrom=" + validFrom + ", validTo=" + validTo + ")";
    }
}
