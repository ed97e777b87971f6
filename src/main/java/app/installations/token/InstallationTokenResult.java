/*
 * Immutable value pairing an installation token with its expiration and creation timestamps, with
 * equality, hashing and string form all built from those three fields.
 */
package app.installations.token;


public final class InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = expirationTimestamp;
        this.tokenCreationTimestamp = creationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
            // Timestamps are compared exactly, so results that differ only in a timestamp are
            // unequal, which matches hashCode using all three fields.
            if (this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits. For example, 2^32 + 5
        // gives (2^32+5) ^ 1 = 2^32+4, which narrows to 4. The token hash and both folded values
        // are then combined by alternately XOR-ing with 1000003 and multiplying by it.
        long j = this.tokenExpirationTimestamp;
        long j2 = this.tokenCreationTimestamp;
        return ((((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // Produces, for example, InstallationTokenResult{token=abc, tokenExpirationTimestamp=10,
        // tokenCreationTimestamp=5}.
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        return builder.append(this.tokenCreationTimestamp).append("}").toString();
    }
}
