package features

import toggles.FeatureToggles

/** Holds the app's remote-config toggles (read as featureToggles, e.g. "ipv_mode" by the network module). */
class FeatureFlags2(val featureToggles: FeatureToggles = FeatureToggles())
