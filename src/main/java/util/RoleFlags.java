package util;

import com.google.android.exoplayer2.C;

import java.util.Arrays;
import java.util.List;

/**
 * The track role flags the player's accessibility preferences choose between: plain tracks (0) or
 * audio described for the visually impaired (C.ROLE_FLAG_DESCRIBES_VIDEO), plain subtitles (0) or
 * captions for the hard of hearing (C.ROLE_FLAG_CAPTION), in the order a track selection tries them.
 */
public final class RoleFlags {
    public static final List<Integer> audioRoleFlags = Arrays.asList(0, C.ROLE_FLAG_DESCRIBES_VIDEO);
    public static final List<Integer> textRoleFlags = Arrays.asList(0, C.ROLE_FLAG_CAPTION);

    private RoleFlags() {
    }

    public static boolean hasAudioRoleFlag(int roleFlags) {
        return (roleFlags & C.ROLE_FLAG_DESCRIBES_VIDEO) != 0;
    }

    public static boolean hasTextRoleFlag(int roleFlags) {
        return (roleFlags & C.ROLE_FLAG_CAPTION) != 0;
    }

    /** Whether a track's role flags carry flag; for flag 0, whether they carry neither accessibility role. */
    public static boolean hasRoleFlag(int roleFlags, int flag) {
        if (flag == 0) {
            return !hasAudioRoleFlag(roleFlags) && !hasTextRoleFlag(roleFlags);
        }
        return (roleFlags & flag) == flag;
    }
}
