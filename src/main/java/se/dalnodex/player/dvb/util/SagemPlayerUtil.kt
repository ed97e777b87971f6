/*
 * Converts the STB player's audio, subtitle and video track objects into the ExoPlayer types the
 * app uses. The election functions pick one track by requested language and accessibility flag,
 * comparing three-letter ISO 639-2 codes from Locale. The conversion functions build an ExoPlayer
 * Format and wrap it in a LanguageTrack that carries a language tag. No state is held; each
 * function works only on its arguments.
 */
package se.dalnodex.player.dvb.util

import se.dalnodex.player.tracks.AudioLanguageCallback
import se.dalnodex.player.tracks.SubtitleAccessibilityType
import com.google.android.exoplayer2.Format
import com.sagemcom.stb.avplayer.AvplayerAudio
import com.sagemcom.stb.avplayer.AvplayerSubtitle
import com.sagemcom.stb.avplayer.AvplayerVideo
import com.google.android.exoplayer2.source.MediaLoadData
import language.LanguageAccessibilityUtil
import player.tracks.LanguageTrack
import java.util.Locale

object SagemPlayerUtil {

    /**
     * Returns null when tracks is null or when no track has the resolved language.
     */
    fun audioTrackElection(
        lang: String?,
        fallbackLang: Locale,
        isAd: Boolean,
        tracks: List<AvplayerAudio>?,
    ): AvplayerAudio? {
        // Uses the fallback when lang is null or empty, or when isO3Language throws for a code it
        // cannot map; for example, "sv" resolves to "swe".
        val audioLang = if (lang.isNullOrEmpty()) {
            fallbackLang.isO3Language
        } else {
            runCatching {
                Locale(lang).isO3Language
            }.getOrNull() ?: fallbackLang.isO3Language
        }

        // Tried in order: language, AD flag and encoding other than 3; language and AD flag; language only
        val winnerAudioTrack = tracks?.stream()
            ?.filter { track ->
                track.lang == audioLang &&
                    track.ad == isAd &&
                    track.encoding != 3
            }
            ?.findFirst()
            ?.orElse(null)

        // Example: with "eng", isAd false and tracks A(eng, ad false, encoding 3) and B(eng, ad
        // true, encoding 1), the first pass finds nothing and the second returns A.
        return winnerAudioTrack
            ?: tracks?.stream()?.filter { track ->
                track.lang == audioLang && track.ad == isAd
            }?.findFirst()?.orElse(null)
            ?: tracks?.stream()?.filter { track ->
                track.lang == audioLang
            }?.findFirst()?.orElse(null)
    }

    fun audioTrackInfoConversion(
        input: AvplayerAudio,
        selected: Boolean,
    ): LanguageTrack {
        val format = Format.Builder()

        // A three-letter code such as "swe" comes through toLanguageTag unchanged.
        val language = Locale(input.lang).toLanguageTag()

        if (input.ad) {
            // Only the first flag of the set is applied; Optional.get throws
            // NoSuchElementException if the set is empty.
            format.setRoleFlags(LanguageAccessibilityUtil.audioDescriptionFlags().stream().findFirst().get())
        }

        // Modes 1 and 2 give one channel, 3 gives two and 4 gives six; any other mode leaves the
        // channel count unset.
        val channelsNumber = when (input.mode) {
            1,
            2,
            -> 1

            3 -> 2
            4 -> 6
            else -> null
        }
        channelsNumber?.let {
            format.setChannelCount(it)
        }

        // An encoding outside 1 to 7 leaves the sample MIME type unset.
        when (input.encoding) {
            1 -> format.setSampleMimeType("audio/mpeg-L1")
            2 -> format.setSampleMimeType("audio/mpeg-L2")
            3 -> format.setSampleMimeType("audio/ac3")
            4,
            5,
            6,
            -> {
                format.setSampleMimeType("audio/mp4a-latm")
            }
            7 -> format.setSampleMimeType("audio/eac3")
        }

        format.setLanguage(language)

        val callback = if (input.ad) {
            AudioLanguageCallback.AUDIO_DESCRIPTION
        } else {
            AudioLanguageCallback.NONE
        }

        return LanguageTrack(
            language,
            selected,
            format.build(),
            input.ad,
            callback,
        )
    }

    fun convertVideoTrackToExoPlayerFormat(avplayerVideo: AvplayerVideo): Format {
        val format = Format.Builder()
        format.setId(avplayerVideo.id)
        // The MIME type is fixed to H.264, whatever the track carries.
        format.setSampleMimeType("video/avc")


        return format.build()
    }

    fun convertVideoTrackToExoPlayerMediaLoadData(avplayerVideo: AvplayerVideo): MediaLoadData {
        // The arguments are data type, track type, format, selection reason, selection data, start
        // time and end time; the start time is the wall-clock time of the call.
        val mediaLoadData = MediaLoadData(
            1,
            2,
            convertVideoTrackToExoPlayerFormat(avplayerVideo),
            0,
            null,
            System.currentTimeMillis(),
            -1L,
        )
        return mediaLoadData
    }

    fun subtitleTrackElection(
        lang: String?,
        isHoh: Boolean,
        tracks: List<AvplayerSubtitle>?,
    ): AvplayerSubtitle? {
        // Unlike audio, a missing language selects no subtitle rather than falling back.
        if (lang.isNullOrEmpty()) return null

        // No runCatching guards this call, so an exception from isO3Language reaches the caller.
        val subtitleLang = Locale(lang).isO3Language

        val winnerSubtitleTrack = tracks?.stream()?.filter { track ->
            track.lang == subtitleLang && track.isHoh == isHoh
        }?.findFirst()?.orElse(null)

        // Example: if hard-of-hearing "eng" is asked for but only a plain "eng" track exists, the
        // plain one is returned; if plain is asked for and only a hard-of-hearing track exists,
        // null is returned.
        return if (isHoh && winnerSubtitleTrack == null) {
            tracks?.stream()?.filter { track ->
                track.lang == subtitleLang &&
                    !track.isHoh
            }?.findFirst()?.orElse(null)
        } else {
            winnerSubtitleTrack
        }
    }

    fun subtitleTrackInfoConversion(
        input: AvplayerSubtitle,
        selected: Boolean,
    ): LanguageTrack {
        val language = Locale(input.lang).toLanguageTag()
        val format = Format.Builder()
        format.setLanguage(language)

        if (input.isHoh) {
            // As with audio description, only the first hard-of-hearing role flag is set, and an
            // empty set throws.
            format.setRoleFlags(LanguageAccessibilityUtil.hardOfHearingFlags().stream().findFirst().get())
        }

        val callback = if (input.isHoh) {
            SubtitleAccessibilityType.HARD_OF_HEARING
        } else {
            SubtitleAccessibilityType.NONE
        }

        return LanguageTrack(
            language,
            selected,
            format.build(),
            input.isHoh,
            callback,
        )
    }
}
