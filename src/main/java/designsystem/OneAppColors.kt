/*
 * Holds the palette as one immutable value: every token is a constructor parameter with a
 * dark-theme default, so OneAppColors() gives the whole dark palette and a caller can override
 * single tokens by name. @Immutable tells Compose that these properties do not change after
 * construction. The getters buttonContent, accent and textColor read another token on each call,
 * so they follow whatever value that token was given. selectionColor is instead computed once,
 * after the parameters are set, and stored. Alpha sits in the top byte of each value; for example,
 * backgroundOverlay40's 0x66 is 102 of 255, or 40%.
 */
package designsystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app design system's colour tokens. Each property is the token "color" + its name with the
 * first letter capitalised (AppUtils.getFromToken resolves a token name to its property). The
 * defaults are the dark theme the app uses.
 */
@Immutable
class OneAppColors(
    val backgroundPrimary: Color = Color(0xFF0E0E12),
    val accentIconEpgTimeIndicator: Color = Color(0xFF9B30FF),
    val buttonPayDefault: Color = Color(0xFFFFB020),
    val infoDialogueImportantBackgroundDefault: Color = Color(0xFFFFB020),
    val contentLabelQuality: Color = Color(0xFF3A3A46),
    val remoteFocusSoft: Color = Color(0xFFB566FF),
    val accentIconRecording: Color = Color(0xFFE5484D),
    val contentLabelUnavailable: Color = Color(0xFF3A3A46),
    val remoteHint: Color = Color(0xFF3A3A46),
    val borderButtonSecondaryFocus: Color = Color(0xFFB566FF),
    val borderButtonGhostFocus: Color = Color(0xFFB566FF),
    val contentLabelFreeview: Color = Color(0xFF3A3A46),
    val infoDialogueSuccessBackgroundDefault: Color = Color(0xFF2E7D5B),
    val borderButtonPayFocus: Color = Color(0xFFFFB020),
    val buttonPrimaryPressed: Color = Color(0xFF9B30FF),
    val remoteFocusSoftOpaque: Color = Color(0xFFB566FF),
    val contentLabelPrice: Color = Color(0xFFFFB020),
    val gradientContentOverlayEnd: Color = Color(0xFF3A3A46),
    val infoDialogueHelpfulBackgroundDefault: Color = Color(0xFF2B2B36),
    val textSecondary: Color = Color(0xFFB3B3B3),
    val textTertiary: Color = Color(0xFF8C8C8C),
    val buttonGhostFocus: Color = Color(0xFFB566FF),
    val buttonGhostHover: Color = Color(0xFFB566FF),
    val indicatorSpinner: Color = Color(0xFF9B30FF),
    val buttonPayFocus: Color = Color(0xFFFFB020),
    val buttonPayHover: Color = Color(0xFFFFB020),
    val buttonSecondaryDefault: Color = Color(0xFF3A3A46),
    val backgroundSurfaceDark: Color = Color(0xFFF2F2F2),
    val buttonGhostPressed: Color = Color(0xFFB566FF),
    val borderBackgroundSurface: Color = Color(0xFF1B1B22),
    val buttonFloatingDefault: Color = Color(0xFF3A3A46),
    val buttonPrimaryDisabled: Color = Color(0xFF3A3A3A),
    val borderSeparator: Color = Color(0x33FFFFFF),
    val textSecondaryDark: Color = Color(0xFF4D4D4D),
    val buttonPayDisabled: Color = Color(0xFF3A3A3A),
    val borderButtonPrimaryFocus: Color = Color(0xFF9B30FF),
    val buttonSecondaryFocus: Color = Color(0xFFB566FF),
    val buttonSecondaryHover: Color = Color(0xFFB566FF),
    val buttonSecondaryDisabled: Color = Color(0xFF3A3A3A),
    val contentLabelRented: Color = Color(0xFF3A3A46),
    val gradientContentOverlayStart: Color = Color(0xFF3A3A46),
    val navigationDefaultGhost: Color = Color(0x00000000),
    val navigationCurrentSecondary: Color = Color(0xFF9B30FF),
    val contentLabelRecurring: Color = Color(0xFF3A3A46),
    val contentLabelAge: Color = Color(0xFF3A3A46),
    val contentProgressElapsed: Color = Color(0xFF9B30FF),
    val infoDialogueErrorBackgroundDefault: Color = Color(0xFFE5484D),
    val buttonPrimaryFocus: Color = Color(0xFF9B30FF),
    val buttonPrimaryHover: Color = Color(0xFF9B30FF),
    val contentProgressDuration: Color = Color(0xFF3A3A46),
    val gradientNavbarStart: Color = Color(0xFF3A3A46),
    val contentProgressCurrentLiveDiff: Color = Color(0xFFE5484D),
    val textSuccess: Color = Color(0xFF3DD68C),
    val textDisabled: Color = Color(0xFF5C5C5C),
    val buttonPayPressed: Color = Color(0xFFFFB020),
    val gradientContentCardEnd: Color = Color(0xFF3A3A46),
    val contentProgressAd: Color = Color(0xFF3A3A46),
    val gradientNavbarEnd: Color = Color(0xFF3A3A46),
    val contentProgressBuffered: Color = Color(0xFF3A3A46),
    val buttonPrimaryDefault: Color = Color(0xFF9B30FF),
    val indicatorDotDefault: Color = Color(0xFF3A3A46),
    val contentLabelTrailer: Color = Color(0xFF3A3A46),
    val backgroundSurface: Color = Color(0xFF1B1B22),
    val textPrimaryDark: Color = Color(0xFF1A1A1A),
    val contentLabelAirtime: Color = Color(0xFF3A3A46),
    val buttonGhostDefault: Color = Color(0x00000000),
    val remoteFocus: Color = Color(0xFFB566FF),
    val remoteGhost: Color = Color(0x00000000),
    val navigationDefault: Color = Color(0xFF3A3A46),
    val gradientAvatarStrokeEnd: Color = Color(0xFF3A3A46),
    val remoteCurrent: Color = Color(0xFF9B30FF),
    val textTertiaryDark: Color = Color(0xFF737373),
    val backgroundSecondary: Color = Color(0xFF16161C),
    val navigationCurrentPrimary: Color = Color(0xFF9B30FF),
    val contentLabelAnnouncement: Color = Color(0xFF3A3A46),
    val backgroundOverlay40: Color = Color(0x66000000),
    val backgroundOverlay60: Color = Color(0x99000000),
    val backgroundOverlay80: Color = Color(0xCC000000),
    val buttonSecondaryPressed: Color = Color(0xFFB566FF),
    val remoteDefault: Color = Color(0xFF3A3A46),
    val contentProgressPoints: Color = Color(0xFF3A3A46),
    val infoDialogueNeutralBackgroundDefault: Color = Color(0xFF2B2B36),
    val contentLabelLive: Color = Color(0xFFE5484D),
    val borderSubtle: Color = Color(0x33FFFFFF),
    val indicatorDotActive: Color = Color(0xFF9B30FF),
    val accentBrand: Color = Color(0xFF9B30FF),
    val textPrimary: Color = Color(0xFFFFFFFF),
    val textDisabledDark: Color = Color(0xFF9E9E9E),
    val contentLabelDisappears: Color = Color(0xFF3A3A46),
    val buttonGhostDisabled: Color = Color(0xFF3A3A3A),
    val gradientContentCardStart: Color = Color(0xFF3A3A46),
    val gradientAvatarStrokeStart: Color = Color(0xFF3A3A46),
    val backgroundTertiary: Color = Color(0xFF1E1E26),
    // The progress ring's track (app.ui.PercentProgressBar).
    val progressTrack: Color = Color(0x33FFFFFF),
) {
    /** The text and icon colour on the app's buttons (the Compose buttons' content): the primary text colour. */
    val buttonContent: Color get() = textPrimary

    /** The progress ring's colour (app.ui.PercentProgressBar): the brand accent. */
    val accent: Color get() = accentBrand

    /** Plain text on the page: the primary text colour. */
    val textColor: Color get() = textPrimary

    /**
     * The colour of a selected option (the detail page's option sheets), as the packed value of a Compose colour,
     * which its Java readers take as a long: the primary button's colour.
     */
    @JvmField
    val selectionColor: Long = buttonPrimaryDefault.value.toLong()

    // dark is one shared instance, made when the companion is first used. @JvmField exposes it to
    // Java as a static field on OneAppColors rather than through a getter. OneAppColors is not a
    // data class, so a new OneAppColors() with the same defaults is not equal to it.
    companion object {
        /** The dark palette (the defaults): what a composition shows while it is inspected. */
        @JvmField
        val dark = OneAppColors()
    }
}
