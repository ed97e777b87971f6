/*
 * A value type for one remote-config row: key, display value and source label, each checked for
 * null on construction. SettingsViewModel builds one per toggle and sorts the rows. Equality and
 * hashing both use all three fields.
 */
package app.session3;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class RemoteConfigParam {

    public final String key;

    public final String source;

    public final String value;

    public RemoteConfigParam(String key, String value, String source) {
        AppUtils.checkParameterNotNull(key, "key");
        AppUtils.checkParameterNotNull(value, "value");
        AppUtils.checkParameterNotNull(source, "source");
        this.key = key;
        this.value = value;
        this.source = source;
    }

    /**
     * Two params are equal only when key, value and source all match. The comparison stops at the
     * first differing key or value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfigParam)) {
            return false;
        }
        RemoteConfigParam remoteConfigParam = (RemoteConfigParam) obj;
        if (!AppUtils.objectsEqual(this.key, remoteConfigParam.key) || !AppUtils.objectsEqual(this.value, remoteConfigParam.value)) {
            return false;
        }
        return AppUtils.objectsEqual(this.source, remoteConfigParam.source);
    }

    /**
     * Starts from the key's hash times 31, folds in the value through HashCombiner, then adds the
     * source's hash. Params that are equal therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.source.hashCode() + HashCombiner.hashString(this.value, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RemoteConfigParam(key=k, value=v, source=s), in field order.
        StringBuilder sb = new StringBuilder("RemoteConfigParam(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", source=");
        return HashCombiner.appendClosing(sb, this.source, ")");
    }
}
