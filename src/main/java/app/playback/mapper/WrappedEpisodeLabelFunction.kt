/*
 * Produces the same three label shapes as EpisodeLabelFunction, but reads the episode through an
 * AssetModel; when the asset has no episode, every variant returns null instead of text, so
 * callers must handle a null label for any variant.
 */
package app.playback.mapper

import android.content.Context
import app.model.AssetModel

// Same labels as EpisodeLabelFunction, built from the asset's episode if it has one.
internal class WrappedEpisodeLabelFunction(
    private val wrapper: AssetModel,
    private val variant: Int,
) : (Context) -> String? {
    override fun invoke(context: Context): String? {
        return when (variant) {
            0 -> {
                wrapper.episode?.let { episode ->
                    episode.displayName ?: run {
                        val title = episode.title
                        // A null season number falls through to the joined form, so only season 0
                        // shows the bare title.
                        if (episode.seasonNumber == 0) {
                            title
                        } else {
                            listOf(
                                episode.seriesTitle,
                                title?.lowercase(),
                            ).joinToString(separator = ", ")
                        }
                    }
                }
            }
            1 -> {
                wrapper.episode?.let { episode ->
                    val on = context.getString(2132083375)
                    val s = context.getString(2132083503, episode.seasonNumber?.toString())
                    val e = context.getString(2132082967, episode.episodeNumber?.toString())

                    // Yields the prefix, a space, the subtitle, three spaces, then the season and
                    // episode strings joined by a comma and a space; the rent branch below uses
                    // the same spacing with the price in the subtitle's place.
                    StringBuilder().apply {
                        append(on)
                        append(" ")
                        append(episode.subtitle)
                        append("   ")
                        append(s)
                        append(", ")
                        append(e)
                    }.toString()
                }
            }
            else -> {
                wrapper.episode?.let { episode ->
                    val price = episode.rentalLabel?.readablePrice
                    val on = context.getString(2132083458)
                    val s = context.getString(2132083503, episode.seasonNumber?.toString())
                    val e = context.getString(2132082967, episode.episodeNumber?.toString())

                    "$on $price   $s, $e"
                }
            }
        }
    }
}
