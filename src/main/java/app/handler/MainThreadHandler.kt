/*
 * Creates a Handler whose messages are asynchronous, so the looper's synchronization barriers do
 * not hold them back. On Android P and later it calls Handler.createAsync through reflection. On
 * older versions it uses the hidden three-argument constructor with the async flag, and it returns
 * an ordinary Handler if that constructor is absent. The companion's initializer runs this once
 * for the main looper when the companion is first loaded.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {

	companion object {

		init {
			// Builds the main-thread dispatcher once; a failure is swallowed and the result is not kept.
			runCatching<HandlerDispatcher> { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
		}

		const val ZERO = 0

		@Volatile
		private var choreographer: Choreographer? = null

		@JvmStatic
		@Throws(
			IllegalAccessException::class,
			InstantiationException::class,
			NoSuchMethodException::class,
			InvocationTargetException::class,
		)
		fun createHandler(looper: Looper): Handler {
			// Reflection failures in this path are not caught; they propagate as the exceptions
			// declared above.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
			}

			val constructor: Constructor<Handler>
			try {
				constructor = Handler::class.java.getDeclaredConstructor(
					Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType,
				)
			} catch (ignore: NoSuchMethodException) {
				// The hidden async constructor is missing; fall back to a plain handler
				return Handler(looper)
			}

			// Passing true as the last argument sets the async flag, and null leaves the handler
			// without a callback.
			return constructor.newInstance(looper, null, true)
		}
	}
}
