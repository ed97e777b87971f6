/*
 * Holds one channel's identity, logos, display name, record-and-watch flag and program list as an
 * immutable value, with value-based equals, hashCode and toString over all seven fields.
 * EpgChannelViewModel.toPresentableItem reads it to build the presentable channel and one entry
 * per program.
 */
package app.channels;

import java.util.ArrayList;
import java.util.List;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
public final class ChannelMetadata {

    public final String channelId;

    public final String logoOnLightBackgroundUrl;

    public final String logoUrl;

    public final String name;

    /**
     * Title for the single placeholder entry shown when programs is empty; unlike the id, both
     * logo URLs and the name, it is not null-checked.
     */
    public final String noProgramsTitle;

    public final List<ProgramMetadata> programs;
    /**
     * When true, toPresentableItem never labels a program's record-and-watch spec
     * START_OVER_RECORD_AND_WATCH.
     */
    public final boolean recordAndWatch;

    /**
     * Only channelId, logoUrl, name and logoOnLightBackgroundUrl are checked. The field keeps the
     * very list that was passed in, so later changes the caller makes to that list are visible
     * here.
     */
    public ChannelMetadata(String channelId, String logoUrl, ArrayList<ProgramMetadata> programs, String noProgramsTitle, String name, boolean recordAndWatch, String logoOnLightBackgroundUrl) {
        AppUtils.checkNotNullParameter(channelId, "channelId");
        AppUtils.checkNotNullParameter(logoUrl, "logoUrl");
        AppUtils.checkNotNullParameter(name, "name");
        AppUtils.checkNotNullParameter(logoOnLightBackgroundUrl, "logoOnLightBackgroundUrl");
        this.channelId = channelId;
        this.logoUrl = logoUrl;
        this.programs = programs;
        this.noProgramsTitle = noProgramsTitle;
        this.name = name;
        this.recordAndWatch = recordAndWatch;
        this.logoOnLightBackgroundUrl = logoOnLightBackgroundUrl;
    }

    @Override
    public final boolean equals(Object something) {
        if (this == something) {
            return true;
        }
        if (!(something instanceof ChannelMetadata)) {
            return false;
        }
        ChannelMetadata channelMetadata = (ChannelMetadata) something;
        return AppUtils.objectsEqual(this.channelId, channelMetadata.channelId) && AppUtils.objectsEqual(this.logoUrl, channelMetadata.logoUrl) && AppUtils.objectsEqual(this.programs, channelMetadata.programs) && AppUtils.objectsEqual(this.noProgramsTitle, channelMetadata.noProgramsTitle) && AppUtils.objectsEqual(this.name, channelMetadata.name) && this.recordAndWatch == channelMetadata.recordAndWatch && AppUtils.objectsEqual(this.logoOnLightBackgroundUrl, channelMetadata.logoOnLightBackgroundUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, seeding from channelId and
        // adding logoOnLightBackgroundUrl last. Both of those are dereferenced directly, so this
        // relies on the constructor's null checks.
        return this.logoOnLightBackgroundUrl.hashCode() + ((HashCombiner.hashString(this.name, HashCombiner.hashString(this.noProgramsTitle, HashCombiner.hashList(this.programs, HashCombiner.hashString(this.logoUrl, this.channelId.hashCode() * 31, 31), 31), 31), 31) + (this.recordAndWatch ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelMetadata(channelId=");
        sb.append(this.channelId);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", programs=");
        sb.append(this.programs);
        sb.append(", noProgramsTitle=");
        sb.append(this.noProgramsTitle);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", recordAndWatch=");
        sb.append(this.recordAndWatch);
        sb.append(", logoOnLightBackgroundUrl=");
        return ComposeNodeUtils.appendAndBuild(sb, this.logoOnLightBackgroundUrl, ")");
    }
}
