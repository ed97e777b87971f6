/*
 * Converts a PosterData into a ProgramListItem, copying its labels and poster id and turning a
 * null overlay into an empty list.
 */
package app.details

import app.model.PosterData
import app.program.ProgramListItem

object ListItemMapper : (PosterData) -> ProgramListItem {
    override fun invoke(
        it: PosterData,
    ): ProgramListItem {
        val overlay = it.overlay ?: emptyList()
        return ProgramListItem(
            it.labels,
            it.posterId,
            null,
            overlay,
            null
        )
    }
}
