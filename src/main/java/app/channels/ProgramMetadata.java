/*
 * Holds one program's schedule, texts, recording options and playback sources as an immutable
 * value. EpgChannelViewModel.toPresentableItem searches playerData for a start-over source, falls
 * back to recordAndWatchPlaybackSpec, maps recordingsType to a recording state and copies the
 * texts and times into a Meta. equals compares all twelve fields, and hashCode mixes them in the
 * same order with multiplier 31.
 */
package app.channels;

import app.model.NextGenPlayerData;
import app.model.SealedParcelable;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

import se.dalnodex.common.providers.PlaybackSpec;

import app.compose.ComposeNodeUtils;
public final class ProgramMetadata {
    public final String backdrop;
    /**
     * Together with the channel's recordAndWatch flag, this decides whether a record-and-watch
     * spec is labelled START_OVER_RECORD_AND_WATCH.
     */
    public final boolean canRecord;
    public final String description;
    public final String descriptionLong;
    public final long endTime;

    public final String id;

    /**
     * Nullable. When set, its playbackOptions.playables are searched for a linear or NPVR
     * start-over spec.
     */
    public final NextGenPlayerData playerData;

    /**
     * Used only when playerData yields no start-over spec; may be null.
     */
    public final PlaybackSpec recordAndWatchPlaybackSpec;

    /**
     * In toPresentableItem, a Series instance, the NullSeries singleton, and anything else
     * including null select three different recording states.
     */
    public final SealedParcelable recordingsType;

    public final String seriesId;
    public final long startTime;

    public final String title;

    /**
     * Only title is null-checked; every other reference parameter may be null and is stored as
     * passed.
     */
    public ProgramMetadata(String id, String title, String description, String descriptionLong, long startTime, long endTime, NextGenPlayerData playerData, boolean canRecord, SealedParcelable recordingsType, PlaybackSpec recordAndWatchPlaybackSpec, String backdrop, String seriesId) {
        AppUtils.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.description = description;
        this.descriptionLong = descriptionLong;
        this.startTime = startTime;
        this.endTime = endTime;
        this.playerData = playerData;
        this.canRecord = canRecord;
        this.recordingsType = recordingsType;
        this.recordAndWatchPlaybackSpec = recordAndWatchPlaybackSpec;
        this.backdrop = backdrop;
        this.seriesId = seriesId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramMetadata)) {
            return false;
        }
        ProgramMetadata programMetadata = (ProgramMetadata) obj;
        return AppUtils.objectsEqual(this.id, programMetadata.id) && AppUtils.objectsEqual(this.title, programMetadata.title) && AppUtils.objectsEqual(this.description, programMetadata.description) && AppUtils.objectsEqual(this.descriptionLong, programMetadata.descriptionLong) && this.startTime == programMetadata.startTime && this.endTime == programMetadata.endTime && AppUtils.objectsEqual(this.playerData, programMetadata.playerData) && this.canRecord == programMetadata.canRecord && AppUtils.objectsEqual(this.recordingsType, programMetadata.recordingsType) && AppUtils.objectsEqual(this.recordAndWatchPlaybackSpec, programMetadata.recordAndWatchPlaybackSpec) && AppUtils.objectsEqual(this.backdrop, programMetadata.backdrop) && AppUtils.objectsEqual(this.seriesId, programMetadata.seriesId);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null id contributes 0, so the chain starts from 0 before title is folded in.
        int m = HashCombiner.hashString(this.title, (id == null ? 0 : id.hashCode()) * 31, 31);
        String description = this.description;
        int m2 = HashCombiner.hashString(this.descriptionLong, HashCombiner.hashString(description, m, 31), 31);
        int l = HashCombiner.hashLong(this.endTime, HashCombiner.hashLong(this.startTime, m2, 31), 31);
        NextGenPlayerData nextGenPlayerData = this.playerData;
        // Only playerData's playbackOptions enter the hash, while equals compares whole playerData
        // objects. A null playerData adds 0.
        int hashCode = (l + (nextGenPlayerData == null ? 0 : nextGenPlayerData.playbackOptions.hashCode())) * 31;
        SealedParcelable recordingsType = this.recordingsType;
        // canRecord adds 1 or 0 before the multiply, and a null recordingsType adds 0.
        int hashCode2 = ((recordingsType == null ? 0 : recordingsType.hashCode()) + ((hashCode + (this.canRecord ? 1 : 0)) * 31)) * 31;
        PlaybackSpec playbackSpec = this.recordAndWatchPlaybackSpec;
        int hashCode3 = (hashCode2 + (playbackSpec == null ? 0 : playbackSpec.hashCode())) * 31;
        String backdrop = this.backdrop;
        int hashCode4 = (hashCode3 + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        String seriesId = this.seriesId;
        // The last nullable field is added without a final multiply, so a null seriesId leaves
        // hashCode4 as the result.
        return hashCode4 + (seriesId != null ? seriesId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgramMetadata(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptionLong=");
        sb.append(this.descriptionLong);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", playerData=");
        sb.append(this.playerData);
        sb.append(", canRecord=");
        sb.append(this.canRecord);
        sb.append(", recordingsType=");
        sb.append(this.recordingsType);
        sb.append(", recordAndWatchPlaybackSpec=");
        sb.append(this.recordAndWatchPlaybackSpec);
        sb.append(", backdrop=");
        sb.append(this.backdrop);
        sb.append(", seriesId=");
        return ComposeNodeUtils.appendAndBuild(sb, this.seriesId, ")");
    }
}
