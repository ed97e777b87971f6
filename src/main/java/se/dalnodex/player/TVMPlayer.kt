/*
 * Wraps a PlaybackApiPlayer behind a small API and wires it to a view presenter. Instances come
 * from the nested Builder, which demands a configuration, an ad engine and a statistics provider.
 * The init block creates the player with an anonymous callback object and a factory that may
 * supply a DvbPlayer, then attaches the player and its dispatchers to the presenter. Through the
 * callback object the player queries casting state via the presenter and passes release and close
 * requests back to it. Most public methods delegate to the player or the presenter, while resume
 * carries its own restart logic.
 */
package se.dalnodex.player

import android.content.Context
import android.os.Build
import android.util.Log
import se.dalnodex.player.configuration.AssetConfig
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.player.configuration.PlayerConfigurationBuilder
import app.config.ConfigurableRequestFactory
import app.config.RequestFactory
import se.dalnodex.player.dispatch.Dispatcher
import app.player.factory.PlayerBuilder
import se.dalnodex.player.plugin.VideoSizeListener
import se.b17g.player.ads.engine.AdEngine
import se.b17g.player.exceptions.ConfigurationException
import se.b17g.player.drm.ContentPlayer
import se.b17g.player.drm.PlaybackApiPlayer
import se.b17g.player.drm.HybridPlayerCallback
import se.b17g.player.drm.PlayerCallbacks
import se.b17g.player.drm.base.AbstractPlayer
import se.dalnodex.common.PlayerMediaItem
import se.dalnodex.common.exceptions.StreamLimitException
import se.dalnodex.common.ext.getClassName
import se.dalnodex.common.utils.DeviceCharacteristics
import se.dalnodex.player.dvb.DvbPlayer
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.PlayerViewContract
import app.playback.statistics.StatisticsCallbacks

/**
 * Convenience class use a single entrypoint for playing video.
 */
class TVMPlayer private constructor(
    context: Context,
    dataSourceFactoryProvider: RequestFactory,
    playerConfiguration: PlayerConfiguration,
    adEngine: AdEngine,
    private val playerPresenter: PlayerViewContract.Presenter,
    statisticsProvider: StatisticsCallbacks,
    enableDvbPlayer: Boolean
) {

    private val player: PlaybackApiPlayer

    /**
     * Created before init runs, but its members read `player` only when invoked, after init has
     * assigned it.
     */
    private val tvmPlayerCallbacks = object : PlayerCallbacks {

        // Reattaches the player and the UI dispatcher supplied by the player. The ad engine is
        // attached as a further dispatcher only when it also implements Dispatcher.
        override fun onPrepareWithVideoConfiguration(adEngine: AdEngine, uiDispatcher: Dispatcher) {
            playerPresenter.attachPlayer(player)
            playerPresenter.attachDispatcher(uiDispatcher)

            if (adEngine is Dispatcher) {
                playerPresenter.attachDispatcher(adEngine)
            }
        }

        override fun isCasting(): Boolean {
            // Only a MultiPresenter can report casting, and any other presenter counts as local.
            return if (playerPresenter is MultiPresenter) {
                playerPresenter.isCasting()
            } else {
                false
            }
        }

        // Returns true only when an asset is configured, the presenter is a MultiPresenter and it
        // asks for remote preparation, after which the presenter is switched to cast and prepared.
        // If it declines, it is switched to local, prepared, and false is returned. Without an
        // asset config, or with another presenter type, it returns false and leaves the presenter
        // untouched.
        override fun isCastingSessionConnected(): Boolean {
            player.playerConfiguration.assetConfig?.let { assetConfig ->
                when (playerPresenter) {
                    is MultiPresenter -> {
                        return if (playerPresenter.checkIfShouldPrepareRemote()) {
                            val configuration = player.playerConfiguration
                            val builder = PlayerConfigurationBuilder(configuration)
                            // The flags start at 1 and gain one further bit each for
                            // authorization, license URL and token when that value is non-null and
                            // non-empty. With only a token set, they end as 0x21.
                            builder.flags = 1
                            val authorization = configuration.authorization
                            if (authorization != null && authorization != "") {
                                builder.flags = builder.flags or 4
                            }
                            val drmLicenseUrl = configuration.drmLicenseUrl
                            if (drmLicenseUrl != null && drmLicenseUrl != "") {
                                builder.flags = builder.flags or 0x10
                            }
                            val drmToken = configuration.drmToken
                            if (drmToken != null && drmToken != "") {
                                builder.flags = builder.flags or 0x20
                            }
                            configuration.updateVideoConfiguration(assetConfig)
                            builder.build()
                            playerPresenter.setCast()
                            playerPresenter.prepare()
                            return true
                        } else {
                            playerPresenter.setLocal()
                            playerPresenter.prepare()
                            false
                        }
                    }
                }
            }
            return false
        }

        override fun onRelease() {
            if (playerPresenter is MultiPresenter) {
                playerPresenter.release()
            }
        }

        override fun dispatchClose() {
            playerPresenter.getDispatcher()?.dispatchClose()
        }
    }

    init {
        val dvbPlayerFactory = object : PlayerBuilder {
            // Supplies a DvbPlayer only when enabled and the device runs API level 26 (O) or
            // higher, and null otherwise.
            override fun build(hybridPlayerCallback: HybridPlayerCallback): AbstractPlayer? {
                return if (enableDvbPlayer && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DvbPlayer(context, hybridPlayerCallback)
                } else {
                    null
                }
            }
        }

        player = PlaybackApiPlayer(
            context,
            dataSourceFactoryProvider,
            playerConfiguration,
            adEngine,
            statisticsProvider,
            tvmPlayerCallbacks,
            dvbPlayerFactory
        )

        // The first wiring uses the plugin host's dispatcher, and onPrepareWithVideoConfiguration
        // later attaches the UI dispatcher the player passes in.
        playerPresenter.attachPlayer(player)
        playerPresenter.attachDispatcher(player.getPluginHost().dispatcher)
        if (adEngine is Dispatcher) {
            playerPresenter.attachDispatcher(adEngine)
        }
    }

    /**
     * Returns a [PlayerViewContract.Presenter] that can be set to a corresponding UI driver.
     */
    fun getPresenter(): PlayerViewContract.Presenter {
        return playerPresenter
    }

    /**
     * Attaches a plugin to the player.
     */
    fun attachPlugin(plugin: VideoSizeListener) {
        player.attachPlugin(plugin)
    }

    fun detachPlugin(plugin: VideoSizeListener) {
        player.detachPlugin(plugin)
    }

    /**
     * Reports a stream-limit error and stops playback only when the configured asset's session id
     * matches and nothing is being cast, and returns whether it did so. Without an asset config it
     * returns false.
     */
    fun closeConcurrentMatching(sessionId: String): Boolean {
        player.playerConfiguration.assetConfig?.let { content ->
            if (content.sessionId == sessionId && !tvmPlayerCallbacks.isCasting()) {
                player.reportError(StreamLimitException())
                player.stop()
                return true
            }
        }

        return false
    }

    /**
     * Start playing video.
     */
    fun playNewContent(mobileVideoConfiguration: AssetConfig) {
        player.playContentFromCurrentConfiguration(mobileVideoConfiguration)
    }

    /**
     * Release all player resources.
     */
    fun release() {
        player.release()
    }

    /**
     * Resumes playback.
     */
    fun resume() {
        with(player) {
            // Cancels any queued delayed pause before deciding how to resume.
            mainHandler.removeMessages(delayedPauseMessage)
            // Returns early when the casting controller reports a connected session, so nothing
            // resumes locally.
            if (castingController.isCastingSessionConnected()) return

            // Once the pause timeout has expired, the player is closed rather than resumed.
            if (isPauseTimeoutExpired()) {
                castingController.dispatchClose()
            } else {
                // Statistics start on both resume paths below, before playback restarts.
                statisticsProvider.startStatistics(this)

                // Coming back from a pause, the current player resumes with its remembered playing
                // state. Otherwise the configured asset, if any, is played again from the current
                // configuration.
                if (paused) {
                    paused = false
                    statisticsProvider.resumeStatistics()
                    currentPlayer.onResumeFromPausedState(wasPlayingWhenPaused)
                } else {
                    playerConfiguration.assetConfig?.let {
                        playContentFromCurrentConfiguration(it)
                    }
                }
            }
        }
    }

    /**
     * Pauses playback.
     */
    fun pause() {
        player.onViewPause()
    }

    fun retryPlayback() {
        playerPresenter.getDispatcher().dispatchRetryPlayback()
    }

    /**
     *  Get the underlying player instance here. This can be used if you for some reason would
     *  need to access the player directly.
     */
    @Deprecated("Access the player through the TVMPlayer methods instead")
    fun getPlayer(): ContentPlayer {
        return player
    }

    /**
     * Returns the duration of the current media.
     */
    val playbackDuration: Long
        get() = playerPresenter.getDuration()

    /**
     * Returns the position of the current media.
     */
    val playbackPosition: Long
        get() = playerPresenter.getPosition()

    val currentPlayerMediaItem: PlayerMediaItem
        get() = playerPresenter.getCurrentPlayerMediaItem()

    val sessionId: String
        get() = player.playerConfiguration.assetConfig.sessionId

    val videoIdType: String
        get() = player.playerConfiguration.assetConfig.videoIdType

    /**
     * Uses the same timeout check that makes resume close the player instead of resuming it.
     */
    fun isPlayerStale() = player.isPauseTimeoutExpired()

    class Builder(private val context: Context) {
        // Only the request factory has a default, and the remaining dependencies start unset.
        private var dataSourceFactoryProvider: RequestFactory = ConfigurableRequestFactory()
        private var playerConfiguration: PlayerConfiguration? = null
        private var adEngine: AdEngine? = null
        private var presenter: PlayerViewContract.Presenter? = null
        private var statisticsProvider: StatisticsCallbacks? = null
        private var enableDvbPlayer = false

        fun dataSourceFactoryProvider(dataSourceFactoryProvider: RequestFactory) = apply {
            this.dataSourceFactoryProvider = dataSourceFactoryProvider
        }

        fun playerConfiguration(playerConfiguration: PlayerConfiguration) = apply {
            this.playerConfiguration = playerConfiguration
        }

        fun adEngine(adEngine: AdEngine) = apply {
            this.adEngine = adEngine
        }

        fun setPresenter(presenter: PlayerViewContract.Presenter?) = apply {
            this.presenter = presenter
        }

        fun statisticsProvider(statisticsProvider: StatisticsCallbacks) = apply {
            this.statisticsProvider = statisticsProvider
        }

        // The flag is set only when the device is whitelisted and enable is true. Any other call
        // just logs and leaves an earlier value as it was, so passing false does not clear a
        // previous true.
        fun enableDvbPlayer(enable: Boolean) = apply {
            val dvbPlayerWhitelisted = DeviceCharacteristics.isDvbPlayerWhitelisted()
            if (dvbPlayerWhitelisted && enable) {
                enableDvbPlayer = true
            } else {
                Log.d(
                    getClassName(),
                    "Device is not compatible to enable DvbPlayer: [enable: $enable, isSagemHw:" + "${dvbPlayerWhitelisted}]"
                )
            }
        }

        /**
         * Builds a TVMPlayer instance.
         */
        fun build(): TVMPlayer {
            // A missing configuration, ad engine or statistics provider each throw
            // ConfigurationException. The presenter is also required, and is asserted non-null
            // when passed to the constructor.
            val playerConfiguration = playerConfiguration
                ?: throw ConfigurationException("PlayerConfiguration is not set")
            val adEngine = adEngine ?: throw ConfigurationException("AdEngine is not set")
            val statisticsProvider = statisticsProvider
                ?: throw ConfigurationException("StatisticsProvider is not set")
            return TVMPlayer(
                context,
                dataSourceFactoryProvider,
                playerConfiguration,
                adEngine,
                presenter!!,
                statisticsProvider,
                enableDvbPlayer
            )
        }
    }
}
