/*
 * ScheduleResult variant that carries a ScheduleResponse and is compared, hashed and printed by
 * that response alone.
 */
package app.schedule;

import app.schedule.ScheduleResult;

import app.util.AppUtils;

import api.ScheduleResponse;

public final class ScheduleResponseHolder extends ScheduleResult {
    public final ScheduleResponse scheduleResponse;

    public ScheduleResponseHolder(ScheduleResponse scheduleResponse) {
        // Checked on construction, and hashCode calls the response directly without a null guard.
        AppUtils.checkParameterNotNull(scheduleResponse, "scheduleResponse");
        this.scheduleResponse = scheduleResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleResponseHolder)) return false;

        ScheduleResponseHolder that = (ScheduleResponseHolder) o;

        return AppUtils.objectsEqual(scheduleResponse, that.scheduleResponse);
    }

    @Override
    public int hashCode() {
        return scheduleResponse.hashCode();
    }

    @Override
    public String toString() {
        // The printed label reads ScheduleResponse rather than the class name.
        return "ScheduleResponse(" + "scheduleResponse=" + scheduleResponse + ")";
    }
}
