package features

import org.koin.dsl.module

/** Binds the feature toggles the network module reads ("ipv_mode"); empty until remote config fills them. */
val featureFlagsModule = module {
    single { FeatureFlags2() }
}
