/*
 * Wraps one non-null media id as a value object whose equality, hash and text form all come from
 * that id alone.
 */
package app.content.model;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
public final class PlaySuggestionsInput {

    public final String mediaId;

    public PlaySuggestionsInput(String str) {
        // A null id fails here before the field is set, so hashCode can call mediaId.hashCode
        // without its own null check.
        AppUtils.checkParameterNotNull(str, "mediaId");
        this.mediaId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaySuggestionsInput)) {
            return false;
        }
        // Two inputs are equal exactly when their ids are equal, which keeps equals consistent
        // with hashCode.
        if (!AppUtils.objectsEqual(this.mediaId, ((PlaySuggestionsInput) obj).mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("PlaySuggestionsInput(mediaId=");
        return ComposeNodeUtils.concat(s, this.mediaId, ")");
    }
}
