/*
 * Immutable value holding one audio language name, with equality, hashing and the text form all
 * driven by that single string.
 */
package app.graphql2;

import app.util.AppUtils;
import text.TextBuilders;

public final class AudioLanguage2 {
    public final String name;

    public AudioLanguage2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioLanguage2)) {
            return false;
        }
        AudioLanguage2 audioLanguage2 = (AudioLanguage2) obj;
        if (!AppUtils.objectsEqual(this.name, audioLanguage2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal instances share the same name, so returning the name's own hash keeps hashCode
        // consistent with equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndFinish(new StringBuilder("AudioLanguage(name="), this.name, ")");
    }
}
