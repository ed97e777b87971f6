/*
 * Bundles many unrelated small jobs into one class whose behaviour is picked by an integer kind
 * and whose state is three untyped slots (primary, secondary, tertiary) that each method casts to
 * the types it needs. The jobs include diffing state snapshots into JSON, passing requests through
 * a chain of transforms, collecting and sending error pings, loading forms with their resources
 * and templates, handling download results, listing media tracks, filling multi-maps and
 * level-filtered logging. The callback entry points onSuccess, onError, execute and onCallback
 * branch on kind to the matching handler. A method therefore only works on an instance whose slots
 * hold the types it casts to, and a mismatch ends in ClassCastException. A lazily created kind 3
 * instance is the logger behind the static log helpers.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.util.Log

import appcontext.ContextProvider
import appsdk.AppCore
import appsdk.AppUtil
import appsdk.AsyncRequest
import appsdk.ErrorTracker
import auth.AuthOptions
import callbacks.QueryCallback
import com.google.android.gms.measurement.internal.f2_2
import com.google.gson.JsonObject
import com.medallia.digital.mobilesdk.SubmitMediaFeedbackWorker
import comm.Request
import comm.TransformDoneListener
import db.OfflineDatabaseHelper
import dependencies.DependencyContainer
import download.ResourceDownloader
import feedback.FeedbackSubmitter
import functions.BiAction
import functions.Mapper
import handlers.RequestCallback
import helpers.LogSupport
import json.GsonProvider
import listeners.ResourceCallback
import media.CompositeCallback
import media.MediaClient
import player.PlayerConfig
import qualifiers.DependencyQualifier
import queries.Query
import scoping.DependencyScope
import state.StateItem
import state.StateSnapshot
import state.StateSummary
import strings.StringEscaper
import tasks.CallableTask
import tracks.TrackItem
import transform.Transform
import work.WorkResult

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder whose behaviour depends on [kind]; the meaning of [primary], [secondary] and [tertiary]
 * differs for each kind.
 */
class TaskDispatcher : ResultCallback, TaskAction, BiAction {

    /**
     * Selects the branch every dispatching method takes; each constructor sets it and no method
     * changes it afterwards.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot, whose type depends on kind: for example a SimpleDateFormat for the logger, the
     * JSONArray of pending error entries for kind 14, the transform list for kind 16 or the
     * PlayerConfig for kind 18.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, typed by kind: for example the log level, the pending request queue for kind 16
     * or the map of last committed items used by collectChanges.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot, typed by kind: for example the AppCore for error pings, the AuthOptions for kind
     * 16, the executor for kind 17 or the media client read by mediaTracks.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Builds the empty containers a kind needs: three lists for 5, two LinkedLists for 12
     * (peekFirstItem can read these as queues), a map for 15 and empty click data for 19. Every
     * other kind, including the singleton's kind 3, becomes a logger.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
                tertiary = ArrayList<Any>()
            }
            12 -> {
                primary = LinkedList<Any>()
                secondary = LinkedList<Any>()
            }
            // Kind 15 leaves primary and tertiary null.
            15 -> { secondary = LinkedHashMap<Any, Any>() }
            19 -> {
                tertiary = ""
                primary = emptyList<String>()
                secondary = emptyList<String>()
            }
            else -> {
                // With the level at OFF, log() discards every entry, so a logger built here prints
                // nothing until secondary holds another level.
                secondary = LogLevel.OFF
                primary = SimpleDateFormat("dd-MM HH:mm:ss.SSS", Locale.US)
            }
        }
    }

    /**
     * Reads an optional config object. Kind 1 reads the kill and restore settings, kind 7 reads a
     * request description, and any other kind reads an enabled/frequency/lifetime block. A key
     * that is missing or JSON null leaves its slot null. A value of the wrong type is logged and
     * ends parsing for that object, so slots filled before it keep their values and later ones
     * stay null.
     */
    @Throws(JSONException::class)
    constructor(obj: JSONObject, i: Int) {
        kind = i
        when (i) {
            1 -> {
                try {
                    if (obj.has("isKilled") && !obj.isNull("isKilled")) {
                        primary = obj.getBoolean("isKilled")
                    }
                    if (obj.has("restorePollingInterval") && !obj.isNull("restorePollingInterval")) {
                        secondary = obj.getLong("restorePollingInterval")
                    }
                    if (obj.has("shouldCheckRestoreOnOsChange") && !obj.isNull("shouldCheckRestoreOnOsChange")) {
                        tertiary = obj.getBoolean("shouldCheckRestoreOnOsChange")
                    }
                } catch (e: JSONException) {
                    logError(e.message)
                }

            }
            7 -> {
                try {
                    if (obj.has("url") && !obj.isNull("url")) {
                        primary = obj.getString("url")
                    }

                    if (obj.has("requestType") && !obj.isNull("requestType")) {
                        secondary = obj.getString("requestType")
                    }

                    if (obj.has("headers") && !obj.isNull("headers")) {
                        // Headers are kept as a map so that buildRequestJson can serialise them
                        // back.
                        tertiary = CommonUtils.getInstance()
                            .jsonToMap(obj.getJSONObject("headers"))
                    }

                } catch (e: JSONException) {
                    logError(e.message)
                }

            }
            else -> {
                try {
                    if (obj.has("enabled") && !obj.isNull("enabled")) {
                        primary = obj.getBoolean("enabled")
                    }
                    if (obj.has("frequency") && !obj.isNull("frequency")) {
                        secondary = obj.getInt("frequency")
                    }
                    if (obj.has("lifetime") && !obj.isNull("lifetime")) {
                        val lifetime = obj.getString("lifetime")
                        // Only these exact, case-sensitive names map to a Lifetime. Any other
                        // string stores null, which toJsonString then writes as a JSON null.
                        tertiary = when (lifetime) {
                            "Session" -> Lifetime.Session
                            "Application" -> Lifetime.Application
                            "Forever" -> Lifetime.Forever
                            else -> null
                        }
                    }
                } catch (e: JSONException) {
                    logError(e.message)
                }

            }
        }
    }

    /**
     * Builds a JSON object of what changed against the committed baseline. Each item in the
     * snapshot's group is diffed against the item stored under its key in the secondary map, and
     * the summary is diffed against the summary in tertiary. Only diffs that report changes are
     * added, keyed by the diff's key. With commit true the current item or summary becomes the new
     * baseline; with false, the same changes are reported again on the next call. A null snapshot
     * yields an empty object.
     */
    fun collectChanges(commit: Boolean): JsonObject {
        val changes = JsonObject()
        val snapshot = primary as StateSnapshot? ?: return changes
        val group = snapshot.getGroup()
        if (group != null) {
            val items = group.getItems()
            if (items != null) {
                for (item in items) {
                    val states = secondary as MutableMap<Any?, Any?>
                    // A key that has never been committed passes null to diff.
                    val changed = item.diff(states[item.getKey()] as StateItem?)
                    if (changed.hasChanges()) {
                        changes.add(changed.getKey(), GsonProvider.gson.toJsonTree(changed))
                        if (commit) {
                            // The full current item is stored, not the diff, so the next
                            // comparison runs against the complete latest state.
                            states[item.getKey()] = item
                        }
                    }
                }
            }
        }
        val summary = snapshot.getSummary()
        if (summary != null) {
            val changed = summary.diff(tertiary as StateSummary?)
            if (changed.hasChanges()) {
                changes.add(changed.getKey(), GsonProvider.gson.toJsonTree(changed))
                if (commit) {
                    tertiary = summary
                }
            }
        }
        return changes
    }

    /**
     * Does nothing while the database helper in primary is null. Otherwise the query is wrapped in
     * a task, together with the callback, and run on the executor in tertiary, which keeps it off
     * the calling thread.
     */
    fun runQuery(query: Query?, callback: QueryCallback?) {
        if (primary as SQLiteOpenHelper? != null) {
            (tertiary as Executor).execute(f2_2(CallableTask(5, this, query), callback, 14))
        }
    }

    /**
     * Turns one error entry from addErrorInfo into a ping URL. The entry's fields are joined into
     * the nol_errorMessage dictionary value, the build version is stored, and the nol_errorURL
     * template is parsed with the URL suffix appended. For example, Code 7 seen twice gives a
     * message that starts code=7,count=2,t1=. The result is an empty string for a null entry or a
     * missing config, dictionary or utility. A missing key throws JSONException to the caller.
     */
    @Throws(JSONException::class)
    fun buildErrorPingUrl(obj: JSONObject?): String {
        var errorPingUrl = ""
        if (obj == null) return errorPingUrl
        val code = obj.getInt("Code")
        val count = obj.getInt("Count")
        val t1 = obj.getLong("Timestamp")
        val t2 = obj.getLong("Timestamp2")
        val t3 = obj.getLong("Timestamp3")
        val msg = obj.getString("Description")

        val core = tertiary as AppCore
        val appConfig = core.appConfig
        if (appConfig == null) {
            core.log('E', "There is no AppConfig object. Hence Immediate Error Ping can't be parsed.")
            return ""
        }
        val util = core.appUtil
        val dictionary = appConfig.dictionary
        if (dictionary != null && util != null) {
            val errorMessage = StringBuilder().append("code=").append(code).append(",count=").append(count)
                .append(",t1=").append(t1).append(",t2=").append(t2).append(",t3=").append(t3).append(",msg=")
                .append(msg).toString()
            dictionary.put("nol_errorMessage", errorMessage)
            dictionary.put("nol_bldv", util.getBuildVersion())
            val url = StringBuilder().append(dictionary.parse(dictionary.get("nol_errorURL")))
                .append(AppUtil.urlSuffix()).toString()
            if (!url.isEmpty()) {
                (tertiary as AppCore).log('I', "Immediate ErrorPing generated and parsed : (%s)", url)
                errorPingUrl = url
            }
        } else {
            core.log('E', "There is no dictionary or utils object. Hence Immediate Error Ping can't be parsed.")
        }
        return errorPingUrl
    }


    /**
     * Runs every queued request through the transform chain once. The secondary queue is swapped
     * for a fresh one before the loop, so requests blocked in this pass are collected for a later
     * drain instead of being retried in the same loop. A request is sent only when no transform
     * blocks or stops it. A stopped request is neither requeued nor sent, so it is dropped.
     */
    fun drainQueue() {
        val queueSnapshot = secondary as Queue<Request?>
        secondary = ConcurrentLinkedQueue<Request>()
        while (!queueSnapshot.isEmpty()) {
            // Null entries are skipped.
            val session = queueSnapshot.poll() ?: continue
            // 0: blocked by a transform, 1: passed every transform, 2 and 3: stopped by a transform
            var action = 1
            val it = (primary as List<Transform>).iterator()
            while (true) {
                if (!it.hasNext()) {
                    action = 1
                    break
                }
                val currentTransform = it.next()
                // The state is checked before isBlocking and parse, so a transform already in
                // state 3 halts the request without inspecting it.
                if (currentTransform.getState() == 3) {
                    action = 3
                    break
                }
                if (currentTransform.isBlocking(session)) {
                    action = 0
                    break
                }
                // Transforms parse in list order, and the state is read again right after, so a
                // change to 2 during parsing stops the chain for this request.
                currentTransform.parse(session)
                if (currentTransform.getState() == 2) {
                    action = 2
                    break
                }
            }
            if (action == 0) {
                //blocked requests wait in the new queue
                val x = secondary as Queue<Request>
                x.add(session)
                continue
            }
            if (action != 1) continue
            // POST requests, other than those to /offlineEvents, get all their params serialised
            // into the body and then keep only the four listed keys as params. A key absent from
            // the original params is left out, not set to null.
            if (Objects.equals(session.method, "POST") && !session.service.equals("/offlineEvents")) {
                session.body = CommonUtils.stringifyMap(session.params)
                //isolate timemark,code,sessionRoot,sessionId
                val m = session.params
                val params: HashMap<String, Any?> = HashMap()
                if (m.containsKey("timemark")) {
                    params["timemark"] = m["timemark"]
                }
                if (m.containsKey("code")) {
                    params["code"] = m["code"]
                }
                if (m.containsKey("sessionRoot")) {
                    params["sessionRoot"] = m["sessionRoot"]
                }
                if (m.containsKey("sessionId")) {
                    params["sessionId"] = m["sessionId"]
                }
                session.params = params //set isolated params
            }
            // GET requests and /offlineEvents requests reach this point with their params
            // unchanged.
            session.send()
        }
    }

    /**
     * When the auth options hold a token, sets the Authorization header to the type, a space and
     * the token, creating the header map if it is missing. For example, type Bearer and token abc
     * give "Bearer abc". Any existing Authorization header is overwritten. The request is then
     * queued and the queue drained at once, so it is sent immediately unless a transform blocks
     * it.
     */
    fun enqueueWithAuth(session: Request) {
        val auth = tertiary as AuthOptions
        if (auth.getAuthToken() != null) {
            if (session.requestHeaders == null) {
                session.requestHeaders = HashMap<String, String>()
            }
            session.requestHeaders["Authorization"] = auth.getAuthType() + " " + auth.getAuthToken()
        }
        val x = secondary as Queue<Request>
        x.add(session)
        drainQueue()
    }

    /**
     * Success path used by onSuccess for kinds 8 and 9. Kind 8 logs the stored feedback and hands
     * it to removeFeedback, which advances to the next item. Every other kind passes the batch in
     * secondary to the callback in primary.
     */
    fun sendParcelable() {
        if (kind != 8) {
            logInfo("Analytics v2 sent successfully")
            (primary as ResultCallback).onSuccess(secondary as AnalyticsBatch?)
            return
        }

        logDebug("Stored feedback was submitted successfully. Feedback UUID: " + (primary as StoredFeedback).uuid)
        removeFeedback(primary as StoredFeedback)
    }

    /**
     * Lower-cases the track language with the root locale, so the result does not depend on the
     * device language. It is then checked against the secondary list, which the PlayerConfig
     * constructor fills with off and none; OFF and None therefore match as well.
     */
    fun isIgnoredTrack(mediaTrack: TrackItem): Boolean {
        val mediaTrackName = mediaTrack.language.lowercase(Locale.ROOT)
        val x = secondary as List<String>
        return x.contains(mediaTrackName)
    }

    /**
     * Attaches a TransformDoneListener built around this dispatcher before appending the transform
     * to the chain that drainQueue walks. A null transform is only warned about.
     */
    fun addTransform(transform: Transform?) {
        if (transform != null) {
            transform.listeners.add(TransformDoneListener(0, this))
            (primary as MutableList<Transform>).add(transform)
        } else CommonUtils.warn("Transform is null")
    }

    /**
     * Kind 2 handles the response to a media feedback submission: it broadcasts only when primary
     * is false, then runs the kind 2 branch of execute(). Other kinds parse the response as a
     * boolean and store it as a flag under the same string. A response that does not parse stores
     * nothing.
     */
    fun onResponse(s: String?) {
        when (kind) {
            2 -> {
                logInfo("LivingLens Submit Media Feedback successfully sent ")
                if (!(primary as Boolean)) {
                    BroadcastHelper.getInstance(ContextProvider.getInstance().getContext())
                        .sendBroadcast(Intent("com.medallia.digital.mobilesdk.sync_userjourney_action"))
                }

                logInfo("LivingLens Media capture response: $s")
                execute()
            }
            else -> {
                val q = ConfigParser.parseBoolean(s)
                if (q != null) Controller.getInstance().putFlag(s, q)
            }
        }
    }

    /**
     * Stores the listener in tertiary first. With no URL in secondary, it answers the listener at
     * once with null and makes no request. Otherwise it asks the client in primary for the URL,
     * with a callback wrapping this dispatcher, which can reach the listener through tertiary.
     */
    fun fetch(listener: ResponseListener?) {
        tertiary = listener
        if (TextUtils.isEmpty(secondary as String?)) {
            val current = tertiary as ResponseListener?
            current?.onResult(null)
            return
        }
        (primary as HttpClient).request(1, 2, secondary as String?, null, null, null, RequestCallback(29, this))
    }

    /**
     * For every kind except 6, replaces a non-null error array with a fresh empty one, so entries
     * already handed to execute() are not sent again. A null array stays null, and addErrorInfo
     * then refuses new entries.
     */
    override fun onCallback() {
        when (kind) {
            6 -> {
            }
            else -> {
                if (primary != null) {
                    primary = JSONArray()
                }
            }
        }
    }

    /**
     * Kind 2 finishes a media feedback submission and deletes its pending record. Kind 6 stamps
     * the time sync handler's start time and starts the sync with the callback in secondary and
     * the value in primary. Every other kind sends the pending error pings.
     */
    override fun execute() {
        when (kind) {
            2 ->
            {
                //release the countdown latch to unblock the worker
                (tertiary as SubmitMediaFeedbackWorker).f[0] = WorkResult.success()
                ((tertiary as SubmitMediaFeedbackWorker).g).countDown()

                val pendingFeedbackRequest = secondary as MediaFeedbackData?
                if (pendingFeedbackRequest != null) {
                    logDebug("Worker Manager Data Delete from DB? " + DataManager.getInstance().delete(pendingFeedbackRequest) + " " + pendingFeedbackRequest.id)
                }
            }

            6 -> {
                val timeSyncHandler = tertiary as TimeSyncHandler
                timeSyncHandler.startTime = System.currentTimeMillis()
                timeSyncHandler.handle(timeSyncHandler.startTime, secondary as TimeCallback?, primary as String?)
            }
            else -> try {
                // Pings go out only when the config and utility exist, the network is available
                // and sending is not disabled. In any other case the reason is logged and the
                // entries stay in the array for a later call.
                val appCore = tertiary as AppCore
                if (appCore.appConfig == null) {
                    appCore.log('W', "Could not send immediate error pings as AppConfig object is null!")
                } else {
                    val util = appCore.appUtil
                    if (util == null) {
                        appCore.log('W', "Could not send immediate error pings as AppUtil object is null!")
                    } else if (!util.isNetworkAvailable()) {
                        (tertiary as AppCore).log('W', "Could not send immediate error pings as network is not available!")
                    } else if (util.isDisabled()) {
                        (tertiary as AppCore).log('W', "Could not send immediate error pings as AppSDK is disabled!")
                    } else if (primary != null) {
                        val obj = primary as JSONArray
                        // Each entry becomes one URL and one async request. An entry whose URL
                        // cannot be built throws to the catch below, which skips the remaining
                        // entries and leaves the array uncleared.
                        for (i in 0 until obj.length()) {
                            val errCfgPingUrl = buildErrorPingUrl(obj.getJSONObject(i))
                            val dispatched = AsyncRequest(this).enqueue(errCfgPingUrl)
                            if (dispatched) {
                                (tertiary as AppCore).log(
                                    'D',
                                    "Immediate Error Ping request successfully placed on async queue"
                                )
                            } else {
                                (tertiary as AppCore).log(
                                    'W',
                                    "Failed placing Immediate Error Ping request on async queue! "
                                )
                            }
                        }
                        // The array is cleared once every entry has been handed over, whether or
                        // not each enqueue succeeded, so a failed enqueue is not repeated by a
                        // later call.
                        onCallback()
                    }
                }
            } catch (e: Exception) {
                (tertiary as AppCore).logException(
                    e,
                    6,
                    "Immediate Error Ping sending failed because of an Exception."
                )
            }
        }

    }


    /**
     * Removes the finished feedback from the submitter's queue, then either signals completion or
     * submits the next queued item with the same listener. Stored feedback is thus sent one item
     * at a time, with each result triggering the next.
     */
    fun removeFeedback(feedback: StoredFeedback) {
        val submitter = tertiary as FeedbackSubmitter
        submitter.queue.remove(feedback)

        if (submitter.queue.isEmpty()) {
            (secondary as CompletionListener).onComplete()
        } else {
            submitter.submit((submitter.queue as Queue<StoredFeedback>).poll(), secondary as CompletionListener?)
        }
    }

    /**
     * Mirror of the kind 7 JSON constructor: url and requestType go through StringEscaper.quote
     * and headers through mapToJson. Any exception is logged and yields an empty string.
     */
    fun buildRequestJson(): String {
        try {
            val urlEscaped = StringEscaper.quote(primary as String?)
            val requestTypeEscaped = StringEscaper.quote(secondary as String?)
            val headersJson =
                CommonUtils.getInstance().mapToJson(tertiary as HashMap<String, String?>?)
            return "{\"url\":$urlEscaped,\"requestType\":$requestTypeEscaped,\"headers\":$headersJson}"
        } catch (e: Exception) {
            logError(e.message)
        }
        return ""
    }

    /**
     * Kind 0 writes enabled, an optional frequency and the lifetime quoted through its toString.
     * For example, true with frequency 3 gives {"enabled":true,"frequency":3,"lifetime":...}.
     * Without a frequency the key is left out, and without a lifetime the value is null. Other
     * kinds write the kill settings, where any unset slot appears as the bare word null.
     */
    fun toJsonString(): String {
        return when (kind) {
            0 -> try {
                val lifetimeString = if (tertiary == null) "null" else "\"" + tertiary + "\""
                val freq = if (secondary == null) "" else ",\"frequency\":" + secondary
                "{\"enabled\":" + primary + freq + ",\"lifetime\":" + lifetimeString + "}"
            } catch (e: Exception) {
                logError(e.message)
                ""
            }

            else -> try {
                (("{\"isKilled\":" + primary + ",\"restorePollingInterval\":" + secondary
                        + ",\"shouldCheckRestoreOnOsChange\":" + tertiary + "}"))
            } catch (e: Exception) {
                logError(e.message)
                ""
            }

        }
    }


    /**
     * Kind 4 handles one resource of a ResourceDownloader. It lowers the downloader's pending
     * count, reports the resource to the listener as ready (and saves it) or as failed, and then
     * asks the downloader for the next of the resources in secondary, whatever the outcome. Other
     * kinds handle a template download: a file is wrapped as a TemplateFile under the id in
     * primary, saved and passed to the callback, while a null file marks the form FAILED and
     * reports an error with no details.
     */
    fun onFileDownloaded(file: File?) {
        when (kind) {
            4 -> {
                val downloader = tertiary as ResourceDownloader
                downloader.pending--
                if (file != null) {
                    logDebug("${((primary as FormResource).name)} download complete")
                    (downloader.listener as ResourceListener).onResourceReady(primary as FormResource)
                    DataManager.getInstance().saveResource(primary as FormResource)
                } else {
                    logDebug("${((primary as FormResource).name)} download failed")
                    (downloader.listener as ResourceListener).onResourceFailed(primary as FormResource)
                }
                downloader.downloadNext(secondary as List<FormResource>?)
            }
            else -> if (file != null) {
                logDebug("$primary downloaded download complete")
                val template = TemplateFile(
                    file.absolutePath,
                    primary as String?
                )
                DataManager.getInstance().saveTemplate(template)
                (secondary as ResultCallback?)!!.onSuccess(template)
            } else {
                logDebug("$primary download failed")
                (tertiary as FormLoader).form.setStatus(FormStatus.FAILED)
                (secondary as ResultCallback?)!!.onError(null)
            }
        }
    }

    /**
     * Loads one form; a null form means loading is over, so it marks the forms as updated and
     * notifies the controller. An AVAILABLE form goes straight to the loader's listener. Any other
     * form is set IN_PROGRESS, its resources are handed to a ResourceDownloader, and its template
     * is either taken from storage or downloaded through a kind 11 dispatcher that reports to the
     * loader's template callback.
     */
    fun loadForm(form: FormData?) {
        if (form == null) {
            logDebug("LoadForms - finished updating forms")
            Controller.getInstance().formsUpdated = true
            Controller.getInstance().onFormsUpdated()
            return
        }
        val loader = FormLoader(form, CompositeCallback(25, this))
        loader.startTime = System.currentTimeMillis()
        val current = loader.form
        logDebug("execute form: " + current.formId)
        if (current.getStatus() == FormStatus.AVAILABLE) {
            val listener = loader.listener
            listener?.onFormReady(current)
        } else {
            current.setStatus(FormStatus.IN_PROGRESS)
            val cached = DataManager.getInstance().get(3, current.getTemplateName()) as TemplateFile?
            // the stored template can be reused when it matches the form's template
            val isCached = cached != null && current.getTemplateName().equals(cached.templateId) &&
                    current.getTemplateUrl().equals(cached.templateUrl) && current.useLocalTemplate
            // A template is needed unless the form names none or the cached template matches by
            // name and URL with local templates allowed. For example, an empty template name gives
            // needsTemplate false even when nothing is cached.
            loader.needsTemplate = !(TextUtils.isEmpty(current.getTemplateName()) || isCached)
            val resources = current.resources
            if (resources != null && !resources.isEmpty()) {
                val pending = loader.resources
                val formId = current.formId
                for (resource in resources) {
                    resource.formId = formId
                    pending.add(resource)
                }
                if (pending.size != 0) {
                    ResourceDownloader(pending, false, ResourceCallback(17, loader))
                }
                logDebug("Resources downloading finished for form: " + formId)
            } else if (isCached) {
                loader.finish(current)
                return
            }
            val templateCallback = CompositeCallback(22, loader)
            val templateId: String?
            if (current.useLocalTemplate) {
                if (current.localTemplateId == null) {
                    current.localTemplateId = ""
                }
                templateId = current.localTemplateId
            } else {
                templateId = current.getTemplateName()
            }
            if (current.useLocalTemplate) {
                DataManager.getInstance().remove(3, current.getTemplateName())
            } else {
                val dataManager = DataManager.getInstance()
                if (current.localTemplateId == null) {
                    current.localTemplateId = ""
                }
                dataManager.remove(3, current.localTemplateId)
            }
            // A stored template skips the download and goes straight to the template callback's
            // onSuccess.
            val stored = DataManager.getInstance().get(3, templateId) as TemplateFile?
            if (stored != null) {
                templateCallback.onSuccess(stored)
            } else {
                Downloader.getInstance().download(
                    false, templateId, current.getTemplateUrl(),
                    TaskDispatcher(loader, templateId, templateCallback, 11, 0)
                )
            }
        }
    }


    /**
     * Prints an entry only when the configured level is not OFF and its level number is at least
     * the entry's. Entries look like time [LEVEL][thread][file:line]method> text and are sent to
     * the platform log at the matching priority, always under the tag ME.
     */
    fun log(logLevel: LogLevel, log: String?) {
        val currentLevel = secondary as LogLevel
        if (!currentLevel.equals(LogLevel.OFF) && currentLevel.level >= logLevel.level) {
            // The fixed index 3 counts frames from log() itself. The reported file, line and
            // method therefore depend on how many helper calls lie in between: calling log
            // directly reports a different frame than calling it through logDebug.
            val ste = Throwable().stackTrace[3]
            // The shared formatter is used under a lock because SimpleDateFormat keeps mutable
            // state between calls.
            val now = synchronized(primary as SimpleDateFormat) { (primary as SimpleDateFormat).format(Date()) }
            val entry = String.format(
                Locale.US, "%s [%s][%s][%s:%d]%s> %s",
                now,
                logLevel.toString(),
                Thread.currentThread(),
                ste.fileName,
                ste.lineNumber,
                ste.methodName,
                log
            )
            when (logLevel) {
                LogLevel.DEBUG -> Log.d(ME, entry)
                LogLevel.INFO -> Log.i(ME, entry)
                LogLevel.WARN -> Log.w(ME, entry)
                LogLevel.ERROR -> Log.e(ME, entry)
                LogLevel.WTF -> Log.wtf(ME, entry)
                else -> {}
            }
            // Runs only after an entry is printed, never for filtered ones.
            LogSupport.afterLog(tertiary)
        }
    }


    /**
     * Records an error in the pending array, then at once tries to send every pending ping. A
     * repeated code moves Timestamp to Timestamp2 and Timestamp2 to Timestamp3, stamps the new
     * time, replaces the description and raises the count. For example, code 7 at time 100 and
     * again at 200 ends with Count 2, Timestamp 200, Timestamp2 100 and Timestamp3 0. A new code
     * is appended with Count 1. Returns true once the error is recorded, even if sending fails.
     */
    fun addErrorInfo(obj: JSONObject?): Boolean {
        if (obj == null) {
            (tertiary as AppCore).log(
                'W',
                "Could not send immediate error pings as the error info  JSONObject is null!"
            )
            return false
        }

        try {
            var code = 0
            var description = ""
            // Without Code the error counts as code 0, and without Description it gets an empty
            // one. Only a description that is present but empty is refused.
            if (obj.has("Code")) code = obj.getInt("Code")
            if (obj.has("Description")) {
                description = obj.getString("Description")
                if (description.isEmpty()) {
                    (tertiary as AppCore).log(
                        'W',
                        "Could not send immediate error pings as the error description in the error info  JSONObject is null or empty!"
                    )
                    return false
                }
            }

            //create error info JSONObject
            val errorInfo = JSONObject()
            errorInfo.put("Code", code)
            errorInfo.put("Description", description)
            errorInfo.put("Timestamp", AppUtil.currentTimestamp())
            errorInfo.put("Timestamp2", 0)
            errorInfo.put("Timestamp3", 0)
            errorInfo.put("Count", 1)

            // A null array returns false; onCallback keeps it null once it is null.
            val arr = primary as JSONArray?
            if ((arr != null)) {
                //search for an existing entry with the same error code
                var errorJSONObject: JSONObject?
                var found = false
                for (i in 0 until arr.length()) {
                    errorJSONObject = arr.getJSONObject(i)
                    if ((errorJSONObject != null)) {
                        if (errorInfo.getInt("Code") == errorJSONObject.getInt("Code")) {
                            //raise error count
                            errorJSONObject.put("Timestamp3", errorJSONObject.getLong("Timestamp2"))
                            errorJSONObject.put("Timestamp2", errorJSONObject.getLong("Timestamp"))
                            errorJSONObject.put("Timestamp", errorInfo.getLong("Timestamp"))
                            errorJSONObject.put("Description", errorInfo.getString("Description"))
                            errorJSONObject.put("Count", errorJSONObject.getInt("Count") + 1)
                            found = true
                            break
                        }
                    }
                }

                if (found) {
                    //immediately send the error pings
                    execute()
                } else {
                    //push new error code to error array of JSONObjects
                    arr.put(errorInfo)
                    //immediately send the error pings
                    execute()
                }

                return true
            } else {
                return false
            }
        } catch (e: JSONException) {
            (tertiary as AppCore).logError(
                e,
                'W',
                "Immediate Error Ping sending failed because of a JSONException."
            )
        } catch (e: Exception) {
            (tertiary as AppCore).logError(
                e,
                'W',
                "Immediate Error Ping sending failed because of an Exception."
            )
        }

        return false
    }


    /**
     * Returns the head of secondary if that queue has any item, otherwise the head of primary,
     * otherwise null. Nothing is removed, and secondary is always served first.
     */
    fun peekFirstItem(): FormData? {
        val f: Any?
        if ((secondary as Queue<*>).size > 0) {
            f = secondary
        } else {
            if ((primary as Queue<*>).size <= 0) return null
            f = primary
        }
        return (f as Queue<*>).element() as FormData?
    }

    /**
     * Routes a result by kind: 2 to onResponse as a string, 8 and 9 to sendParcelable (which does
     * not read the result), and every other kind, 4 included, to onFileDownloaded as a file.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> onResponse(result as String?)
            4 -> onFileDownloaded(result as File?)
            8 -> sendParcelable()
            9 -> sendParcelable()
            else -> onFileDownloaded(result as File?)
        }
    }

    /**
     * Kind 19 lists the click-through URL, then each tracking URL and each custom click URL, each
     * on its own line with a leading newline. An instance with no URLs gives an empty string.
     * Other kinds use the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            19 -> {
                val builder = StringBuilder()
                if (!TextUtils.isEmpty(tertiary as String?)) {
                    builder.append("\n* Click-through Url: ")
                    builder.append(tertiary as String?)
                }
                if (!(primary as List<*>).isEmpty()) {
                    for (s in primary as List<String>) {
                        builder.append("\n* Click tracking Url: ")
                        builder.append(s)
                    }
                }
                if (!(secondary as List<*>).isEmpty()) {
                    for (s in secondary as List<String>) {
                        builder.append("\n* Custom click Url: ")
                        builder.append(s)
                    }
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }


    /**
     * Takes tertiary first, so loadForm can pass the loader ahead of the template id and callback.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int, variant: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills the slots in their own order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Delegates with kind 10, so the reporter, string and long fill primary, secondary and
     * tertiary in that order.
     */
    constructor(reporter: Reporter?, s: String?, l: Long?) : this(reporter, s, l, 10)

    /**
     * Kind 13 is what fetch expects: the client in primary and the URL in secondary.
     */
    constructor(client: HttpClient?, url: String?) {
        kind = 13
        primary = client
        secondary = url
    }

    /**
     * Kind 18 holds the config read by getTextTracks and the ignored languages read by
     * isIgnoredTrack. tertiary stays null here, so mediaTracks and the track getters return null
     * until a media client is placed there.
     */
    constructor(config: PlayerConfig?) {
        kind = 18
        primary = config
        secondary = listOf("off", "none")
    }

    /**
     * Same as the three-argument form with no qualifier.
     */
    constructor(dependencyContainer: DependencyContainer, scope: DependencyScope) : this(dependencyContainer, scope, null)

    constructor(dependencyContainer: DependencyContainer, scope: DependencyScope, qualifier: DependencyQualifier?) {
        kind = 21
        primary = dependencyContainer
        secondary = scope
        tertiary = qualifier
    }

    /**
     * Kind 14 collects error pings: an empty array ready for addErrorInfo, the core used for
     * logging and building URLs, and an ErrorTracker built from that same core.
     */
    constructor(g1: AppCore) {
        kind = 14
        tertiary = g1
        primary = JSONArray()
        secondary = ErrorTracker(tertiary as AppCore)
    }

    /**
     * Kind 16 is the request pipeline: the transform list used by addTransform and a concurrent
     * queue fed by enqueueWithAuth and emptied by drainQueue.
     */
    constructor(g1: AuthOptions) {
        kind = 16
        primary = ArrayList<Any>()
        secondary = ConcurrentLinkedQueue<Any?>()
        tertiary = g1
    }

    /**
     * Kind 17 opens the offline database at schema version 2 and creates a fixed pool of four
     * threads, on which runQuery runs its tasks.
     */
    constructor(context: Context) {
        kind = 17
        val helper = OfflineDatabaseHelper(context, "youbora-offline.db", null, 2)
        primary = helper
        secondary = CompositeCallback(28, helper)
        tertiary = Executors.newFixedThreadPool(4)
    }

    /**
     * A null or empty click-through URL becomes empty, and null lists become empty lists. Lists
     * that are passed in are wrapped as read-only views, so later changes made by the caller still
     * show through.
     */
    constructor(clickThroughUrl: String?, clickTrackingUrls: List<String>?, customClickUrls: List<String>?) {
        kind = 19
        tertiary = if (TextUtils.isEmpty(clickThroughUrl)) "" else clickThroughUrl
        primary = if (clickTrackingUrls == null) Collections.emptyList<String>() else Collections.unmodifiableList(clickTrackingUrls)
        secondary = if (customClickUrls == null) Collections.emptyList<String>() else Collections.unmodifiableList(customClickUrls)
    }


    /**
     * Keeps the items of type 2 from mediaTracks. When at least one exists, no item's language is
     * off in any letter case, and the config asks for it, an Off item with id 1000 is appended. No
     * matching items means no Off item, and missing media info gives null.
     */
    fun getTextTracks(): ArrayList<TrackItem>? {
        val allTracks = mediaTracks
        val textTracks = if (allTracks == null) null else ArrayList(allTracks.filter { mediaTrack ->
            mediaTrack.type == 2
        })
        if (textTracks != null && textTracks.size > 0) {
            val offTrack = textTracks.firstOrNull { mediaTrack ->
                "off" == mediaTrack.language.lowercase(Locale.ROOT)
            }

            //an "Off" entry is added to the text tracks when the config asks for it
            if (offTrack == null && (primary as PlayerConfig).showOffTrack) {
                textTracks.add(TrackItem("1000", 2, "off", "Off"))
            }
        }

        return textTracks
    }

    /**
     * Items of type 1, which come from source tracks of type 2.
     */
    fun getVideoTracks(): List<TrackItem>? {
        val allTracks = mediaTracks
        return if (allTracks == null) null else allTracks.filter { mediaTrack -> mediaTrack.type == 1 }
    }

    /**
     * Returns every item not of type 2 whose id is among the client's active track ids, with the
     * ids compared as strings. The result is null when there is no client, media status, active id
     * list or media info, or when the active id list is empty.
     */
    fun getAudioTracks(): ArrayList<TrackItem>? {
        val client = tertiary as MediaClient?
        var result: ArrayList<TrackItem>? = null
        val activeTrackIds: ArrayList<String>?
        val ids = client?.getMediaStatus()?.activeTrackIds
        if (ids != null) {
            activeTrackIds = ArrayList(ids.size)
            for (id in ids) {
                activeTrackIds.add(id.toString())
            }
        } else {
            activeTrackIds = null
        }
        if (activeTrackIds != null && !activeTrackIds.isEmpty()) {
            val allTracks = mediaTracks
            if (allTracks != null) {
                result = ArrayList(allTracks.filter { mediaTrack ->
                    mediaTrack.type != 2 && activeTrackIds.contains(mediaTrack.id)
                })
            }
        }
        return result
    }

    /**
     * Converts the client's media info tracks into TrackItems, swapping type numbers 1 and 2,
     * keeping 3 and sending any other number to 4. For example, a source track of type 1 becomes
     * an item of type 2, which getTextTracks selects. The result is null when there is no client,
     * media info or track list.
     */
    val mediaTracks: ArrayList<TrackItem>?
        get() {
            val client = tertiary as MediaClient? ?: return null
            var list: ArrayList<TrackItem>? = null
            val info = client.getMediaInfo()
            if (info != null) {
                val tracks = info.mediaTracks
                if (tracks != null) {
                    list = ArrayList(tracks.size)
                    for (t in tracks) {
                        // cast track types are mapped to the app's own track types
                        val b = when (t.type) {
                            1 -> 2
                            2 -> 1
                            3 -> 3
                            else -> 4
                        }
                        // some tracks come without language or name
                        val c = t.language ?: "und"
                        val d = t.name ?: "Unknown"
                        list.add(TrackItem(t.id.toString(), b, c, d))
                    }
                }
            }
            return list
        }

    /**
     * Kind 2 logs the failure and still runs execute(), so a failed submission is cleaned up like
     * a successful one. Kind 4 lowers the pending count and moves on, as a null file would. Kind 8
     * logs and advances to the next stored feedback. Kind 9 passes the error to primary's
     * callback. Other kinds mark the form FAILED and pass the error to the callback.
     */
    override fun onError(error: SdkError?) {
        when (kind) {
            2 -> {
                logError("LivingLens Submit Media Feedback failed" + error!!.getDescription())
                execute()
            }
            4 -> {
                val downloader = tertiary as ResourceDownloader
                downloader.pending--
                logDebug("${((primary as FormResource).name)} download failed")
                (downloader.listener as ResourceListener).onResourceFailed(primary as FormResource)
                downloader.downloadNext(secondary as List<FormResource>?)
            }
            8 -> {
                logError("Stored feedback failed to submit. Feedback UUID: " + (primary as StoredFeedback).uuid)
                removeFeedback(primary as StoredFeedback)
            }
            9 -> {
                logError(error!!.getDescription())
                (primary as ResultCallback).onError(error)
            }
            else -> {
                logDebug("$primary download failed")
                (tertiary as FormLoader).form.setStatus(FormStatus.FAILED)
                (secondary as ResultCallback).onError(error)
            }
        }
    }

    /**
     * Adds a value into a multi-map of values.
     */
    override fun putToMultiMap(
        target: Any?,
        scanResult: Any?
    ) {
        // Groups scanResult into target: the key mapper picks the key, the factory creates that
        // key's collection on first use, and the value mapper gives the element to add. For
        // example, two results that both map to key a end up in one collection, created once.
        // Whether duplicates are kept depends on the collection the factory returns.
        val map = target as MutableMap<Any?, Any?>
        val keyMapper = tertiary as Mapper //key mapper
        val valueMapper = secondary as Mapper //value mapper
        val collectionFactory = primary as Mapper //collection factory
        val key = keyMapper.apply(scanResult)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            collection = collectionFactory.apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add(valueMapper.apply(scanResult))
    }


    /**
     * Kind 22 holds a container with a concurrent map in secondary and a plain map in tertiary.
     */
    constructor(e: DependencyContainer) {
        kind = 22
        primary = e
        secondary = ConcurrentHashMap<Any?, Any?>()
        tertiary = HashMap<Any?, Any?>()
    }

    companion object {
        /**
         * Log tag used for every printed entry.
         */
        private const val ME = "com.medallia.digital"

        /**
         * Shared logger behind the static helpers; it is public and writable, so assigning it
         * replaces the logger for every helper.
         */
        @JvmField
        var instance: TaskDispatcher? = null

        /**
         * Creates a kind 3 instance on first use; the one-argument constructor makes it a logger
         * with level OFF.
         */
        @JvmStatic
        fun getInstance(): TaskDispatcher {
            if (instance == null) {
                instance = TaskDispatcher(3)
            }
            return instance as TaskDispatcher
        }

        @JvmStatic
        fun clearAndDisconnect(action: String) {
            getInstance().log(LogLevel.DEBUG, "Clear and Disconnect - $action")
        }

        @JvmStatic
        fun logDebug(entry: String?) {
            getInstance().log(LogLevel.DEBUG, entry)
        }

        @JvmStatic
        fun logInfo(msg: String?) {
            getInstance().log(LogLevel.INFO, msg)
        }

        @JvmStatic
        fun logWarn(entry: String?) {
            getInstance().log(LogLevel.WARN, entry)
        }

        @JvmStatic
        fun logError(msg: String?) {
            getInstance().log(LogLevel.ERROR, msg)
        }

        @JvmStatic
        fun findTrackByLanguage(language: String?, mediaTracks: ArrayList<TrackItem>?): TrackItem? {
            // Exact, case-sensitive language match where the first match wins. A null list or no
            // match gives null.
            if (mediaTracks != null) {
                return mediaTracks.firstOrNull { x -> language == x.language }
            }
            return null
        }
    }
}
