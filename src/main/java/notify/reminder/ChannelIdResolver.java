package notify.reminder;

/**
 * Supplies the reminder notification's small icon; ReminderNotifier only checks that it is
 * present (the icon itself is the app's fixed notification icon resource), so it holds nothing.
 */
public final class ChannelIdResolver {
}
