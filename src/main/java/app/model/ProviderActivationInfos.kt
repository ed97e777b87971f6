package app.model

/** The provider activations a playback offers (its external options that are activations), in their order. */
fun PlaybackState.providerActivationInfos(): List<ProviderActivationInfo> =
    (this as? NextGenPlayerData)?.playbackOptions?.externals.orEmpty().filterIsInstance<ProviderActivationInfo>()
