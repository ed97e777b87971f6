/*
 * Rewrites an image url into a request to a fixed image proxy, which resizes the image to the
 * pixel size of the given ImageScale. The source url is URL-encoded as UTF-8 unless its first 16
 * characters already contain an encoded "//". If that check or the encoding throws, the raw url is
 * used instead.
 */
package se.dalnodex.player.ui.presenter;

import app.util.AppUtils;

import kotlin.math.MathKt;

import app.compose.ComposeNodeUtils;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;

import kotlin.ResultKt;

import se.dalnodex.common.ext.ClassExtensionsKt;
import se.dalnodex.common.providers.ImageScale;
import se.dalnodex.common.providers.ImageUrlTransformation;

import kotlin.text.StringsKt;

public final class ImageProxyImageUrlTransformation implements ImageUrlTransformation {

    // Public image proxy base url for transformed images
    private final String baseUrl = "https://imageproxy.media.example/convert?";

    @Override
    @NotNull
    public String transformImageUrl(@NotNull ImageScale imageScale, @NotNull String url) {
        String encodedUrl = url;

        AppUtils.checkParameterNotNull(imageScale, "imageScale");
        AppUtils.checkParameterNotNull(url, "url");

        Object result;
        try {
            // substring throws for urls shorter than 16 characters. The catch turns that into a
            // failure, so such urls go to the proxy unencoded. The marker match is case-sensitive,
            // so "%2f%2f" does not count.
            String prefix = url.substring(0, 16);
            AppUtils.requireNonNullConcat(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // An url whose start already holds an encoded "//" is passed on unchanged
            if (StringsKt.contains(prefix, "%2F%2F", false)) {
                result = url;
            } else {
                result = URLEncoder.encode(url, "utf-8");
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        if (!(result instanceof Result.Failure)) {
            encodedUrl = (String) result;
        } else {
            ClassExtensionsKt.getClassName(this);
        }

        String base = this.baseUrl;
        // Sizes are rounded to the nearest pixel; for example, a width of 199.6 gives 200.
        int resize_x = MathKt.roundToInt(imageScale.getPxWidth());
        int resize_y = MathKt.roundToInt(imageScale.getPxHeight());
        /*
         * Result: <baseUrl>resize=<width>x<height>&shape=nocut&source=<encoded url>
         */
        return ComposeNodeUtils.concat(new StringBuilder().append(base).append("resize=")
                                                     .append(resize_x)
                                                     .append("x")
                                                     .append(resize_y),
                                  "&shape=nocut&source=",
                                  encodedUrl);
    }
}
