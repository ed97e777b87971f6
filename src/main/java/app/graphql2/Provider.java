/*
 * Immutable holder of one provider name. Equality, hash and text form rest on that string alone.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;

public final class Provider {

    public final String name;

    public Provider(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Provider)) {
            return false;
        }

        Provider that = (Provider) obj;

        if (!AppUtils.objectsEqual(name, that.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null, since its hashCode is called directly.
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Provider1, as in Provider1(name=...).
        return ComposeNodeUtils.appendField(new StringBuilder("Provider1(name="), name, ")");
    }
}
