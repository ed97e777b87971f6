/*
 * Turns a stored UserChannel into player data. A playback specification is built only when video
 * id, id type, watch mode and access control are all present, and it becomes the single channel
 * item. Each upgrade subscription id becomes one Upgrade. Both lists go into PlaybackOptions,
 * wrapped in a NextGenPlayerData that is returned as a PlaybackState.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model;

import app.model.ChannelItem;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackSpecification;
import app.model.PlaybackState;
import app.model.Upgrade;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.util.AppUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserChannelKt {
    public static final PlaybackState getPlayerData(UserChannel userChannel) {
        PlaybackOptions playbackOptions;
        PlaybackSpecification playbackSpecification;
        AppUtils.checkParameterNotNull(userChannel, "<this>");
        List listOf = null;
        // If any of the four fields is null there is no specification, and the channel item list
        // below ends up empty rather than null.
        if (userChannel.getVideoId$epg_repository_release() == null || userChannel.getVideoIdType$epg_repository_release() == null || userChannel.getWatchMode$epg_repository_release() == null || userChannel.getAccessControl$epg_repository_release() == null) {
            playbackSpecification = null;
        } else {
            String videoId$epg_repository_release = userChannel.getVideoId$epg_repository_release();
            AppUtils.requireNonNull(videoId$epg_repository_release);
            String videoIdType$epg_repository_release = userChannel.getVideoIdType$epg_repository_release();
            AppUtils.requireNonNull(videoIdType$epg_repository_release);
            String watchMode$epg_repository_release = userChannel.getWatchMode$epg_repository_release();
            AppUtils.requireNonNull(watchMode$epg_repository_release);
            String accessControl$epg_repository_release = userChannel.getAccessControl$epg_repository_release();
            AppUtils.requireNonNull(accessControl$epg_repository_release);
            playbackSpecification = new PlaybackSpecification(videoId$epg_repository_release, videoIdType$epg_repository_release, watchMode$epg_repository_release, accessControl$epg_repository_release);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if (playbackSpecification != null) {
            // The specification is paired with an empty list as the second ChannelItem argument.
            listOf = CollectionsKt.listOf(new ChannelItem(playbackSpecification, emptyList));
        }
        if (listOf == null) {
            listOf = emptyList;
        }
        Iterable<String> upgradeSubscriptionIds$epg_repository_release = userChannel.getUpgradeSubscriptionIds$epg_repository_release();
        // Uses the source's size when it is a collection, otherwise 10, only as the initial
        // capacity of the list.
        int capacity = CollectionsKt.collectionSizeOrDefault(upgradeSubscriptionIds$epg_repository_release, 10);
        ArrayList arrayList = new ArrayList(capacity);
        // Upgrades keep the order of the subscription ids, and duplicate ids become separate
        // entries.
        Iterator<String> it = upgradeSubscriptionIds$epg_repository_release.iterator();
        while (it.hasNext()) {
            arrayList.add(new Upgrade((String) it.next()));
        }
        // 54 is the default-argument mask for the omitted constructor parameters
        playbackOptions = new PlaybackOptions(listOf, arrayList, 54);
        return new NextGenPlayerData(playbackOptions);
    }
}
