/*
 * Reads thumbnail sprite metadata from a DASH manifest held by an ExoPlayer Timeline.
 * extractThumbnail takes the manifest of the first window and passes it to fromManifest.
 * fromManifest accepts only single-period manifests and picks the first adaptation set of type 4.
 * It turns a multi-segment representation into a ThumbnailData holding the sprite size, tile grid,
 * base URL and whole-second duration. Every failure path, thrown exceptions included, gives null,
 * so callers need only a null check.
 */
package thumbnail;

import kotlin.text.StringsKt;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.Representation.MultiSegmentRepresentation;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.source.dash.manifest.Representation;

import java.util.Iterator;
import java.util.List;

import se.dalnodex.common.ext.ClassExtensionsKt;

import kotlin.collections.CollectionsKt;

import app.util.AppUtils;

public final class DashThumbnailParser {
    public static final DashThumbnailParser instance = new DashThumbnailParser();

    public final ThumbnailData extractThumbnail(Timeline timeline) {
        AppUtils.checkParameterNotNull(timeline, "timeline");
        try {
            // An empty timeline has no window 0, so it returns null before getWindow could fail.
            if (timeline.getWindowCount() <= 0) {
                return null;
            }
            // Window 0 is read with a default position projection of 0. Its manifest may be any
            // object or null, and only a DashManifest is passed on.
            Object manifest = timeline.getWindow(0, new Timeline.Window(), 0L).manifest;
            if (!(manifest instanceof DashManifest)) {
                return null;
            }
            return instance.fromManifest((DashManifest) manifest);
        } catch (Exception unused) {
            ClassExtensionsKt.getClassName(this);
            return null;
        }
    }

    public final ThumbnailData fromManifest(DashManifest dashManifest) {
        Object obj;
        try {
            // Manifests with zero periods or with several periods are rejected, because the
            // duration and the tiles below come from period 0 alone.
            if (dashManifest.getPeriodCount() != 1) {
                return null;
            }
            Period period = dashManifest.getPeriod(0);
            AppUtils.requireNonNullConcat(period, "dashManifest.getPeriod(0)");
            // Duration of period 0 in microseconds, used below for the thumbnail timeline.
            long durationUs = dashManifest.getPeriodDurationUs(0);
            List<AdaptationSet> list = period.adaptationSets;
            AppUtils.requireNonNullConcat(list, "period.adaptationSets");
            // Stops at the first matching set, so any later set of the same type is ignored.
            Iterator<AdaptationSet> it = list.iterator();
            // The image adaptation set carries the thumbnail tiles
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((AdaptationSet) obj).type == 4) {
                    break;
                }
            }
            AdaptationSet adaptationSet = (AdaptationSet) obj;
            if (adaptationSet == null) {
                return null;
            }
            List<Representation> list2 = adaptationSet.representations;
            AppUtils.requireNonNullConcat(list2, "imgAdaptionSet.representations");
            ThumbnailData thumbnailData = null;
            // Each multi-segment representation overwrites thumbnailData, so when there are
            // several the last one wins. Other representation kinds are skipped, and if none
            // qualify the result is null.
            for (Representation representation : list2) {
                ImmutableList<BaseUrl> baseUrls = representation.baseUrls;
                AppUtils.requireNonNullConcat(baseUrls, "rep.baseUrls");
                // Takes the first base URL; an empty list or a null url leaves an empty string.
                BaseUrl baseUrl = CollectionsKt.getOrNull(baseUrls, 0);
                String str = "";
                if (baseUrl == null || (str = baseUrl.url) == null) {
                    str = "";
                }
                if (representation instanceof MultiSegmentRepresentation) {
                    MultiSegmentRepresentation multiSegmentRepresentation = (MultiSegmentRepresentation) representation;
                    List<Descriptor> list3 = multiSegmentRepresentation.essentialProperties;
                    AppUtils.requireNonNullConcat(list3, "multiRep.essentialProperties");
                    // The grid comes from the first essential property whose scheme is the DASH-IF
                    // thumbnail tile URI. Without one the value is empty and both grid sizes
                    // become 0.
                    Iterator<Descriptor> it2 = list3.iterator();
                    Object obj2;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        if (AppUtils.objectsEqual(((Descriptor) obj2).schemeIdUri, "http://dashif.org/thumbnail_tile")) {
                            break;
                        }
                    }
                    Descriptor descriptor = (Descriptor) obj2;
                    String str2 = "";
                    if (descriptor != null) {
                        String str3 = descriptor.value;
                        if (str3 != null) {
                            str2 = str3;
                        }
                    }
                    // The tile grid is given as "<columns>x<rows>"
                    Integer parsedX = StringsKt.toIntOrNull(StringsKt.substringBefore(str2, "x", str2));
                    int i2 = 0;
                    int intValue = parsedX != null ? parsedX.intValue() : 0;
                    // substringAfter returns the whole string when there is no x. So "10x20" gives
                    // 10 and 20, "8" gives 8 by 8, and text that is not a number gives 0.
                    Integer parsedY = StringsKt.toIntOrNull(StringsKt.substringAfter(str2, "x", str2));
                    if (parsedY != null) {
                        i2 = parsedY.intValue();
                    }
                    // The format's width and height describe the whole sprite, which ThumbnailData
                    // divides by the grid. For example, a period of 125,400,000 us becomes a
                    // duration of 125,000,000 us.
                    Format format = multiSegmentRepresentation.format;
                    // Duration is truncated to whole seconds, kept in microseconds
                    thumbnailData = new ThumbnailData(format.width, format.height, intValue, i2, durationUs / 1000000 * 1000000, str, multiSegmentRepresentation);
                }
            }
            return thumbnailData;
        } catch (Exception unused) {
            ClassExtensionsKt.getClassName(this);
            return null;
        }
    }
}
