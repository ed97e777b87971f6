package tv.settings.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.selection.SelectionList
import app.settings.media.LanguageType
import app.settings.media.PreferredLanguageEmitter
import app.settings.media.ToggleViewModel
import base.NavigableFragment
import base.TitleProvider
import base.TitleText
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

/**
 * A language selector, the screen the language screen's rows open (Settings.SpokenLanguage, Settings.Subtitles):
 * the options of its language type, the chosen one selected; a pick is kept in the user's preferences. Its view
 * model is the selector's SettingsViewModel over the screen's own ToggleViewModel, which reads the chosen language
 * from the preferences each time the screen shows (PreferredLanguageEmitter, as the language screen does).
 */
class SettingsSelectorFragment : Fragment(), NavigableFragment {
    private val languageType: LanguageType
        get() = LanguageType.valueOf(requireArguments().getString(ARG_LANGUAGE_TYPE)!!)
    private val toggleViewModel: ToggleViewModel by viewModel()
    private val selectorViewModel: SettingsViewModel by viewModel { parametersOf(toggleViewModel, languageType) }

    override fun getTitleProvider(): TitleProvider =
        TitleText(getString(if (languageType == LanguageType.SPOKEN) 2132082760 else 2132083577))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Provide {
                    val options by selectorViewModel.options.collectAsState()
                    val selected by selectorViewModel.selected.collectAsState()
                    SelectionList(options.map { it.label }, options.indexOfFirst { it.label == selected }, { selectorViewModel.select(options[it]) })
                }
            }
        }

    override fun onResume() {
        super.onResume()
        val viewModel = toggleViewModel
        val type = languageType
        viewModel.viewModelScope.launch { PreferredLanguageEmitter(viewModel, type, resources)() }
    }

    companion object {
        private const val ARG_LANGUAGE_TYPE = "language_type"

        fun newInstance(type: LanguageType) = SettingsSelectorFragment().apply { arguments = bundleOf(ARG_LANGUAGE_TYPE to type.name) }
    }
}
