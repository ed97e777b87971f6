/*
 * Holds one stored channel as an immutable value: the constructor takes all sixteen columns in
 * field order, plain getters hand them back, and equals and hashCode cover every field, so two
 * channels built from the same column values are equal. Only the list column needs the type
 * converter named on the class; toString prints just four fields.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;
import java.util.Objects;

/**
 * One row of the user_channel table: a channel of the user's line-up with its icons, order,
 * favourite flag and playback keys (local.UserChannelsDao_Impl binds the sixteen columns in this
 * order and reads them back through this constructor). The playback keys and the upgrade
 * subscription ids are module-internal (their getters carry the epg_repository_release suffix);
 * UserChannelKt.getPlayerData turns them into the channel's player data.
 */
@Entity(tableName = "user_channel")
@TypeConverters(UserChannelTypeConverters.class)
public final class UserChannel {
    /**
     * Room's primary key, so the table holds at most one row per channel id.
     */
    @PrimaryKey @ColumnInfo(name = "channel_id") private final String id;
    @ColumnInfo(name = "channel_icon") private final String iconUrl;
    @ColumnInfo(name = "channel_icon_light") private final String iconUrlLight;
    @ColumnInfo(name = "channel_icon_large") private final String iconUrlLarge;
    @ColumnInfo(name = "channel_icon_large_light") private final String iconUrlLargeLight;
    /**
     * Primitive int and boolean columns can never be null; channelNumber is the only boxed number
     * here.
     */
    @ColumnInfo(name = "channel_order") private final int order;
    @ColumnInfo(name = "channel_name") private final String name;
    @ColumnInfo(name = "channel_is_record_watch") private final boolean isRecordAndWatch;
    @ColumnInfo(name = "channel_is_in_engagement") private final boolean isInEngagement;
    @ColumnInfo(name = "channel_access_control") private final String accessControl;
    @ColumnInfo(name = "channel_video_id") private final String videoId;
    @ColumnInfo(name = "channel_video_id_type") private final String videoIdType;
    @ColumnInfo(name = "channel_watch_mode") private final String watchMode;
    /**
     * Boxed, so a channel may have no number (null); equals and hashCode handle that null through
     * Objects.
     */
    @ColumnInfo(name = "channel_number") private final Integer channelNumber;
    @ColumnInfo(name = "is_favorite") private final boolean isFavorite;
    /**
     * Kept in a single column, which Room fills and reads back through UserChannelTypeConverters;
     * without that converter the entity would not compile.
     */
    @ColumnInfo(name = "channel_upgrade_subscription_ids") private final List<String> upgradeSubscriptionIds;

    /**
     * Room reads rows back through this constructor, matching parameters to fields by name, so a
     * new column needs both a field and a parameter of the same name. Nothing is checked or
     * copied: the list is stored as passed, so later changes to it by the caller show through its
     * getter.
     */
    public UserChannel(String id, String iconUrl, String iconUrlLight, String iconUrlLarge, String iconUrlLargeLight,
            int order, String name, boolean isRecordAndWatch, boolean isInEngagement, String accessControl,
            String videoId, String videoIdType, String watchMode, Integer channelNumber, boolean isFavorite,
            List<String> upgradeSubscriptionIds) {
        this.id = id;
        this.iconUrl = iconUrl;
        this.iconUrlLight = iconUrlLight;
        this.iconUrlLarge = iconUrlLarge;
        this.iconUrlLargeLight = iconUrlLargeLight;
        this.order = order;
        this.name = name;
        this.isRecordAndWatch = isRecordAndWatch;
        this.isInEngagement = isInEngagement;
        this.accessControl = accessControl;
        this.videoId = videoId;
        this.videoIdType = videoIdType;
        this.watchMode = watchMode;
        this.channelNumber = channelNumber;
        this.isFavorite = isFavorite;
        this.upgradeSubscriptionIds = upgradeSubscriptionIds;
    }

    public String getId() { return id; }
    public String getIconUrl() { return iconUrl; }
    public String getIconUrlLight() { return iconUrlLight; }
    public String getIconUrlLarge() { return iconUrlLarge; }
    public String getIconUrlLargeLight() { return iconUrlLargeLight; }
    public int getOrder() { return order; }
    public String getName() { return name; }
    public boolean isRecordAndWatch() { return isRecordAndWatch; }
    public boolean isInEngagement() { return isInEngagement; }
    /**
     * The $epg_repository_release suffix is the JVM name of a Kotlin internal member of the
     * epg_repository module, so Kotlin code outside that module cannot call these five getters.
     */
    public String getAccessControl$epg_repository_release() { return accessControl; }
    public String getVideoId$epg_repository_release() { return videoId; }
    public String getVideoIdType$epg_repository_release() { return videoIdType; }
    public String getWatchMode$epg_repository_release() { return watchMode; }
    public Integer getChannelNumber() { return channelNumber; }
    public boolean isFavorite() { return isFavorite; }
    public List<String> getUpgradeSubscriptionIds$epg_repository_release() { return upgradeSubscriptionIds; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison one-sided.
        if (!(other instanceof UserChannel)) return false;
        UserChannel o = (UserChannel) other;
        // Primitives are compared with == first, then the references with Objects.equals, which
        // treats two nulls as equal and compares the lists element by element.
        return order == o.order && isRecordAndWatch == o.isRecordAndWatch && isInEngagement == o.isInEngagement
                && isFavorite == o.isFavorite && Objects.equals(id, o.id) && Objects.equals(iconUrl, o.iconUrl)
                && Objects.equals(iconUrlLight, o.iconUrlLight) && Objects.equals(iconUrlLarge, o.iconUrlLarge)
                && Objects.equals(iconUrlLargeLight, o.iconUrlLargeLight) && Objects.equals(name, o.name)
                && Objects.equals(accessControl, o.accessControl) && Objects.equals(videoId, o.videoId)
                && Objects.equals(videoIdType, o.videoIdType) && Objects.equals(watchMode, o.watchMode)
                && Objects.equals(channelNumber, o.channelNumber)
                && Objects.equals(upgradeSubscriptionIds, o.upgradeSubscriptionIds);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields equals compares, so equal channels always hash alike; a
        // null field adds 0 to the result.
        return Objects.hash(id, iconUrl, iconUrlLight, iconUrlLarge, iconUrlLargeLight, order, name, isRecordAndWatch,
                isInEngagement, accessControl, videoId, videoIdType, watchMode, channelNumber, isFavorite,
                upgradeSubscriptionIds);
    }

    @Override
    public String toString() {
        // Two unequal channels with the same id, name, order and flag print the same text, so the
        // string is not an identity.
        return "UserChannel(id=" + id + ", name=" + name + ", order=" + order + ", isFavorite=" + isFavorite + ")";
    }
}
