/*
 * Reorders the decoders the platform reports for a MIME type so preferred ones are tried first.
 * When software decoding is preferred, two named software H.264 decoders move to the front. A
 * decoder whose name equals preferredDecoder goes right after them, and all others keep their
 * reported order at the end.
 */
package app.network.retry;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PreferredDecoderSelector implements MediaCodecSelector {
    public final String preferredDecoder;
    public final boolean preferSoftwareDecoder;

    public PreferredDecoderSelector(String preferredDecoder, boolean preferSoftwareDecoder) {
        this.preferredDecoder = preferredDecoder;
        this.preferSoftwareDecoder = preferSoftwareDecoder;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecure, boolean requiresTunneling) throws MediaCodecUtil.DecoderQueryException {
        List decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecure, requiresTunneling);
        // An empty result is returned unchanged, with no copy made.
        if (decoderInfos.isEmpty()) {
            return decoderInfos;
        }
        ArrayList arrayList = new ArrayList();
        int softwareCount = 0;
        Iterator it = decoderInfos.iterator();
        while (it.hasNext()) {
            MediaCodecInfo decoderInfo = (MediaCodecInfo) it.next();
            if (decoderInfo == null) {
                continue;
            }
            String decoderName = decoderInfo.name;
            if (this.preferSoftwareDecoder && (decoderName.equals("c2.android.avc.decoder") || decoderName.equals("OMX.google.h264.decoder"))) {
                // Each software match is put at index 0, so two matches end up reversed;
                // softwareCount records how many lead the list.
                arrayList.add(0, decoderInfo);
                softwareCount++;
            } else if (decoderName.equals(this.preferredDecoder)) {
                // For example, the reported order X, P, S, with P preferred and S software,
                // becomes P, X and then S, P, X.
                arrayList.add(softwareCount, decoderInfo);
            } else {
                arrayList.add(decoderInfo);
            }
        }
        // The reordered list is returned read-only.
        return Collections.unmodifiableList(arrayList);
    }
}
