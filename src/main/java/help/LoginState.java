/*
 * An immutable pair of flags describing the activation login result. It is compared by value, so a
 * StateFlow holding it treats equal states as unchanged.
 */
package help;

public final class LoginState {

    public final boolean hasLoggedIn;
    public final boolean hasErrors;

    public LoginState(boolean hasLoggedIn, boolean hasErrors) {
        this.hasLoggedIn = hasLoggedIn;
        this.hasErrors = hasErrors;
    }

    /**
     * Each set bit of mask keeps the existing field instead of the argument: bit 1 for hasLoggedIn
     * and bit 2 for hasErrors. For example, copy(s, false, true, 1) keeps s.hasLoggedIn and sets
     * hasErrors to true.
     */
    public static LoginState copy(LoginState loginState, boolean hasLoggedIn, boolean hasErrors, int mask) {
        if ((mask & 1) != 0) {
            hasLoggedIn = loginState.hasLoggedIn;
        }
        if ((mask & 2) != 0) {
            hasErrors = loginState.hasErrors;
        }
        loginState.getClass();
        return new LoginState(hasLoggedIn, hasErrors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginState)) {
            return false;
        }
        LoginState loginState = (LoginState) other;
        return this.hasLoggedIn == loginState.hasLoggedIn && this.hasErrors == loginState.hasErrors;
    }

    @Override
    public final int hashCode() {
        // Worked values: (true, false) hashes to 31, (false, true) to 1 and (true, true) to 32.
        int hasLoggedIn = this.hasLoggedIn ? 1 : 0;
        int i = 0;
        int i2 = hasLoggedIn != 0 ? 1 : hasLoggedIn;
        int i3 = i2 * 31 + (this.hasErrors ? 1 : 0);
        return i3 + i;
    }

    @Override
    public final String toString() {
        return "TvLoggedInState(hasLoggedIn=" + this.hasLoggedIn + ", hasErrors=" + this.hasErrors + ")";
    }
}
