/*
 * Builds three composable lambdas once, in the static initializer, each wrapping one static
 * AppLifecycleObserver content field with its own fixed key and false as the third argument.
 */
package recording;

import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableSingletons;

public abstract class ScheduleCallbacks {

	public static final ComposableLambda recordSingle;
	public static final ComposableLambda recordSeries;
	public static final ComposableLambda cancelRecording;

	static {
		// Reading these fields first initializes AppLifecycleObserver if it has not been
		// initialized yet.
		AppLifecycleObserver singleContent = AppLifecycleObserver.singleRecording;
		Object marker = ComposableSingletons.marker;
		recordSingle = new ComposableLambda(1231781425, singleContent, false);
		AppLifecycleObserver seriesContent = AppLifecycleObserver.seriesRecording;
		recordSeries = new ComposableLambda(411235560, seriesContent, false);
		AppLifecycleObserver cancelContent = AppLifecycleObserver.cancelRecording;
		cancelRecording = new ComposableLambda(13870014, cancelContent, false);
	}
}
