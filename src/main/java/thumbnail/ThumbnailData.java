/*
 * Value object that describes a thumbnail sprite: the full image size, how many tiles it holds
 * across and down, the total duration, the base image URL and the representation it came from. The
 * constructor derives the size of one tile from these. Equality, hashing and the string form cover
 * all nine fields, the derived ones included.
 */
package thumbnail;

import app.ui2.IntHashCombiner;

import com.google.android.exoplayer2.source.dash.manifest.Representation.MultiSegmentRepresentation;

import app.ui.components.HashCombiner;

import strings.StringBuilders;

import app.util.AppUtils;

public final class ThumbnailData {
    public final String baseImageUrl;
    public final int baseImageHeight;
    public final int baseImageWidth;
    public final int gridSizeX;
    public final int gridSizeY;
    /**
     * Derived in the constructor from the image size and the grid, and never passed in.
     */
    public final int imageTileHeight;
    public final int imageTileWidth;
    public final MultiSegmentRepresentation multiSegmentRepresentation;
    /**
     * Microseconds, whole seconds as the parser supplies it.
     */
    public final long totalDurationInUs;

    public ThumbnailData(int i2, int i3, int i4, int i5, long j, String str, MultiSegmentRepresentation multiSegmentRepresentation2) {
        this.baseImageWidth = i2;
        this.baseImageHeight = i3;
        this.gridSizeX = i4;
        this.gridSizeY = i5;
        this.totalDurationInUs = j;
        this.baseImageUrl = str;
        this.multiSegmentRepresentation = multiSegmentRepresentation2;
        // Integer division truncates, and a grid size of 0 or below gives a tile size of 0 instead
        // of dividing by zero. For example, 1600x900 with a 10x5 grid gives 160x180 tiles, and
        // 1000 wide over 3 columns gives 333.
        this.imageTileWidth = i4 > 0 ? i2 / i4 : 0;
        this.imageTileHeight = i5 > 0 ? i3 / i5 : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailData)) {
            return false;
        }
        ThumbnailData thumbnailData = (ThumbnailData) obj;
        // The derived tile sizes are compared as well, though they always follow from the width,
        // height and grid fields.
        if (this.baseImageWidth != thumbnailData.baseImageWidth || this.baseImageHeight != thumbnailData.baseImageHeight || this.gridSizeX != thumbnailData.gridSizeX || this.gridSizeY != thumbnailData.gridSizeY || this.totalDurationInUs != thumbnailData.totalDurationInUs || !AppUtils.objectsEqual(this.baseImageUrl, thumbnailData.baseImageUrl) || !AppUtils.objectsEqual(this.multiSegmentRepresentation, thumbnailData.multiSegmentRepresentation) || this.imageTileWidth != thumbnailData.imageTileWidth || this.imageTileHeight != thumbnailData.imageTileHeight) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order width, height, grid x, grid y,
        // duration, URL, representation, tile width, tile height.
        // multiSegmentRepresentation.hashCode() is called directly, so hashing needs a non-null
        // representation.
        return Integer.hashCode(this.imageTileHeight) + IntHashCombiner.combineInt(this.imageTileWidth, (this.multiSegmentRepresentation.hashCode() + HashCombiner.combineString(this.baseImageUrl, HashCombiner.combineLong(this.totalDurationInUs, IntHashCombiner.combineInt(this.gridSizeY, IntHashCombiner.combineInt(this.gridSizeX, IntHashCombiner.combineInt(this.baseImageHeight, Integer.hashCode(this.baseImageWidth) * 31, 31), 31), 31), 31), 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailData(baseImageWidth=");
        sb.append(this.baseImageWidth);
        sb.append(", baseImageHeight=");
        sb.append(this.baseImageHeight);
        sb.append(", gridSizeX=");
        sb.append(this.gridSizeX);
        sb.append(", gridSizeY=");
        sb.append(this.gridSizeY);
        sb.append(", totalDurationInUs=");
        sb.append(this.totalDurationInUs);
        sb.append(", baseImageUrl=");
        sb.append(this.baseImageUrl);
        sb.append(", multiSegmentRepresentation=");
        sb.append(this.multiSegmentRepresentation);
        sb.append(", imageTileWidth=");
        sb.append(this.imageTileWidth);
        sb.append(", imageTileHeight=");
        return StringBuilders.appendIntAndBuild(sb, this.imageTileHeight, ")");
    }
}
