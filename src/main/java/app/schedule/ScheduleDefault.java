/*
 * Single shared ScheduleResult variant with no data, reached through INSTANCE.
 */
package app.schedule;

import app.schedule.ScheduleResult;

public final class ScheduleDefault extends ScheduleResult {
    public static final ScheduleDefault INSTANCE = new ScheduleDefault();
}
