/*
 * Turns one episode into display text for a Context, choosing among three label shapes by the
 * variant passed at construction; the title shape reads only episode fields, while the other two
 * combine a localized prefix with season and episode strings formatted from resources.
 */
package app.playback.mapper

import android.content.Context
import app.model.Episode

// Builds a label for an episode; variant 0 is the title, 1 the purchase label, others the rent label.
internal class EpisodeLabelFunction(
    private val item: Episode,
    private val variant: Int,
) : (Context) -> String? {
    override fun invoke(context: Context): String? {
        return when (variant) {
            0 -> {
                item.displayName ?: run {
                    val title = item.title
                    // Only a season number of exactly 0 keeps the bare title, which may itself be
                    // null; a null season number takes the else branch, e.g. series "Show" and
                    // title "Pilot" give "Show, pilot".
                    if (item.seasonNumber == 0) {
                        title
                    } else {
                        listOf(item.seriesTitle, title?.lowercase())
                            .joinToString(separator = ", ")
                    }
                }
            }
            1 -> {
                val on = context.getString(2132083375)
                val s = context.getString(2132083503, item.seasonNumber?.toString())
                val e = context.getString(2132082967, item.episodeNumber?.toString())

                StringBuilder().apply {
                    append(on)
                    append(" ")
                    append(item.subtitle)
                    append("   ")
                    append(s)
                    append(", ")
                    append(e)
                }.toString()
            }
            else -> {
                val price = item.rentalLabel?.readablePrice
                val on = context.getString(2132083458)
                val s = context.getString(2132083503, item.seasonNumber?.toString())
                val e = context.getString(2132082967, item.episodeNumber?.toString())

                "$on $price   $s, $e"
            }
        }
    }
}
