package language;

import com.google.android.exoplayer2.C;

import java.util.Collections;
import java.util.List;

/** The track role flags that mark accessible tracks: audio description, and subtitles for the hard of hearing. */
public final class LanguageAccessibilityUtil {
    private LanguageAccessibilityUtil() {
    }

    public static List<Integer> audioDescriptionFlags() {
        return Collections.singletonList(C.ROLE_FLAG_DESCRIBES_VIDEO);
    }

    public static List<Integer> hardOfHearingFlags() {
        return Collections.singletonList(C.ROLE_FLAG_CAPTION);
    }
}
