/*
 * Reports playback of each ticket to the Youbora plugin. On a new ticket the previous plugin
 * session is stopped; if the ticket's tracking is enabled, an options object is built from the
 * ticket, the player configuration, device build data and the analytics session. A new plugin and
 * content adapter are then created and linked to each other. Ad and content start callbacks swap
 * an inline ad adapter in and out of the plugin around ad breaks, while errors, casting and
 * release fire events and stop the session. youboraPlugin and youboraAdapter are shared state that
 * stopYoubora winds down before startupYoubora replaces them.
 */
package se.dalnodex.statistics.modules.youbora

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import app.config.AnalyticsSession
import se.dalnodex.player.configuration.PlayerConfiguration

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.analytics.AnalyticsListener.Events

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.video.VideoSize

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

import interaction.InteractionEvent

import com.npaw.youbora.lib6.plugin.Options as YouboraOptions
import com.npaw.youbora.lib6.plugin.Plugin as YouboraPlugin

import app.dispatch.EnumStringMappers
import com.npaw.youbora.lib6.YouboraLog
import app.playback.statistics.PlayerStatisticsBase

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Base64

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import java.io.IOException
import java.nio.charset.StandardCharsets

import app.compose.ComposeNodeUtils

import org.json.JSONObject

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import se.b17g.player.drm.ContentPlayer
import se.dalnodex.common.exceptions.CoreException
import se.dalnodex.common.exceptions.DvbPlayerException
import se.dalnodex.common.exceptions.StreamLimitException
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem
import se.dalnodex.statistics.util.DeviceCapabilities

import playback.RequestPlayOptions
import ads.CoreAd
import com.google.android.exoplayer2.metadata.Metadata

/**
 * Statistics module driven by PlayerStatisticsBase callbacks. Only the ticket, ad, content, error,
 * audio-session, end and release callbacks act; every other override has an empty body.
 */
@Suppress("unused")
class YouboraStatisticsModule(context: Context, corePlayer: ContentPlayer, playerConfiguration: PlayerConfiguration) : PlayerStatisticsBase(context, corePlayer, playerConfiguration) {
    /**
     * Content adapter of the current session, null until the first enabled ticket. stopYoubora
     * stops it but does not clear the field, so later callbacks such as onVideoContentStart still
     * reach the last adapter.
     */
    var youboraAdapter: YouboraAdapter? = null
    /**
     * Plugin of the current session. It is replaced by each startupYoubora; after stopYoubora it
     * is released and marked disabled but stays referenced.
     */
    var youboraPlugin: YouboraPlugin? = null
    /**
     * Source of the capability bitmap sent as custom dimension 6.
     */
    val deviceCapabilities = DeviceCapabilities(context)
    /**
     * Last audio session id reported. Each ticket resets it to 0, so an id already seen in an
     * earlier ticket is reported again: id 17 in ticket A, then reset, then 17 again fires
     * AUDIOSESSIONID_17 a second time.
     */
    var savedAudioSessionId = 0

    /**
     * The old session is always stopped and its adapter's listeners removed, even when the new
     * ticket disables tracking. In that case no new plugin is made and the old one stays released
     * and disabled.
     */
    override fun onTicketInit(ticket: Ticket) {
        stopYoubora()
        val tracking = ticket.tracking.youbora()

        // Runs before any new adapter registers, so the previous adapter stops receiving player
        // events first.
        youboraAdapter?.unregisterListeners()

        savedAudioSessionId = 0

        if (tracking.enabled()) {
            // The ticket is passed so that tunneling and playback restrictions end up in the
            // content metadata.
            val options = setupOptions(
                    tracking.accountCode(),
                    tracking.id,
                    tracking.title(),
                    tracking.manifestUrl(),
                    tracking.transactionCode,
                    tracking.contentStreamingProtocol,
                    tracking.isLive,
                    ticket,
                    tracking.waitForSegmentBeforeReportingCDN())

            startupYoubora(options)
        }
    }

    /**
     * Order matters: plugin, then adapter with its listeners, then the two-way link, then the
     * start event. The start can only reach the plugin once the adapter forwards to the plugin's
     * event listener.
     */
    private fun startupYoubora(options: YouboraOptions) {
        youboraPlugin = YouboraPlugin(options, context)

        youboraAdapter = YouboraAdapter(context, corePlayer, options, playerConfiguration)
        youboraAdapter?.registerListeners()

        // Attach the content adapter to the plugin
        youboraPlugin?.let { plugin ->
            val adapter = youboraAdapter
            plugin.isDisabled = false
            if (adapter != null) {
                // The link is two-way: the plugin points at the adapter, and the adapter points
                // back and forwards its events to the plugin's listener. registerAdapterCallbacks
                // runs only after both links exist.
                plugin.adapter = adapter
                adapter.plugin = plugin
                adapter.addEventListener(plugin.eventListener)
                plugin.registerAdapterCallbacks()
            } else {
                YouboraLog.error("Adapter is null in setAdapter")
            }
        }

        // Fired last so the start goes through the event listener attached above.
        youboraAdapter?.fireStartIfNeeded()
    }

    /**
     * Builds a FennerelYouboraOptions from the tracking values plus configuration data.
     * Analytics-session values take precedence over the passed content id, and a null ticket means
     * tunneling is reported as false and no restrictions are written.
     */
    private fun setupOptions(
            accountCode: String,
            contentId: String, title: String?, streamUrl: String?,
            transcode: String?, streamingProtocol: String?, isLive: Boolean, ticket: Ticket? = null,
            waitForSegmentBeforeReportingCdn: Boolean
    ) : YouboraOptions {
        val options = FennerelYouboraOptions()
        val config: PlayerConfiguration? = playerConfiguration
        // Null when the configuration, its asset config or its one-configuration is missing. The
        // nullable cast still throws ClassCastException if the value is some other type.
        val oneConfig: AnalyticsSession? = if (config?.assetConfig != null && config.assetConfig?.oneConfiguration != null) {
            config.assetConfig?.oneConfiguration as AnalyticsSession?
        } else {
            null
        }
        val playbackSpec = oneConfig?.playbackSpec

        // When required, custom dimension 20 is marked pending and the plugin is told to wait for
        // metadata. The CDN field below starts as "Not Reported" in either case.
        if (waitForSegmentBeforeReportingCdn) {
            options.pendingMetadata = listOf("content.customDimension.20")
            options.waitForMetadata = true
        }
        options.setContentCdn("Not Reported")
        // The playback spec's videoId wins over the tracking id: spec videoId "abc" with tracking
        // id "123" gives contentId "abc".
        val contentId2 = playbackSpec?.videoId ?: contentId
        options.contentId = contentId2
        options.setContentType(playbackSpec?.videoIdType)
        options.setContentPlaybackType(playbackSpec?.watchMode)
        options.accountCode = accountCode
        options.contentTitle = title
        options.contentResource = streamUrl
        options.contentTransactionCode = transcode
        options.contentStreamingProtocol = streamingProtocol
        options.setContentIsLive(isLive)
        options.deviceBrand = Build.BRAND
        options.setDeviceModel(Build.MODEL)
        options.setDeviceOsName("Android")
        options.setDeviceOsVersion(Build.VERSION.RELEASE)
        val applicationName: CharSequence =
            context.applicationInfo.loadLabel(context.packageManager)

        options.setAppName(applicationName.toString())
        // "-1" is sent when there is no asset config or no username.
        options.setUsername(playerConfiguration?.assetConfig?.username ?: "-1")
        options.userType = "OTT"
        options.setContentCustomDimension1(playerConfiguration?.customDimension1)

        // A code of 0, or a missing configuration, sends a null dimension 3. Any other code is
        // turned into a name by ComposeNodeUtils.nameOf.
        val dimension3Code = playerConfiguration?.dimension3Code ?: 0
        val dimension3Str = if (dimension3Code != 0) {
            ComposeNodeUtils.nameOf(dimension3Code)
        } else {
            null
        }
        options.setContentCustomDimension3(dimension3Str)

        // The capability bitmap is sent in its decimal string form.
        options.setContentCustomDimension6(deviceCapabilities.returnExtInterfaceCapBitmap().toString())
        options.setContentCustomDimension7(Build.VERSION.INCREMENTAL)

        // Dimension 4 is set only when the environment config and its value are both present;
        // otherwise it stays unset.
        if (playerConfiguration?.assetConfig?.oneConfiguration != null) {
            val oneEnvironmentConfig = (playerConfiguration?.assetConfig?.oneConfiguration as AnalyticsSession?)?.environmentConfig
            if (oneEnvironmentConfig != null) {
                val customDimension4 = oneEnvironmentConfig.customDimension4
                if (customDimension4 != null) {
                    options.setContentCustomDimension4(customDimension4)
                }
            }
        }

        val metadata = Bundle()
        // Without a ticket, as on the fatal-error path, tunneling is recorded as false.
        val enableTunneling = if (ticket != null) ticket.enableTunneling() else false
        metadata.putBoolean("tunnelingEnabled", enableTunneling)
        if (ticket != null) {
            val playbackRestrictions = ticket.basePlaybackRestrictions
            if (playbackRestrictions != null) {
                // All three restriction flags are packed into one bracketed string under a single
                // key.
                metadata.putString("playbackRestrictions", "[noFastForward: ${playbackRestrictions.noFastForward}, noPause: ${playbackRestrictions.noPause}, noRewind: ${playbackRestrictions.noRewind}]")
            }
        }

        // Asset-config values are copied into the metadata only when an asset config exists.
        playerConfiguration?.assetConfig?.let {
            metadata.run {

                // Save some settings as metadata also
                putLong("startPosition", it.startPositionMs)
                putInt("maxAudioBps", it.maxAudioBitrate)
                putInt("maxVideoBps", it.maxVideoBitrate)
                putBoolean("h265Enabled", it.hevc)
                putBoolean("yospaceDashCapability", it.yospaceDashCapability)
                putBoolean("yospaceVod", it.yospaceVod)

                // Inside this branch the session is cast without the nullable form. Its
                // playbackSpec and environmentConfig are read directly, so both must be present.
                if (it.oneConfiguration != null) {
                    val oneConfig2 = it.oneConfiguration as AnalyticsSession
                    val playbackSpec2 = oneConfig2.playbackSpec

                    putString("videoId", playbackSpec2.videoId)
                    putString("videoIdType", playbackSpec2.videoIdType)
                    putString("watchMode", playbackSpec2.watchMode)
                    putString("accessControl", playbackSpec2.accessControl)

                    val preferences = playbackSpec2.preferences
                    if (preferences != null) {
                        val audioLanguage = preferences.audioLanguage
                        if (audioLanguage != null) {
                            putString("audioLanguagePreference", audioLanguage)
                        }
                    }

                    val profileHeader = oneConfig2.profileHeader
                    if (profileHeader != null) {
                        putString("profileHeader", profileHeader)
                    }

                    val environmentConfig = oneConfig2.environmentConfig
                    val configuration = environmentConfig.configuration
                    putString("configuration", configuration)

                    val token = oneConfig2.accessToken
                    // Only the remaining lifetime of the access token is stored, not the token
                    // itself; see getTokenExpires for the format.
                    putString("token", getTokenExpires(token))

                    val bootId = oneConfig2.bootId
                    putString("bootId", bootId)

                    val deviceId = oneConfig2.deviceId
                    putString("deviceId", deviceId)
                }
            }
        }

        // The bundle is attached only after every entry has been added.
        options.contentMetadata = metadata

        return options
    }

    // Time left until the token expires, as "[Nd ]HH:MM", "invalid" when expired
    private fun getTokenExpires(token: String): String {
        return try {
            // A token whose exp claim cannot be read yields an empty string.
            val exp = getTokenLong(token, "exp") ?: return ""
            // Converted to epoch seconds to match the unit of the exp claim.
            val now = System.currentTimeMillis() / 1000L
            val diff = exp - now

            // A difference of exactly zero already counts as "invalid".
            if (diff <= 0) {
                "invalid"
            } else {
                // Seconds are dropped. For example, diff 93784 gives days 1, hrs 26 % 24 = 2 and
                // mins 1563 % 60 = 3, so "1d 02:03". Diff 18420 gives days 0, so "05:07".
                val days = diff / 60 / 60 / 24
                val hrs = ((diff / 60 / 60) % 24)
                val mins = (diff / 60) % 60

                if (days == 0L) {
                    (if (hrs < 10) {
                        "0$hrs"
                    } else {
                        "$hrs"
                    }) + ":" + (if (mins < 10) {
                        "0$mins"
                    } else {
                        "$mins"
                    })
                } else {
                    "$days" + "d " + (if (hrs < 10) {
                        "0$hrs"
                    } else {
                        "$hrs"
                    }) + ":" + (if (mins < 10) {
                        "0$mins"
                    } else {
                        "$mins"
                    })
                }
            }
        } catch (e: Exception) {
            // Any failure while reading or formatting also yields an empty string.
            return ""
        }
    }

    // Reads a numeric claim from the token's (JWT) payload segment
    private fun getTokenLong(token: String, claim: String): Long? {
        // Only the second dot-separated segment is decoded, as URL-safe Base64 and then UTF-8
        // JSON. If the claim is missing or not a number, getLong throws and the catch swallows it.
        // The loop then finds no other index 1, so null is returned, as it is for a token with no
        // dot.
        for ((c, part) in token.split('.').withIndex()) {
            try {
                if (c == 1) {
                    val bodyString = String(Base64.decode(part, Base64.URL_SAFE), StandardCharsets.UTF_8)
                    val body = JSONObject(bodyString)
                    return body.getLong(claim)
                }
            } catch (ex: java.lang.Exception) {
            }
        }
        return null
    }

    /**
     * Shuts down in order: stop the content adapter, unregister the ad adapter's listeners,
     * release the plugin, mark it disabled. With no session started, each null-safe call does
     * nothing.
     */
    private fun stopYoubora() {
        youboraAdapter?.stopAdapter()

        youboraPlugin?.adAdapter?.unregisterListeners()
        youboraPlugin?.release()
        youboraPlugin?.isDisabled = true
    }

    /**
     * Only an InlineYouboraAdAdapter gets fireOnStateEnd; with any other ad adapter, or none,
     * nothing happens.
     */
    private fun unregAdAdapter() {
        val adapter = youboraPlugin?.adAdapter
        if (adapter is InlineYouboraAdAdapter) {
            adapter.fireOnStateEnd()
        }
    }

    /**
     * The previous inline ad state is ended and a content start is fired with true before any
     * swap. With a null ad only these two steps run, and no ad break is started.
     */
    override fun onVideoAdStart(ad: CoreAd?) {
        unregAdAdapter()

        youboraAdapter?.fireStartIfNeeded(true)

        if (ad != null) {
            // Replace the plugin's ad adapter with one for this ad
            youboraPlugin?.let { youbora ->
                val adAdapter = InlineYouboraAdAdapter(corePlayer, ad)

                // A fresh adapter already linked to a plugin is not attached; only the warning is
                // logged.
                if (adAdapter.plugin != null) {
                    YouboraLog.warn("Adapters can only be added to a single plugin")
                } else {
                    val adAdapter2 = youbora.adAdapter
                    val pluginEventListener = youbora.adEventListener
                    // The old ad adapter is disposed, its break stopped, then unlinked from the
                    // plugin and the shared ad listener before the new one takes its place.
                    if (adAdapter2 != null) {
                        adAdapter2.dispose()
                        youbora.adAdapter?.fireAdBreakStop()
                        youbora.adAdapter?.plugin = null
                        youbora.adAdapter?.removeEventListener(pluginEventListener)
                        youbora.adAdapter = null
                    }
                    youbora.adAdapter = adAdapter
                    adAdapter.plugin = youbora
                    adAdapter.addEventListener(pluginEventListener)
                }
            }

            // Fired on whatever ad adapter is attached now, which after a successful swap is the
            // new one for this ad.
            youboraPlugin?.adAdapter?.fireAdBreakStart()
            (youboraPlugin?.adAdapter as? InlineYouboraAdAdapter)?.fireFirstStart()
        }
    }

    /**
     * Ends the inline ad state and the ad break, then re-registers the content adapter's listeners
     * and fires start with false before join, so content tracking resumes after the ads.
     */
    override fun onVideoContentStart() {
        unregAdAdapter()

        youboraPlugin?.adAdapter?.fireAdBreakStop()

        youboraAdapter?.registerListeners()
        youboraAdapter?.fireStartIfNeeded(false)

        youboraAdapter?.fireJoin()
    }

    /**
     * Player switches are not reported.
     */
    override fun onPlayerSwitch(switched: Boolean) {
    }

    override fun endStatistics(reason: Int) {
        // Playback is moving to cast
        if (reason == 2) {
            // Fired before stopYoubora, while the plugin is still live, with empty maps as its
            // payload.
            youboraAdapter?.fireEvent("MOVED_TO_CAST", mutableMapOf(), mutableMapOf())
        }
        stopYoubora()
    }

    /**
     * Only source-type errors whose cause is a CoreException are handled. A fatal error that is
     * not a DvbPlayerException takes the first branch even if it is also a StreamLimitException;
     * the stream-limit branch runs only when that first test fails.
     */
    override fun onError(e: ExoPlaybackException?) {
        if (e != null) {
            if (e.type == ExoPlaybackException.TYPE_SOURCE && e.sourceException is CoreException) {
                val ex = e.sourceException as CoreException

                if (ex.isFatal && ex !is DvbPlayerException) {
                    val assetConfig = playerConfiguration.assetConfig

                    val oneConfig = assetConfig?.oneConfiguration as AnalyticsSession?
                    val playbackSpec = if (assetConfig != null && oneConfig != null) oneConfig.playbackSpec else null

                    // The current session is torn down so the error can be sent through a new,
                    // minimal one.
                    stopYoubora()
                    youboraAdapter?.unregisterListeners()

                    // The minimal session uses content id "0", empty stream values and no ticket,
                    // so tunneling is recorded as false. The account code comes from the
                    // environment config, or the fixed fallback when that is missing.
                    val options = setupOptions(
                            accountCode = oneConfig?.environmentConfig?.accountCode ?: "YOUBORA_ACCOUNT_CODE",
                            contentId = "0",
                            title = EnumStringMappers.concatThree(playbackSpec?.videoId ?: "", " ", playbackSpec?.videoIdType),
                            streamUrl = "",
                            transcode = "",
                            streamingProtocol = "",
                            isLive = false,
                            waitForSegmentBeforeReportingCdn = false)

                    startupYoubora(options)

                    // Fired while the freshly started plugin is attached, so the categorized error
                    // reaches it.
                    youboraAdapter?.categorizeAndFireError(e)

                    // Stopped again at once, so this session exists only to carry the error.
                    stopYoubora()
                } else if (ex is StreamLimitException) {
                    // Sent with empty maps, then the session is stopped.
                    youboraAdapter?.fireEvent("CONCURRENT_STREAMS", mutableMapOf<String, String?>(), mutableMapOf<String, String?>())
                    stopYoubora()
                }
            }
        }
    }

    /**
     * The player-error callback is not reported; only onError sends errors.
     */
    override fun onPlayerError(eventTime: EventTime?, error: PlaybackException?) {
    }

    /**
     * Each new id fires one event that carries the id in its name, for example 42 gives
     * "AUDIOSESSIONID_42". A repeat of the same id is ignored, and an id of 0 right after a ticket
     * reset is never reported.
     */
    override fun onAudioSessionIdChanged(eventTime: EventTime, audioSessionId: Int) {
        if (savedAudioSessionId != audioSessionId) {
            savedAudioSessionId = audioSessionId

            youboraAdapter?.fireEvent("AUDIOSESSIONID_${audioSessionId}", mutableMapOf<String, String?>(), mutableMapOf<String, String?>(), mutableMapOf())
        }
    }

    /**
     * Player release ends the session the same way as endStatistics, minus the cast event.
     */
    override fun onReleased() {
        stopYoubora()
    }

    override fun onAudioLanguageSelected(languageCode: String?, found: Boolean) {
    }

    /**
     * From here, the ExoPlayer analytics overrides have empty bodies, so none of these callbacks
     * sends anything to the plugin.
     */
    override fun onAudioAttributesChanged(eventTime: EventTime?, audioAttributes: AudioAttributes?) {
    }

    override fun onAudioCodecError(eventTime: EventTime?, audioCodecError: java.lang.Exception?) {
    }

    override fun onAudioDecoderInitialized(eventTime: EventTime?, decoderName: String?, initializationDurationMs: Long) {
    }

    override fun onAudioDecoderInitialized(eventTime: EventTime?, decoderName: String?, initializationDurationMs: Long, initializedTimestampMs: Long) {
    }

    override fun onAudioDecoderReleased(eventTime: EventTime?, decoderName: String?) {
    }

    override fun onAudioDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onAudioEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onAudioInputFormatChanged(eventTime: EventTime?, format: Format?) {
    }

    override fun onAudioInputFormatChanged(eventTime: EventTime?, format: Format?, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    override fun onAudioPositionAdvancing(eventTime: EventTime?, positionUs: Long) {
    }

    override fun onAudioSinkError(eventTime: EventTime?, audioSinkError: java.lang.Exception?) {
    }

    override fun onAudioUnderrun(eventTime: EventTime?, bufferSize: Int, bufferSizeMs: Long, elapsedSinceLastFeedMs: Long) {
    }

    override fun onAvailableCommandsChanged(eventTime: EventTime?, availableCommands: Player.Commands?) {
    }

    override fun onBandwidthEstimate(eventTime: EventTime?, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
    }

    override fun onCues(eventTime: EventTime?, cues: List<Cue>?) {
    }

    override fun onCues(eventTime: EventTime?, cueGroup: CueGroup?) {
    }

    override fun onDeviceInfoChanged(eventTime: EventTime?, deviceInfo: DeviceInfo?) {
    }

    override fun onDeviceVolumeChanged(eventTime: EventTime?, volume: Int, muted: Boolean) {
    }

    override fun onDownstreamFormatChanged(eventTime: EventTime?, mediaLoadData: MediaLoadData?) {
    }

    override fun onDrmKeysLoaded(eventTime: EventTime?) {
    }

    override fun onDrmKeysRemoved(eventTime: EventTime?) {
    }

    override fun onDrmKeysRestored(eventTime: EventTime?) {
    }

    override fun onDrmSessionAcquired(eventTime: EventTime?) {
    }

    override fun onDrmSessionAcquired(eventTime: EventTime?, state: Int) {
    }

    override fun onDrmSessionManagerError(eventTime: EventTime?, error: java.lang.Exception?) {
    }

    override fun onDrmSessionReleased(eventTime: EventTime?) {
    }

    override fun onDroppedVideoFrames(eventTime: EventTime?, droppedFrames: Int, elapsedMs: Long) {
    }

    /**
     * The aggregated events callback is empty too, so no event reaches the plugin from this path.
     */
    override fun onEvents(player: Player?, events: Events?) {
    }

    override fun onIsLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {
    }

    override fun onIsPlayingChanged(eventTime: EventTime?, isPlaying: Boolean) {
    }

    override fun onLoadCanceled(eventTime: EventTime?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
    }

    override fun onLoadCompleted(eventTime: EventTime?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
    }

    override fun onLoadError(eventTime: EventTime?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?, error: IOException?, wasCanceled: Boolean) {
    }

    override fun onLoadStarted(eventTime: EventTime?, loadEventInfo: LoadEventInfo?, mediaLoadData: MediaLoadData?) {
    }

    override fun onLoadingChanged(eventTime: EventTime?, isLoading: Boolean) {
    }

    override fun onMaxSeekToPreviousPositionChanged(eventTime: EventTime?, maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMediaItemTransition(eventTime: EventTime?, mediaItem: MediaItem?, reason: Int) {
    }

    override fun onMediaMetadataChanged(eventTime: EventTime?, mediaMetadata: MediaMetadata?) {
    }

    override fun onMetadata(eventTime: EventTime?, metadata: Metadata?) {
    }

    override fun onPlayWhenReadyChanged(eventTime: EventTime?, playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(eventTime: EventTime?, playbackParameters: PlaybackParameters?) {
    }

    /**
     * Playback state changes are not sent from this module.
     */
    override fun onPlaybackStateChanged(eventTime: EventTime?, playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(eventTime: EventTime?, playbackSuppressionReason: Int) {
    }

    override fun onPlayerErrorChanged(eventTime: EventTime?, error: PlaybackException?) {
    }

    override fun onPlayerReleased(eventTime: EventTime?) {
    }

    override fun onPlayerStateChanged(eventTime: EventTime?, playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(eventTime: EventTime?, mediaMetadata: MediaMetadata?) {
    }

    override fun onPositionDiscontinuity(eventTime: EventTime?, reason: Int) {
    }

    override fun onPositionDiscontinuity(eventTime: EventTime?, oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {
    }

    override fun onRenderedFirstFrame(eventTime: EventTime?, output: Any?, renderTimeMs: Long) {
    }

    override fun onRepeatModeChanged(eventTime: EventTime?, repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(eventTime: EventTime?, seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(eventTime: EventTime?, seekForwardIncrementMs: Long) {
    }

    override fun onSeekStarted(eventTime: EventTime?) {
    }

    override fun onShuffleModeChanged(eventTime: EventTime?, shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(eventTime: EventTime?, skipSilenceEnabled: Boolean) {
    }

    override fun onSurfaceSizeChanged(eventTime: EventTime?, width: Int, height: Int) {
    }

    /**
     * Text language selection is not reported, just like audio language selection.
     */
    override fun onTextLanguageSelected(languageCode: String?, found: Boolean) {
    }

    override fun onTimelineChanged(eventTime: EventTime?, reason: Int) {
    }

    override fun onTrackSelectionParametersChanged(eventTime: EventTime?, parameters: TrackSelectionParameters?) {
    }

    override fun onTracksChanged(eventTime: EventTime?, tracks: Tracks?) {
    }

    override fun onUpstreamDiscarded(eventTime: EventTime?, mediaLoadData: MediaLoadData?) {
    }

    override fun onVideoCodecError(eventTime: EventTime?, videoCodecError: java.lang.Exception?) {
    }

    override fun onVideoDecoderInitialized(eventTime: EventTime?, decoderName: String?, initializationDurationMs: Long) {
    }

    override fun onVideoDecoderInitialized(eventTime: EventTime?, decoderName: String?, initializationDurationMs: Long, initializedTimestampMs: Long) {
    }

    override fun onVideoDecoderReleased(eventTime: EventTime?, decoderName: String?) {
    }

    override fun onVideoDisabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onVideoEnabled(eventTime: EventTime?, decoderCounters: DecoderCounters?) {
    }

    override fun onVideoFrameProcessingOffset(eventTime: EventTime?, totalProcessingOffsetUs: Long, frameCount: Int) {
    }

    override fun onVideoInputFormatChanged(eventTime: EventTime?, format: Format?) {
    }

    override fun onVideoInputFormatChanged(eventTime: EventTime?, format: Format?, decoderReuseEvaluation: DecoderReuseEvaluation?) {
    }

    override fun onVideoSizeChanged(eventTime: EventTime?, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
    }

    override fun onVideoSizeChanged(eventTime: EventTime?, videoSize: VideoSize?) {
    }

    override fun onVolumeChanged(eventTime: EventTime?, volume: Float) {
    }

    /**
     * The preparation, UI, timeline and interaction callbacks below also have empty bodies.
     */
    override fun onPrepareStart() {
    }

    override fun onPrepareMediaStart(options: RequestPlayOptions?) {
    }

    override fun onStateChanged(playbackState: Int, shouldResume: Boolean, isLoading: Boolean) {
    }

    override fun onControllerVisibilityChanged(isVisible: Boolean) {
    }

    override fun onProgressChanged(currentPosition: Long, bufferedPosition: Long, isManualSeek: Boolean) {
    }

    override fun onPlayClicked() {
    }

    override fun onPauseClicked() {
    }

    override fun onRequestClosePlayer() {
    }

    override fun onTimelineEvent(timelineEvent: TimelineItem?) {
    }

    override fun onDvbSubtitleViewVisibilityChanged(visible: Boolean) {
    }

    override fun onTicketLoading() {
    }

    /**
     * An updated ticket does not restart the session or rebuild options; only onTicketInit does.
     */
    override fun onTicketUpdated(ticket: Ticket?) {
    }

    override fun onRestartDevice() {
    }

    override fun onInteractionEvent(ev: InteractionEvent?) {
    }

    override fun onInteractionPresentedEvent(ev: InteractionEvent?) {
    }

    override fun onVideoSizeChange(pixelHeightToSurfaceHeight: Float) {
    }

    /**
     * The mini-EPG guide click is not reported.
     */
    override fun onClickTvGuideInMiniEpg() {
    }
}
