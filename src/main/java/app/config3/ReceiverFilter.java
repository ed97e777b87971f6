/*
 * Passes the given FeatureToggles up to AbsentValue. EpgConfig later reads it back through the
 * value field.
 */
package app.config3;

import app.receiver.AbsentValue;
import toggles.FeatureToggles;

public final class ReceiverFilter extends AbsentValue {
    public ReceiverFilter(FeatureToggles remoteConfig) {
        super(remoteConfig);
    }
}
