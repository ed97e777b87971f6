package reminders;

/**
 * One row of the reminder database's Reminder table (see
 * se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase): what ReminderNotifier turns
 * into a notification. videoId is the reminded asset's id (the video_id column the queries
 * filter on), startTime the start in epoch milliseconds, type one of "type_channel_program",
 * "type_upcoming_epg_channel_program" or another (sport event) type.
 */
public final class ReminderRecord {
    public final String videoId;
    public final String type;
    public final long startTime;
    public final String title;
    public final String subtitle;
    public final String body;
    public final String homeTeam;
    public final String awayTeam;

    public ReminderRecord(String videoId, String type, long startTime, String title, String subtitle, String body, String homeTeam, String awayTeam) {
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
