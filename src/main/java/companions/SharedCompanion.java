package companions;

/**
 * The companion object of several classes merged into one (R8): `kind` says whose companion it is
 * (WelcomeFragment 22, ProxyPlayerActivity 5). Callers only hold it; it carries no state.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
