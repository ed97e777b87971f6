/*
 * Receives strings emitted by a flow and writes the matching label into one row of the language
 * settings binding. kind picks the row: 0 means spoken language, any other value means subtitles.
 * The text comes from the fragment's language view model through getLabel with the matching
 * LanguageType.
 */
package app.settings.language;

import databinding.FragmentLanguageSettingsBinding;

import kotlin.Unit;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.media.LanguageType;
import app.util.AppUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import common.ViewUtils;

public final class LanguageTextCollector implements FlowCollector {
    public final LanguageSettingsFragment fragment;
    public final int kind;
    public final FragmentLanguageSettingsBinding binding;

    public LanguageTextCollector(FragmentLanguageSettingsBinding binding, LanguageSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    public final Object updateText(String s) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LanguageSettingsFragment fragment = this.fragment;
        FragmentLanguageSettingsBinding binding = this.binding;
        // Only 0 selects the spoken row; 1, 2 or -1 all fall through to the subtitles branch.
        switch (kind) {
            case 0:
                {
                    AppCompatTextView valueText = binding.spokenLanguage.valueText;
                    AppUtils.requireNonNullConcat(valueText, "spokenLanguage.value");
                    int indexDefault = LanguageSettingsFragment.INDEX_DEFAULT;
                    ViewUtils.setText(valueText, fragment.getLanguageViewModel().getLabel(s, LanguageType.SPOKEN));
                    return unit;
                }
            default:
                {
                    AppCompatTextView valueText = binding.subtitles.valueText;
                    AppUtils.requireNonNullConcat(valueText, "subtitles.value");
                    int indexDefault = LanguageSettingsFragment.INDEX_DEFAULT;
                    ViewUtils.setText(valueText, fragment.getLanguageViewModel().getLabel(s, LanguageType.SUBTITLES));
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                updateText((String) value);
                return unit;
            default:
                updateText((String) value);
                return unit;
        }
    }
}
