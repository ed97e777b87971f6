package app.playback

import app.editor.Editor
import app.editor.EditorTarget

/**
 * The fallback performance settings PreferencePerformanceConfiguration (class PerformanceConfiguration)
 * answers with until stored preferences arrive, and for every key never stored. Member names follow
 * PlayerSettings; the settings they stand for are those of the debug list (SettingsViewModel /
 * DebugParamItem): autoPlay = image cross-fades, muted = pager animations, captionsEnabled = colour
 * animations, live = placeholder text in cards, hdr = pause image loading while scrolling,
 * quality = maximum image quality. Animations and placeholders are on, images keep loading while
 * scrolling, and image quality is the default one.
 */
object DefaultPlayerSettings : PlayerSettings {
    override fun getQuality(): VideoQuality = VideoQuality.DEFAULT

    override fun isAutoPlay(): Boolean = true

    /** Defaults have nothing to edit. */
    override fun getEditor(page: EditorTarget): Editor? = null

    override fun isCaptionsEnabled(): Boolean = true

    override fun isHdr(): Boolean = false

    override fun isLive(): Boolean = true

    override fun isMuted(): Boolean = true

    override fun toString(): String = "DefaultPlayerSettings"
}
