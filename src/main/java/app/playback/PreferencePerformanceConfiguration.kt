package app.playback

import A8.d_2
import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.editor.EditorTarget
import app.flow.MappedPreferencesFlow
import app.preferences.PerformanceConfigurationEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreferencePerformanceConfiguration(private val context: Context) : PlayerSettings {

    /**
     * Fallback for every getter whenever no stored preferences have arrived yet.
     */
    private val defaultClientConfiguration: PlayerSettings = SdkListener
    private val scope = CoroutineScope(Dispatchers.a)

    /**
     * A corrupted file is replaced with empty preferences instead of making reads fail.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "performance_settings",
        corruptionHandler = ReplaceFileCorruptionHandler(CorruptionHandler),
    )

    // 1 selects the mapping applied to the stored preferences
    private val preferencesFlow = MappedPreferencesFlow(context.dataStore.data, this, 1)

    override fun getEditor(target: EditorTarget) = PerformanceConfigurationEditor(this, target, 18)

    /**
     * Null until the preferences flow first emits, so early reads return the fallback values.
     */
    var delegate: PlayerSettings? = null
    override val isHdr: Boolean
            get() = delegate?.isHdr ?: defaultClientConfiguration.isHdr

    override val isAutoPlay: Boolean
        get() = delegate?.isAutoPlay ?: defaultClientConfiguration.isAutoPlay

    override val isCaptionsEnabled: Boolean
        get() = delegate?.isCaptionsEnabled ?: defaultClientConfiguration.isCaptionsEnabled

    override val isMuted: Boolean
        get() = delegate?.isMuted ?: defaultClientConfiguration.isMuted

    override val isLive: Boolean
        get() = delegate?.isLive ?: defaultClientConfiguration.isLive

    override val quality: VideoQuality
        get() = delegate?.quality ?: defaultClientConfiguration.quality


    /**
     * Starts at construction; each emission replaces delegate, so getters reflect the latest
     * stored values.
     */
    init {
        scope.launch {
            preferencesFlow.collect { delegate = it }
        }
    }


    /**
     * Only context and defaultClientConfiguration count; delegate and stored values are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.playback.PreferencePerformanceConfiguration) return false

        if (context != other.context) return false
        if (defaultClientConfiguration != other.defaultClientConfiguration) return false

        return true
    }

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
         * These names are keys in the stored file; renaming one orphans values already saved under
         * it.
         */
        private val enableCrossfadesKey = booleanPreferencesKey("enable_crossfades")
        private val enablePagerAnimationsKey = booleanPreferencesKey("enable_pager_animations")
        private val enableColorAnimationsKey = booleanPreferencesKey("enable_color_animations")
        private val showCardPlaceholdersKey = booleanPreferencesKey("show_card_placeholders")
        private val pauseImagesWhenScrollingKey = booleanPreferencesKey("pause_images_when_scrolling")
        private val imageQualityKey = d_2.X("image_quality")

    }

}
