/*
 * Immutable bundle of four recording callbacks, for scheduling and unscheduling a single recording
 * or a series; only single scheduling takes two arguments. It is compared, hashed and printed
 * field by field, like a value class.
 */
package recording;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.util.AppUtils;

public final class NpvrActions {

	public final Function2 onScheduleSingleRecording;
	public final Function1 onUnscheduleSingleRecording;
	public final Function1 onScheduleSeriesRecording;
	public final Function1 onUnscheduleSeriesRecording;

	/**
	 * No argument is checked, so nulls are stored as given.
	 */
	public NpvrActions(Function2 scheduleSingleAction, Function1 unscheduleSingleAction, Function1 scheduleSeriesAction, Function1 unscheduleSeriesAction) {
		onScheduleSingleRecording = scheduleSingleAction;
		onUnscheduleSingleRecording = unscheduleSingleAction;
		onScheduleSeriesRecording = scheduleSeriesAction;
		onUnscheduleSeriesRecording = unscheduleSeriesAction;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NpvrActions)) {
			return false;
		}
		NpvrActions that = (NpvrActions) other;
		// Two bundles are equal only when all four callbacks compare equal, checked in field order
		// and stopping at the first mismatch.
		if (!AppUtils.objectsEqual(onScheduleSingleRecording, that.onScheduleSingleRecording)) {
			return false;
		}
		if (!AppUtils.objectsEqual(onUnscheduleSingleRecording, that.onUnscheduleSingleRecording)) {
			return false;
		}
		if (!AppUtils.objectsEqual(onScheduleSeriesRecording, that.onScheduleSeriesRecording)) {
			return false;
		}
		if (!AppUtils.objectsEqual(onUnscheduleSeriesRecording, that.onUnscheduleSeriesRecording)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Computes ((a*31 + b)*31 + c)*31 + d over the four callback hashes; it calls hashCode on
		// each field directly, so all four must be non-null here.
		return (((((onScheduleSingleRecording.hashCode() * 31) + onUnscheduleSingleRecording.hashCode()) * 31) + onScheduleSeriesRecording.hashCode()) * 31) + onUnscheduleSeriesRecording.hashCode();
	}

	public final String toString() {
		return "NpvrActions(onScheduleSingleRecording=" + onScheduleSingleRecording + ", onUnscheduleSingleRecording=" + onUnscheduleSingleRecording + ", onScheduleSeriesRecording=" + onScheduleSeriesRecording + ", onUnscheduleSeriesRecording=" + onUnscheduleSeriesRecording + ")";
	}
}
