/*
 * Turns feature flags into a fixed list of capability strings, which is built once in the
 * initializer. The first two flags are also passed to the Capabilities base class.
 */
package se.dalnodex.gateway.settings

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

internal class NativeCapabilities(
    activeH265: Boolean = false,
    experimentalYospaceVod: Boolean = false,
    supportsChannelDVR: Boolean,
    experimentalYospaceDash: Boolean
) :
    Capabilities(activeH265, experimentalYospaceVod) {
    override val list: List<String>

    init {
        val capabilities = mutableListOf<String>()

        if (activeH265) {
            // H.265 is only offered when an HEVC decoder is found
            val hevcDecoders = MediaCodecUtil.getDecoderInfo("video/hevc", true, false) != null

            if (hevcDecoders)
                capabilities.add("VC_H265")
        }

        if (experimentalYospaceVod) {
            capabilities.add("YOSPACE_VOD")
        }

        if (supportsChannelDVR) {
            capabilities.add("CHANNEL_DVR")
        }

        if (experimentalYospaceDash) {
            capabilities.add("YOSPACE_DASH")
        }

        // Entries keep the order of the checks above, and with every flag false the list is empty.
        list = capabilities
    }
}
