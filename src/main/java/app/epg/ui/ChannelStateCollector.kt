package app.epg.ui

/**
 * Emits the current time range into the view model's state on every value.
 */
class ChannelStateCollector(
    private val owner: ChannelViewModel,
) : suspend (Boolean) -> Unit {

    /**
     * The boolean is ignored, so every emission pushes a freshly computed time range.
     */
    override suspend fun invoke(value: Boolean) {
        owner.state.emit(ChannelViewModel.currentTimeRange())
    }
}
