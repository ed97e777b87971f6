package app.schedule;

/**
 * Result of scheduling a recording: either ScheduleDefault (the request went through and the
 * backend said nothing more) or ScheduleResponseHolder (the backend's response, which may carry a
 * message for the user).
 */
public abstract class ScheduleResult {
    protected ScheduleResult() {
    }
}
