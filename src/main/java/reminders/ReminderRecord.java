package reminders;

/**
 * One row of the reminder database's Reminder table (see
 * se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase): what ReminderNotifier turns
 * into a notification and the reminder toggle (app.reminder.ui.ScheduleReminderLambda) writes.
 * videoId is the reminded asset's id (the video_id column the queries filter on), startTime the
 * start as ISO-8601 text (Instant.toString), alarmTime when the alarm goes off in epoch milliseconds, type one of
 * "type_channel_program", "type_upcoming_epg_channel_program" or another (sport event) type.
 * The toggle fills a new record field by field; the other fields are read back from the table.
 */
public final class ReminderRecord {
    public String videoId;
    public String key;
    public String type;
    public String startTime;
    public long alarmTime;
    public String title;
    public String subtitle;
    public String body;
    public String homeTeam;
    public String awayTeam;
    public String channelName;
    public String channelIcon;
    public String description;
    public String imageUrl;
    public String link;
    public String extras;
    public String metadata;
    public int priority;

    public ReminderRecord() {
    }

    public ReminderRecord(String videoId, String type, String startTime, String title, String subtitle, String body, String homeTeam, String awayTeam) {
        this.videoId = videoId;
        this.type = type;
        this.startTime = startTime;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }
}
