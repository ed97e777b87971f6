package manifest;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * Makes the pattern the HLS parser finds a playlist's first URI with: a line that is not a tag,
 * ending in a known extension (group 2), with an optional query; the whole line is group 1.
 */
public final class HlsPatternFactory implements Function0<Pattern> {
    public static final HlsPatternFactory INSTANCE = new HlsPatternFactory();

    private HlsPatternFactory() {
    }

    @Override
    public Pattern invoke() {
        return Pattern.compile("^(?!#)(\\S+?\\.(m3u8|m3u|ts|mp4|m4s|cmfv)(?:\\?\\S*)?)\\s*$", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
    }
}
