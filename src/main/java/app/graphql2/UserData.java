/*
 * Immutable holder of a single favourite flag, compared and hashed by that flag.
 */
package app.graphql2;

public final class UserData {
    public final boolean favorite;

    public UserData(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserData)) {
            return false;
        }
        UserData other = (UserData) o;
        return favorite == other.favorite;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0. The next line maps any non-zero value to 1, which here
        // is already 1.
        int favoriteHash = this.favorite ? 1 : 0;
        return favoriteHash != 0 ? 1 : favoriteHash;
    }

    @Override
    public String toString() {
        return "UserData(favorite=" + favorite + ")";
    }
}
