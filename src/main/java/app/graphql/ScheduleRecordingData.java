package app.graphql;

import com.apollographql.apollo3.api.Mutation;
import graphql.Schedule;

/**
 * The data of scheduleRecording (ScheduleRecordingMutation): the result object, with the scheduled media and the
 * message to show (read by {@link app.graphql.adapter.ScheduleAdapter}).
 */
public final class ScheduleRecordingData implements Mutation.Data {
    public final Schedule scheduleRecording;

    public ScheduleRecordingData(Schedule scheduleRecording) {
        java.util.Objects.requireNonNull(scheduleRecording, "scheduleRecording");
        this.scheduleRecording = scheduleRecording;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleRecordingData)) return false;
        return scheduleRecording.equals(((ScheduleRecordingData) o).scheduleRecording);
    }

    @Override
    public int hashCode() {
        return scheduleRecording.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduleRecordingData(scheduleRecording=" + scheduleRecording + ")";
    }
}
