package programsheet

import app.recording.buttons.CustomButton

/** The programme sheet's own button kind beside the standard ones (a custom button, decided by the sheet's rules). */
object ExtraButtons {
    @JvmField
    val EXTRA: CustomButton = object : CustomButton() {}
}
