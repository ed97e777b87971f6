/*
 * Turns a stored reminder into a tappable notification and wraps a built notification in a
 * broadcast for delivery. buildNotification picks a link by reminder type, formats the start time,
 * puts tracking extras on an intent for the navigation activity, and builds a notification on the
 * reminder channel. createPendingIntent packs that notification and an id for the publisher
 * receiver, with a request code derived from the id's hash.
 */
package notify.reminder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.Instant;
import java.util.Objects;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.channel.ChannelSettings;
import app.config3.InternalUriMapper;
import app.dispatch.EnumStringMappers;
import app.link.ChannelProgramPlaybackLink;
import app.link.SportEventDetailPageLink;
import app.link.LinkMapper;
import app.media.util.TextFormatter;
import app.model.ContentRef;
import app.navigation3.LoggerSource;
import app.ui.components.HashCombiner;
import app.util.AppUtils;




import coroutines.NotificationChannels;

import media.uri.DeepLinkConfig;

import reminders.ReminderRecord;

import se.fennerel.teliaplay.mobile.NavigationActivity;
import se.tv4.shared.mobile.reminder.NotificationPublisher;

import app.logging.AppLoggerSource;

/** Builds a notification from {@link reminders.ReminderRecord} data. */
public final class ReminderNotifier {
  public final LoggerSource settings;
  public final ChannelSettings deepLinks;
  public final LinkMapper tvLinker;
  public final DeepLinkConfig deepLinkConfig;
  public final ChannelIdResolver channelIdResolver;

  public ReminderNotifier(
      LoggerSource settings,
      ChannelSettings deepLinks,
      LinkMapper tvLinker,
      DeepLinkConfig deepLinkConfig,
      ChannelIdResolver channelIdResolver) {
    this.settings = settings;
    this.deepLinks = deepLinks;
    this.tvLinker = tvLinker;
    this.deepLinkConfig = deepLinkConfig;
    this.channelIdResolver = channelIdResolver;
  }

  /**
   * launchContent is used only for upcoming EPG program reminders, and only when it is a
   * ContentRef; any other value leaves the intent without a data URI.
   */
  public Notification buildNotification(
      final Context context, final Object launchContent, final ReminderRecord reminder) {
    ((AppLoggerSource) settings).getClass();
    AppUtils.checkParameterNotNull(context, "context");
    Intent intent = new Intent(context, NavigationActivity.class);

    Uri what = null;
    final String type = reminder.type;

    if (AppUtils.objectsEqual(type, "type_upcoming_epg_channel_program")) {
      final ContentRef content = launchContent instanceof ContentRef ? (ContentRef) launchContent : null;
      if (content != null) {
        final String channelId = content.channelId;
        AppUtils.checkParameterNotNull(channelId, "channelId");
        final String programId = content.programId;
        AppUtils.checkParameterNotNull(programId, "programId");
        final DeepLinkConfig deepLink = deepLinkConfig;
        deepLink.getClass();
        final StringBuilder builder = new StringBuilder();
        builder.append("https://");
        HashCombiner.appendAll(builder, deepLink.baseUrl, "/link/tvchannel/", channelId, "/program/");
        what = Uri.parse(builder.append(programId).toString());
        AppUtils.requireNonNullConcat(
            what, "with(deepLink) {\n       \u2026)\n            }\n        }");
      }
    } else if (AppUtils.objectsEqual(type, "type_channel_program")) {
      // Channel program reminders get a playback link for the video id, turned into a URI by the
      // internal mapper.
      final String videoId = reminder.videoId;
      AppUtils.requireNonNullConcat(videoId, "reminder.videoId");

      final ChannelProgramPlaybackLink link = new ChannelProgramPlaybackLink(videoId);
      what = ((InternalUriMapper) tvLinker).toUri(link);
    } else {
      // Every other type is treated as a sport event and links to that event's detail page.
      final String videoId = reminder.videoId;
      AppUtils.requireNonNullConcat(videoId, "reminder.videoId");
      final SportEventDetailPageLink link = new SportEventDetailPageLink(videoId);
      what = ((InternalUriMapper) tvLinker).toUri(link);
    }

    // startTime must be an instant string that Instant.parse accepts; otherwise a
    // DateTimeParseException is thrown before anything is built.
    final String startTime = TextFormatter.format(Instant.parse(reminder.startTime).toEpochMilli());
    // Channel program reminders show only the time in the expanded text, and the other types add a
    // space and the subtitle.
    final String str5 =
        AppUtils.objectsEqual(reminder.type, "type_channel_program")
            ? startTime
            : EnumStringMappers.concatThree(startTime, " ", reminder.subtitle);

    // Without a link the intent still opens the activity, but it carries no data URI.
    if (what != null) {
      intent.setData(what);
    }
    // These extras travel to the activity, so it can tell that the launch came from a notification
    // and read the item's id, teams and title.
    intent.putExtra("launch_from_notification", true);
    intent.putExtra("notification_gtm_id", reminder.videoId);
    intent.putExtra("notification_gtm_awayteam", reminder.awayTeam);
    intent.putExtra("notification_gtm_hometeam", reminder.homeTeam);
    intent.putExtra("notification_gtm_title", reminder.title);

    final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);

    final NotificationChannels channels = (NotificationChannels) deepLinks;
    channels.getClass();
    // The channel id comes from the static reminder channel, not from the injected instance, which
    // is only touched by getClass and so throws only when it is null.
    final String channelInstance = NotificationChannels.reminderChannel.channelId;
    final NotificationCompat.Builder h_ = new NotificationCompat.Builder(context, channelInstance);

    // Auto-cancel removes the notification once it is tapped.
    h_.setAutoCancel(true);
    channelIdResolver.getClass();
    h_.setSmallIcon(2131820545);

    final NotificationCompat.BigTextStyle f_ = new NotificationCompat.BigTextStyle();
    f_.bigText(str5);
    h_.setStyle(f_);

    h_.setContentTitle(reminder.body);
    h_.setContentIntent(activity);
    h_.setPriority(2);
    h_.setCategory("reminder");
    // The collapsed view shows only the start time, and the big text style set above supplies the
    // longer line when expanded.
    h_.setContentText(startTime);
    // (R8 left an unused singleton load here; its class, compat.SessionStartedEvent, is unidentified.)
    h_.setColor(ContextCompat.getColor(context, 2131100828));

    final Notification notificationBuilder = h_.build();
    AppUtils.requireNonNullConcat(notificationBuilder, "notificationBuilder.build()");
    return notificationBuilder;
  }

  /**
   * Create a new {@link android.app.PendingIntent} instance for the given {@link
   * android.app.Notification}.
   *
   * @param context the application context
   * @param notification the notification to publish
   * @param notificationId the notification id
   * @return a broadcast {@link android.app.PendingIntent} instance
   */
  public static PendingIntent createPendingIntent(
      final Context context, final Notification notification, final String notificationId) {
    final Intent intent = new Intent(context, NotificationPublisher.class);
    intent.putExtra("notification", notification);
    intent.putExtra("notification_id", notificationId);
    // Objects.hashCode gives 0 for a null id, so every null id shares one request code.
    final var get =
        PendingIntent.getBroadcast(context, Objects.hashCode(notificationId), intent, 201326592);
    AppUtils.requireNonNullConcat(
        get, "getBroadcast(\n          \u2026urrentSupport()\n        )");
    return get;
  }
}
