/*
 * Formats a number's low byte as two lowercase hex digits, so 255 gives ff.
 */
package se.b17g.player.drm.base

class ByteToHexFormatter : (Number) -> String {

    override fun invoke(value: Number): String {
        return String.format("%02x", value.toByte())
    }

    companion object {
        val hexFormatter = ByteToHexFormatter()
    }
}
