/*
 * Builds player configurations for online playback and for single assets, and tracks the user's
 * audio-description and closed-captions choices. loadPlayerConfig builds an OkHttp client, stores
 * it in the nested ViewUtils object and sets up a gateway loader; buildConfiguration later reuses
 * that stored client, so it depends on an earlier load. createPlayerConfiguration and
 * createVideoConfiguration are the AccountRepository entry points built on these two. The class is
 * its own CoroutineScope: on construction it launches collectors that copy the preference flows
 * into volatile fields, and it marks itself ready unless released.
 */
package playback

import se.dalnodex.player.configuration.AssetConfigBuilder
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.player.configuration.PlayerConfigurationBuilder
import kotlinx.coroutines.CoroutineScope
import app.config3.UserPreferencesStore
import app.player.AccountRepository
import app.player.PlaybackSpecConfiguration
import app.player.PlayerConfigurationAnalytics
import app.playback.AppConfig
import app.playback.PlayerSettings
import android.content.Context
import locale.LocaleHelper
import features.FeatureFlags2
import okhttp3.OkHttpClient
import se.b17g.player.exceptions.ConfigurationException
import se.tv4.shared.core.user.UserInfo
import se.tv4.shared.core.user.UserPreferences
import se.dalnodex.gateway.StreamingGatewayV2Loader
import settings.PlayerSettings as PlayerSettingsSource
import preferences.PreferencesHolder
import streaming.StreamingAgent
import api.SelectedChannelsApi as ChannelRepository
import se.dalnodex.player.tracks.AudioLanguageCallback
import se.dalnodex.player.tracks.SubtitleAccessibilityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.offline.player.PlaybackRequestFactory
import app.player.CommonPlayerConfiguration
import org.koin.core.context.GlobalContext
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.player.configuration.AssetConfig

class PlayerSetup(
    val context: Context,
    val sessionConfig: AppConfig,
    val userSettings: UserInfo,
    val cacheManager: LocaleHelper,
    override val user: UserPreferences?,
    val preferences: PreferencesHolder?,
    val playerSettings: PlayerSettingsSource?,
    playbackSettings: PlayerSettings,
    val streamingAgent: StreamingAgent,
    val analytics: FeatureFlags2,
    val httpClientBuilder: OkHttpClient.Builder,
    val channelRepository: ChannelRepository
) : AccountRepository, CoroutineScope {

    /**
     * A supervised scope on the default dispatcher backs coroutineContext, so a failing child
     * coroutine does not cancel its siblings. It is declared before init, so it is already set
     * when the launches there run.
     */
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * SdkListener reads released once; if it is already true, ready stays false.
     */
    var released = false
    var ready = false

    @JvmField public val appInfo = PlayerConfigurationAnalytics()

    public suspend fun loadPlayerConfig(configUrl: String): PlayerConfiguration {
        // The built client is also stored for buildConfiguration, replacing any client from an
        // earlier call.
        val client = httpClientBuilder.build().also { ViewUtils.okHttpClient = it }

        val builder = PlayerConfigurationBuilder()
        builder.setDomain(appInfo.domain, configUrl)

        builder.config.apply {
            maxRetries = 10
            platform = 1
            appShortName = appInfo.appShortName
            // The selected-channels map is read once per load and placed in the configuration.
            channels = channelRepository.selectedChannels.getSelectedChannelsMap()
            apiLoader = StreamingGatewayV2Loader(client)
        }

        return builder.build()
    }

    public fun buildConfiguration(playbackSpec: PlaybackSpecConfiguration): PlayerConfiguration {
        LocaleHelper.getDefaultLocale()

        val assetBuilder = AssetConfigBuilder()
        assetBuilder.setSpec(playbackSpec)

        // With no user, the languages are null, and listOfNotNull turns them into empty lists.
        val audio = user?.getPreferredAudioLanguage("sv")

        assetBuilder.config.apply {
            audioLanguages = listOfNotNull(audio)
            subtitleLanguages = listOfNotNull(user?.getPreferredSubtitlesLanguage("sv"))
            audioCallback = AudioLanguageCallback.NONE
            audioFallbackCallback = AudioLanguageCallback.NONE
            subtitleType = SubtitleAccessibilityType.NONE
            subtitleFallbackType = SubtitleAccessibilityType.NONE
        }

        // Quality is only set when a preferences holder exists; a missing key reads as 2 and maps
        // to 3.
        preferences?.let { prefs ->
            val qualityPref = prefs.preferences.getInt("download_quality_settings", 2)
            // Stored setting 1 maps to quality 2, 3 maps to 4, anything else to 3
            val downloadQuality = when (qualityPref) {
                1 -> 2
                else -> if (qualityPref == 3) 4 else 3
            }
            assetBuilder.setQuality(context, downloadQuality)
        }

        assetBuilder.config.maxWaitMs = -1L
        val assetConfig = assetBuilder.build()

        // The result is filled in directly rather than through a builder, then given the asset
        // config built above.
        return PlayerConfiguration().apply {
            appShortName = ""
            channels = null
            platform = 2
            domain = ""
            maxRetries = 3
            locale = Locale.getDefault()
            domain = "player.example"
            appName = appInfo.mobileAppName
            appVersion = "8.13.2"
            // Bits for domain (0x4), application name (0x10) and version (0x20)
            val fieldsSet = 0 or 0x34
            platform = 2
            channels = null
            // This reads the client stored by loadPlayerConfig; before any load it is still null.
            val okHttpClient = ViewUtils.okHttpClient
            apiLoader = StreamingGatewayV2Loader(okHttpClient)
            setAssetConfig(assetConfig)
            if ((fieldsSet and 4) == 0) {
                throw ConfigurationException("PlayerConfiguration. Domain is not set")
            }
            if ((fieldsSet and 0x10) == 0) {
                throw ConfigurationException("PlayerConfiguration. Application name is not set")
            }
            if ((fieldsSet and 0x20) == 0) {
                throw ConfigurationException("PlayerConfiguration. Application version is not set")
            }
            if (apiLoader == null) {
                throw ConfigurationException("PlayerConfiguration. ApiLoader is not set")
            }
        }
    }

    /**
     * The online player's configuration (the player screen builds its TVMPlayer with it): the gateway's player
     * configuration for the environment's streaming gateway, with the app's name and version.
     */
    override suspend fun createPlayerConfiguration(): PlayerConfiguration {
        // The gateway URL is resolved through Koin's global container, so Koin must already hold a
        // PlaybackRequestFactory when this is called.
        val gateway = GlobalContext.get().get<PlaybackRequestFactory>().mediaInfo.streamingGatewayUrl
        return loadPlayerConfig(gateway).apply {
            appName = appInfo.mobileAppName
            appVersion = "8.13.2"
        }
    }

    /**
     * The asset the player screen plays for [configuration] (a launch's playback request): its item, resolved
     * through the playback gateway with the request's tokens, device and endpoints, starting at its position,
     * with the user's languages and quality (buildConfiguration).
     */
    override fun createVideoConfiguration(configuration: CommonPlayerConfiguration): AssetConfig {
        // The remote spec takes the video id, content type, watch mode, access control and audio
        // language from the request; the same request later supplies the session fields.
        val spec = PlaybackSpec.Remote(
            configuration.videoId, configuration.contentType, configuration.watchMode,
            configuration.accessControl, configuration.audioLanguageCode,
        )
        // Only the asset part of the built configuration is returned, and its start position and
        // id type are set after building.
        return buildConfiguration(sessionConfiguration(configuration, spec)).assetConfig.also { asset ->
            asset.startPositionMs = configuration.position
            asset.videoIdType = configuration.contentType
        }
    }

    /**
     * The player session of a playback request ([configuration]) for [spec], what [buildConfiguration] is given: the
     * request's tokens, device, endpoints, boot id and profile header (the player screen's and the downloads').
     */
    fun sessionConfiguration(configuration: CommonPlayerConfiguration, spec: PlaybackSpec): PlaybackSpecConfiguration =
        PlaybackSpecConfiguration(
            spec, configuration.accessControl, configuration.authToken, configuration.contentType,
            configuration.deviceId, configuration.refreshToken, configuration.videoId,
            configuration.endpointConfiguration, null,
        ).apply {
            // Boot id and profile header are not constructor arguments, so they are set on the
            // created object.
            bootId = configuration.tvClientBootId
            profileHeader = configuration.profileToken
        }

    init {
        // This collects audio-description changes for the scope's lifetime. The cast requires user
        // to be a UserPreferencesStore, and a null flow leaves the field at its default.
        this.launch {
            user?.let { prefs ->
                val userPrefs = prefs as UserPreferencesStore
                val audioFlow = userPrefs.audioDescriptionEnabled
                if (audioFlow != null) {
                    audioFlow.collect(AppLifecycleObserver(this@PlayerSetup))
                }
            }
        }

        // Closed captions follow the same pattern in their own coroutine, so both flows are
        // collected at once.
        this.launch {
            user?.let { prefs ->
                val userPrefs = prefs as UserPreferencesStore
                val captionsFlow = userPrefs.closedCaptionsEnabled
                if (captionsFlow != null) {
                    captionsFlow.collect(ClosedCaptionsObserver(this@PlayerSetup))
                }
            }
        }

        // This runs on the default dispatcher, so ready may still be false just after
        // construction.
        this.launch {
            SdkListener(this@PlayerSetup)
        }
    }

    /**
     * Every launch in this class runs in scope through this property.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /** The user's accessibility choices as last observed: audio description and closed captions. */
    @Volatile var audioDescriptionEnabled = false
    @Volatile var closedCaptionsEnabled = false

    /** The OkHttp client of the latest loadPlayerConfig call, which buildConfiguration reuses. */
    object ViewUtils {
        /**
         * The client lives in an object, so all PlayerSetup instances share it, and the last
         * loadPlayerConfig call wins.
         */
        @JvmStatic @Volatile var okHttpClient: okhttp3.OkHttpClient? = null
    }
}

/** Keeps the player setup's audio-description choice current. */
class AppLifecycleObserver(private val setup: PlayerSetup) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only a Boolean true sets the flag; null or any other value clears it.
        setup.audioDescriptionEnabled = value == true
    }
}

/** Keeps the player setup's closed-captions choice current. */
class ClosedCaptionsObserver(private val setup: PlayerSetup) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // By the same rule, anything other than true leaves captions off.
        setup.closedCaptionsEnabled = value == true
    }
}

/** Marks the player setup ready once its watchers are launched, unless it was released first. */
class SdkListener(setup: PlayerSetup) {
    init {
        // released is checked once, at construction; a later release does not reset ready.
        if (!setup.released) setup.ready = true
    }
}
