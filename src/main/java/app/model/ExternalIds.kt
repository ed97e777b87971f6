package app.model

/**
 * Five positional external-reference slots of a content item. The slots are positional and their
 * use depends on the mapper: episode ids fill the first four ([primary]..[quaternary]), series ids
 * the third to fifth, and the movie/sport/episode detail mappers put the poster, banner, UHD and
 * thumbnail references in the first four. Any slot may be null. Serializable, so a detail model
 * holding it (ProgramDetails) can carry it in its parcel.
 */
data class ExternalIds(
    val primary: String?,
    val secondary: String?,
    val tertiary: String?,
    val quaternary: String?,
    val quinary: String?,
) : java.io.Serializable
