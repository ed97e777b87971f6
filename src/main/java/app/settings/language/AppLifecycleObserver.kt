package app.settings.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import databinding.FragmentLanguageSettingsBinding
import se.fennerel.teliaplay.mobile.R
import widget.SettingRowBinding

/**
 * The language screen's binding inflater (LanguageSettingsFragment hands it to its base fragment under this name):
 * inflates layout fragment_language_settings into its binding.
 */
object AppLifecycleObserver : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageSettingsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLanguageSettingsBinding {
        val root = inflater.inflate(R.layout.fragment_language_settings, parent, false) as LinearLayout
        if (attachToParent) parent!!.addView(root)
        return FragmentLanguageSettingsBinding(
            root,
            SettingRowBinding.bind(root.findViewById(R.id.spoken_language)),
            SettingRowBinding.bind(root.findViewById(R.id.subtitles)),
        )
    }
}
