package app.config3;

import app.receiver.AbsentValue;
import remoteconfig.FeatureSource;

/**
 * Wraps the remote FeatureSource; EpgConfig reads its value as FeatureToggles.
 */
public final class ReceiverFilter extends AbsentValue {
    public ReceiverFilter(FeatureSource remoteConfig) {
        super(remoteConfig);
    }
}
