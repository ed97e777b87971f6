package se.dalnodex.gateway.settings

/**
 * The playback capabilities a client announces to the Streaming Gateway with a ticket request:
 * [list] holds the capability names (such as "VC_H265" or "CHANNEL_DVR") the device supports.
 * The two flags are the ones every client variant decides on: whether H.265 may be used and
 * whether the experimental Yospace VOD ad stitching is on.
 */
abstract class Capabilities(
    val activeH265: Boolean,
    val experimentalYospaceVod: Boolean,
) {
    abstract val list: List<String>
}
