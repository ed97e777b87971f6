package app.playback.mapper

import android.content.Context
import app.model.ProgramDetails

// Builds a label for a program; variant 0 is the play button text, 1 the purchase label, others the rent label.
internal class OfferLabelFunction(
    private val item: ProgramDetails,
    private val variant: Int,
) : (Context) -> String? {
    override fun invoke(context: Context): String? {
        return when (variant) {
            0 -> {
                // A missing progress counts as position 0, so only a positive saved position
                // selects the first string.
                if ((item.playbackProgress?.position ?: 0) > 0) {
                    context.getString(2132082878)
                } else {
                    context.getString(2132083265)
                }
            }
            1 -> {
                // This branch and the rent branch return null when the item has no subtitle or
                // rental label.
                item.subtitle?.let {
                    context.getString(2132083375) + " " + it
                }
            }
            else -> {
                item.rentalLabel?.let {
                    context.getString(2132083471, it.readablePrice)
                }
            }
        }
    }
}
