/*
 * Serves player settings from a preferences data store and falls back to DefaultPlayerSettings
 * until stored values arrive. Construction starts an IO coroutine that collects each store
 * snapshot, wraps it in PlayerPreferences read against this object's defaults, and publishes it to
 * delegate. Each getter reads delegate and uses the default only while delegate is null. Editing
 * goes through PerformanceConfigurationEditor, and the companion exposes the stored keys under the
 * names PlayerPreferences reads.
 */
package app.playback

import androidx.datastore.preferences.core.stringPreferencesKey
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.editor.EditorTarget
import kotlinx.coroutines.flow.map
import app.preferences.PerformanceConfigurationEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ReplaceFileCorruptionHandler writes CorruptionHandler's empty preferences over an unreadable
 * file, so a corrupt file clears every stored setting instead of failing the read.
 */
private val Context.dataStore by preferencesDataStore(
    name = "performance_settings",
    corruptionHandler = ReplaceFileCorruptionHandler(CorruptionHandler),
)

class PerformanceConfiguration(private val context: Context) : PlayerSettings {

    @JvmField val defaults: PlayerSettings = DefaultPlayerSettings
    private val defaultClientConfiguration: PlayerSettings get() = defaults
    private val scope = CoroutineScope(Dispatchers.IO)

    // Each stored snapshot becomes a PlayerPreferences read against this configuration's defaults
    private val preferencesFlow = context.dataStore.data.map { PlayerPreferences(it, this) }

    override fun getEditor(target: EditorTarget) = PerformanceConfigurationEditor(this, target, 18)

    // Null until the first snapshot is collected, so until then each getter answers from defaults;
    // @Volatile makes the write from the IO coroutine visible to threads calling the getters.
    @Volatile var delegate: PlayerSettings? = null
    // For example, isHdr called right after construction, before the store has emitted, returns
    // DefaultPlayerSettings.isHdr.
    override fun isHdr(): Boolean =
             delegate?.isHdr ?: defaultClientConfiguration.isHdr

    override fun isAutoPlay(): Boolean =
        delegate?.isAutoPlay ?: defaultClientConfiguration.isAutoPlay

    override fun isCaptionsEnabled(): Boolean =
        delegate?.isCaptionsEnabled ?: defaultClientConfiguration.isCaptionsEnabled

    override fun isMuted(): Boolean =
        delegate?.isMuted ?: defaultClientConfiguration.isMuted

    override fun isLive(): Boolean =
        delegate?.isLive ?: defaultClientConfiguration.isLive

    override fun getQuality(): VideoQuality =
        delegate?.quality ?: defaultClientConfiguration.quality


    // Kotlin runs property initializers and init blocks in declaration order, so this block must
    // stay below scope and preferencesFlow; placed above them, it would read null fields.
    init {
        scope.launch {
            preferencesFlow.collect { delegate = it }
        }
    }


    // Equality uses only context and defaults, never delegate, so two instances on the same
    // context are equal whatever each has loaded.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.playback.PerformanceConfiguration) return false

        if (context != other.context) return false
        if (defaultClientConfiguration != other.defaultClientConfiguration) return false

        return true
    }

    // Built from the same two fields as equals, so equal instances hash equally.
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + defaultClientConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreferencePerformanceConfiguration(context=$context, defaultClientConfiguration=$defaultClientConfiguration)"
    }

    companion object {

        /**
         * These strings are the names held in the stored file; renaming one leaves any value saved
         * under the old name unread.
         */
        private val enableCrossfadesKey = booleanPreferencesKey("enable_crossfades")
        private val enablePagerAnimationsKey = booleanPreferencesKey("enable_pager_animations")
        private val enableColorAnimationsKey = booleanPreferencesKey("enable_color_animations")
        private val showCardPlaceholdersKey = booleanPreferencesKey("show_card_placeholders")
        private val pauseImagesWhenScrollingKey = booleanPreferencesKey("pause_images_when_scrolling")
        private val imageQualityKey = stringPreferencesKey("image_quality")

        // The names PlayerPreferences reads the keys by; they follow PlayerSettings' member names
        // (see DefaultPlayerSettings for which setting each member stands for).
        @JvmField val AUTO_PLAY_KEY = enableCrossfadesKey
        @JvmField val MUTED_KEY = enablePagerAnimationsKey
        @JvmField val CAPTIONS_ENABLED_KEY = enableColorAnimationsKey
        @JvmField val LIVE_KEY = showCardPlaceholdersKey
        @JvmField val HDR_KEY = pauseImagesWhenScrollingKey
        @JvmField val QUALITY_KEY = imageQualityKey

    }

}
