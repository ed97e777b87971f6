package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption;

/**
 * The screens' composables in their compiled form (with the composer, the changed flags and the default mask), as
 * the guide's compiled item content (epg.timeline.ui.DatePickerItems) calls them: Kotlin code that is not itself
 * composable can't call a composable, Java can call its compiled form as it is.
 */
public final class ScreenComposables {
    private ScreenComposables() {
    }

    /** One day of the date picker (DatePickerOptionItem.kt). */
    public static void DatePickerOptionItem(boolean isSelected, DatePickerOption option, Modifier modifier, Composer composer, int changed, int defaults) {
        DatePickerOptionItemKt.DatePickerOptionItem(isSelected, option, modifier, composer, changed, defaults);
    }
}
