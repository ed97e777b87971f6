package app.settings.language

import databinding.FragmentLanguageSettingsBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The language screen's collectors, started while its view is started (LanguageSettingsFragment.onViewCreated,
 * which builds them as compiled suspend lambdas: the fragment, its binding and a continuation it passes as null):
 * each hands the label of its language, as the screen's ToggleViewModel gives it, to its row (LanguageTextCollector
 * kind 0 the spoken language's, kind 1 the subtitles').
 */
class CollectSpokenLanguage(
    private val fragment: LanguageSettingsFragment,
    private val binding: FragmentLanguageSettingsBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getLanguageViewModel().preferredAudioLanguage.collect(LanguageTextCollector(binding, fragment, 0))
    }
}

/** The subtitles' collector (see [CollectSpokenLanguage]). */
class CollectSubtitles(
    private val fragment: LanguageSettingsFragment,
    private val binding: FragmentLanguageSettingsBinding,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getLanguageViewModel().subtitleLanguage.collect(LanguageTextCollector(binding, fragment, 1))
    }
}
