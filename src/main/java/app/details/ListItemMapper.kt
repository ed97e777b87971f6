package app.details

import app.model.PosterData
import app.program.ProgramListItem

object ListItemMapper : (PosterData) -> Unit {
    override fun invoke(
        it: PosterData,
    ) {
        // A missing overlay becomes an empty list, so ProgramListItem never receives null for it.
        val overlay = it.overlay ?: emptyList()
        ProgramListItem(
            it.labels,
            it.posterId,
            null,
            overlay,
            null
        )
    }
}
