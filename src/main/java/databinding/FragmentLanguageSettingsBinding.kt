package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import widget.SettingRowBinding

/** View binding of layout fragment_language_settings: the language screen's two rows, spoken language and subtitles. */
class FragmentLanguageSettingsBinding(
    private val rootView: LinearLayout,
    @JvmField val spokenLanguage: SettingRowBinding,
    @JvmField val subtitles: SettingRowBinding,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
