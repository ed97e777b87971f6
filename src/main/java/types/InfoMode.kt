package types

/** Which media of a channel or programme the player asks for (MediaSpecsRequest's mode), by its schema value. */
enum class InfoMode(val rawValue: String) {
    LIVE("LIVE"),
    STARTOVER("STARTOVER"),
    CATCHUP("CATCHUP"),
}
