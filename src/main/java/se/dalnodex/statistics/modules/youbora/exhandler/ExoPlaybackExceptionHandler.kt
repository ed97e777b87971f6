/*
 * Base for handlers that each deal with one ExoPlaybackException type, chosen by a subclass
 * through typeOfInterest. handleException filters on that type and passes matching errors to
 * handleException0, while the reporting helpers forward to the three functions given to the
 * constructor. The class also provides shared tools to read a DRM error code and to shorten a
 * stack trace for reports.
 */
package se.dalnodex.statistics.modules.youbora.exhandler

import android.media.MediaDrm
import android.os.Build
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.min

abstract class ExoPlaybackExceptionHandler(
  private val fatalErrorReporter: (String?, String?, String?, Exception?) -> Unit,
  private val customEventReporter: (String, MutableMap<String, String>, MutableMap<String, Double>, MutableMap<String, String>) -> Unit,
  private val ignoredEventReporter: (String) -> Unit) {

  abstract val typeOfInterest: Int

  /**
   * Called only for errors whose type equals typeOfInterest.
   */
  abstract fun handleException0(
    error: ExoPlaybackException,
    widevineDrm: Boolean,
    isLive: Boolean): Boolean?

  fun handleException(
    error: ExoPlaybackException,
    widevineDrm: Boolean,
    isLive: Boolean): Boolean? {
    val errorType: Int = error.type
    val typeOfInterest: Int = this.typeOfInterest
    development {
      "errorType = $errorType, typeOfInterest = $typeOfInterest"
    }
    // A null result means the error type belongs to another handler; otherwise the subclass's
    // result is passed through unchanged.
    return if (typeOfInterest != error.type) null else handleException0(error, widevineDrm, isLive)
  }

  fun fireFatalError(
    category: String?,
    errorCode: String?,
    msg: String?,
    e: Exception? = null) {
    fatalErrorReporter(category, errorCode, msg, e)
  }

  fun fireEvent() {
    fireEvent("")
  }

  /**
   * Each shorter overload fills the missing maps with new empty HashMaps, so the reporter never
   * receives a null map.
   */
  fun fireEvent(eventName: String) {
    fireEvent(eventName, HashMap(), HashMap())
  }

  fun fireEvent(
    eventName: String,
    dimensions: MutableMap<String, String>) {
    fireEvent(eventName, dimensions, HashMap())
  }

  fun fireEvent(
    eventName: String,
    dimensions: MutableMap<String, String>,
    values: MutableMap<String, Double>) {
    fireEvent(eventName, dimensions, values, HashMap())
  }

  fun fireEvent(
    eventName: String,
    dimensions: MutableMap<String, String>,
    values: MutableMap<String, Double>,
    topLevelDimensions: MutableMap<String, String>) {
    customEventReporter(eventName, dimensions, values, topLevelDimensions)
  }

  fun reportIgnoredError(msg: String) {
    ignoredEventReporter(msg)
  }

  @Suppress("DEPRECATION")
  fun extractMediaDrmStateExceptionErrorCode(drmSessionException: DrmSessionException): Int {
    // On Android S and later a MediaDrmStateException cause supplies its own error code; on
    // earlier versions, or with any other cause, the DrmSessionException's error code is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val e: Throwable? = drmSessionException.cause
      if (e is MediaDrm.MediaDrmStateException) {
        return e.errorCode
      }
      return drmSessionException.errorCode
    }
    return drmSessionException.errorCode
  }

  @Suppress("DEPRECATION")
  fun extractStackTrace(e: Throwable?): String {
    if (e == null) {
      return ""
    }
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    e.printStackTrace(pw)
    var stackTrace: String = sw.toString()
    pw.close()
    val stackTraceList: List<String> = stackTrace.split(Regex("\\r?\\n")).dropLastWhile { it.isEmpty() }
    // A trace with fewer than two non-empty lines is cut to at most 200 characters.
    if (stackTraceList.size < 2) {
      return stackTrace.substring(0, min(stackTrace.length, 200))
    } else {
      // The writer is emptied so it can be reused to build the shortened trace.
      sw.flush()
      sw.buffer.setLength(0)
      var i = 0
      @Suppress("LoopToCallChain")
      while (i < stackTraceList.size) {
        val line: String = stackTraceList[i]
        // Keeps the first two lines and each "caused by" line (matched in any case) together with
        // the line after it, each written with a leading space. For five lines where the fourth
        // starts with "Caused by", the result is " l0 l1 l3 l4".
        if (i < 2 ||
          line.lowercase().contains("caused by")) {
          var j: Int = i
          while (j < i + 2 && j < stackTraceList.size) {
            sw.write(" ${stackTraceList[j]}")
            if (j > i) {
              val jLine: String = stackTraceList[j].lowercase()
              if (jLine.contains("caused by")) {
                i++
              }
            }
            j++
          }
          i++
        }
        i++
      }
      stackTrace = sw.toString()
    }
    return stackTrace
  }

}
