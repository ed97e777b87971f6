/*
 * Public entry point of the SDK. initialize builds the session, a close thread, the processor
 * manager, broadcast receivers for volume, device-idle and time changes, the lifecycle observer
 * and a CatApiLogger, and calls close() when any step fails. play and loadMetadata pass their JSON
 * through the session's jsonPreparer and normalize, then queue it as a priority command on the
 * session's EventProcessor (1 for play info, 5 for metadata); setPlayheadPosition forwards to the
 * session. play, loadMetadata and setPlayheadPosition first record the call through logManager
 * when it is set, and enableLogging and disableLogging start or drop that logger. Until initialize
 * succeeds, session may be null, and those APIs log a failure and return false or do nothing.
 */
package app.session4;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.AppStateTracker;

import com.google.firebase.messaging.CatApiLogger;

import androidx.mediarouter.app.VolumeReceiver;

import worker.SdkThread;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkController implements SdkListener, Closeable {

    /**
     * Null until initialize creates it; every API checks it before use.
     */
    public PosterTrackingData session;
    /**
     * Created in initialize and started by close(); a Thread can start only once, so a later
     * close() after it finished hits the IllegalThreadStateException handler.
     */
    public SdkThread closeThread;
    public Context appContext;
    /**
     * Static, so a single observer is shared by all controllers in the process and registered
     * once.
     */
    public static AppLifecycleObserver lifecycleObserver;
    public DeviceStateReceiver deviceIdleReceiver; // stores idle mode receiver.
    public VolumeReceiver volumeReceiver;
    public DeviceStateReceiver timeChangeReceiver; // stores time change receiver.
    public AppProcessorManager processorManager;
    public CatApiLogger logManager;

    /**
     * Fills a new manager field by field; sharedState is first set to null and then replaced by
     * the session's sharedState, and instance points to the manager itself.
     */
    public static AppProcessorManager createProcessorManager(SdkController controller, PosterTrackingData session, Context appContext, String appKey, AppConfig appConfig, SdkListener listener) {
        AppProcessorManager manager = new AppProcessorManager();
        manager.sessionId = null;
        manager.shortTtl = 3600L;
        manager.longTtl = 86400L;
        manager.sharedState = null;
        manager.pendingConfig = null;
        manager.session = session;
        manager.controller = controller;
        manager.appKey = appKey;
        manager.appContext = appContext;
        manager.appConfig = appConfig;
        manager.listener = listener;
        manager.instance = manager;
        manager.sharedState = session.sharedState;
        return manager;
    }

    /**
     * Catches Error as well as Exception, so a failure to load or register the observer, such as a
     * linkage error, only logs a warning. The field is assigned before register is called, so if
     * register throws, later calls report it as already registered.
     */
    public static void registerLifecycleObserver(Context context) {
        if (null != context) {
            if (null == lifecycleObserver) {
                try {
                    lifecycleObserver = AppLifecycleObserver.instance;
                    lifecycleObserver.register(context.getApplicationContext());
                } catch (Exception | Error e) {
                    Badge.log('W', "AndroidX LifecycleObserver can not be observed. Please use androidx dependency to activate SDK auto-detection of app background/foreground state.");
                }
            } else {
                Badge.log('I', "LifeCycleObserver is already registered");
            }
        } else {
            Badge.log('W', "Failed to register the LifeCycleObserver as the application context object is invalid");
        }
    }

    /**
     * Returns true only when appKey is non-empty, appContext is non-null and the new session
     * reports valid. Any Throwable triggers close() and is rethrown, and a false result also calls
     * close(). On success the logger and resultListener are told with code 0, and an SdkThread of
     * kind 4 is started on the session.
     */
    public final boolean initialize(final Context appContext, final String appKey, final AppConfig appConfig) {
        boolean success = false;
        try {
            if (appKey != null && !appKey.isEmpty()) {
                if (appContext != null) {
                    // The receivers below are registered on the application context, not on the
                    // context the caller passed.
                    this.appContext = appContext.getApplicationContext();

                    this.session = new PosterTrackingData(appContext, appKey, null, appConfig, this);
                    this.session.log('I', "Nielsen AppSDK appInit: %s ", appKey);
                    this.closeThread = new SdkThread(3, this);
                    if (this.session.valid) {
                        this.processorManager = createProcessorManager(this, this.session, this.appContext, appKey, appConfig, this);
                        // When the session has no settings, the manager keeps a null sessionId and
                        // settings get no link to it.
                        if (null != this.session.settings) {
                            this.processorManager.sessionId = this.session.sessionId;
                            this.session.settings.processorManager = this.processorManager;
                        }
                        final IntentFilter filter = new IntentFilter();
                        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
                        this.volumeReceiver = new VolumeReceiver(this.appContext, this.session);
                        this.appContext.registerReceiver(this.volumeReceiver, filter);

                        if (null != this.session)
                            this.session.log('D', "Idle mode Register : AppSdk");

                        /** Register device idle mode change listener */
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
                        this.deviceIdleReceiver = new DeviceStateReceiver(0, this.session);
                        this.appContext.registerReceiver(this.deviceIdleReceiver, intentFilter);

                        /** Register device time change listener */
                        intentFilter = new IntentFilter();
                        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
                        this.timeChangeReceiver = new DeviceStateReceiver(1, this.session);
                        this.appContext.registerReceiver(this.timeChangeReceiver, intentFilter);

                        this.session.log('D', "Registered broadcast receiver for device time change");

                        registerLifecycleObserver(this.appContext);

                        // The logger gets its queue here, but the queue is started and enabled
                        // only by enableLogging.
                        CatApiLogger catLogger = new CatApiLogger();
                        catLogger.session = this.session;
                        catLogger.statusReporter = new StatusReporter(this.session);
                        this.logManager = catLogger;
                        catLogger.queue = new CatLoggerQueue(catLogger);
                        success = true;
                    } else {
                        if (null != this.session.logger && this.session.logger.isEnabled('E'))
                            Badge.log('E', "Nielsen AppSDK: constructor API - FAILED; initialization failed");
                    }
                }
            }
        } catch (Throwable e) {
            // close() starts the close thread only if it was already created; an exception before
            // that point just propagates.
            this.close();
            throw e;
        }

        if (success) {
            if (null != this.session) {
                if (null != this.session.logger)
                    this.session.logger.notifyStatus(0, "App SDK was successfully initiated");
                if (null != this.session.resultListener)
                    this.session.resultListener.onResult(0, "App SDK was successfully initiated");
                new SdkThread(4, this.session).start();
            }
        } else {
            // Also reached when the session is invalid; the close thread exists by then, so
            // shutdown starts.
            this.close();
        }
        return success;
    }


    /**
     * Returns false when there is no session, the JSON is empty, the processor or preparer is
     * missing, or the SDK is disabled; each case logs or reports its own error code. Otherwise the
     * result is that of queuing command 5, except that static metadata which is cached or ignored
     * still returns true.
     */
    public final boolean loadMetadata(String jsonMetadata) {
        boolean loaded = false;
        if (this.logManager != null)
            this.logManager.log("loadMetadata", jsonMetadata);
        boolean empty = (null == jsonMetadata || jsonMetadata.isEmpty());
        PosterTrackingData pd = this.session;
        if (null != pd) {
            pd.log('I', "Nielsen AppSDK METADATA: %s ", empty ? "EMPTY" : jsonMetadata);
        }
        pd = this.session;
        if (null == pd) {
            Badge.log('E', "Nielsen AppSDK: loadMetadata API - Failed initialization");
        } else if (empty) {
            pd.log('E', "Nielsen AppSDK: loadMetadata API - Metadata JSON empty or null");
        } else if (pd.processor == null || pd.jsonPreparer == null) {
            pd.report(16, 'E', "AppApi loadMetadata. Missing processor manager or util objects");
        } else if (pd.isDisabled()) {
            String msg = "AppApi loadMetadata. App SDK is currently disabled";
            pd.report(19, 'E', msg);
            pd.log('I', msg);
        } else {
            // Set before processing, so it stays true for static metadata that is cached or
            // ignored below.
            loaded = true;
            // prepare the JSON for processing
            String result = pd.jsonPreparer.prepare(jsonMetadata);
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // If parsing fails, result keeps the prepared string without normalization and
                    // goes on to the processor.
                    pd.normalize(obj);
                    //Convert type to lower case
                    if (obj.has("type")) {
                        String type = obj.getString("type");
                        // Locale.US keeps lowercasing independent of the device locale.
                        type = type.toLowerCase(Locale.US);
                        obj.put("type", type);
                        result = obj.toString();
                    }
                } catch (JSONException jsonE) {
                    pd.log('D', "AppApi loadMetadata. Metadata not a valid json string. JSON(%s),  Exception (%s)", result, jsonE.getLocalizedMessage());
                } catch (Exception e) {
                    pd.log('D', "AppApi loadMetadata. Metadata not processed. JSON(%s), Exception (%s)", result, e.getLocalizedMessage());
                }
            }

            EventProcessor processor = pd.processor;
            String lastMetadata = processor.lastMetadata;
            PosterTrackingData processorSession = processor.session;
            // flush when the content type or asset changes between metadata calls
            if (processor.metadataReceived) {
                JsonUtil jsonUtil = processor.jsonUtil;
                if (jsonUtil != null && lastMetadata != null && !lastMetadata.isEmpty() && result != null && !result.isEmpty()) {
                    ConfigDictionary dictionary = processor.settings.dictionary;
                    if (dictionary != null) {
                        // The dictionary maps these config names to the keys actually looked up in
                        // the metadata JSON.
                        String vidTypeKey = dictionary.lookup("nol_vidtype");
                        String assetIdKey = dictionary.lookup("nol_assetid");
                        boolean flush;
                        try {
                            String lastType = jsonUtil.getValue(processor.parseJson(lastMetadata), vidTypeKey);
                            String newType = jsonUtil.getValue(processor.parseJson(result), vidTypeKey);
                            if (lastType == null || lastType.isEmpty() || newType == null || newType.isEmpty()
                                    || lastType.equalsIgnoreCase("static") || newType.equalsIgnoreCase("static")) {
                                flush = false;
                            } else {
                                flush = !((lastType.equalsIgnoreCase("content") || lastType.equalsIgnoreCase("radio"))
                                        && newType.equalsIgnoreCase("content")
                                        && jsonUtil.getValue(processor.parseJson(lastMetadata), assetIdKey)
                                                .equals(jsonUtil.getValue(processor.parseJson(result), assetIdKey)));
                            }
                        } catch (Exception e) {
                            // Also covers a missing asset id, where equals on a null value throws
                            // and the flush is skipped.
                            processorSession.logException(e, 'E', "Failed creating new JSON object from metadata");
                            flush = false;
                        }
                        if (flush) {
                            processor.sendPriorityCommand(16, "CMD_FLUSH");
                        }
                    } else {
                        processorSession.log('E', "(%s) No dictionary available on config object", "AppProcessorManager");
                    }
                }
            }
            // Set only after the comparison, so the flush check starts from the second call.
            processor.metadataReceived = true;
            boolean isStatic = processor.isStatic(result);
            if (!isStatic) {
                // Static metadata is never stored as the last metadata, so later flush checks
                // compare against the last non-static value.
                processor.lastMetadata = result;
            }
            processorSession.log('D', "Processed METADATA: %s", result);

            if (isStatic) {
                //Check if app is in foreground or background .
                int appState = AppStateTracker.appState;
                // An app state of -1 caches the metadata with an uptime timestamp, 0 drops it, and
                // any other state sends it at once.
                if (appState == -1) {
                    processorSession.log('I', "Caching static metadata as app is not in foreground");
                    processor.cachedMetadata = result;
                    // uptimeMillis does not follow wall-clock changes, so the cache age is
                    // unaffected by time-change broadcasts.
                    processor.timeMetadataCached = SystemClock.uptimeMillis();
                    processor.metadataCached = true; //flag that static metadata was cached
                } else if (appState == 0) {
                    processorSession.log('I', "Ignoring static metadata as app is not in foreground");
                } else {
                    loaded = processor.sendPriorityCommand(5, result);
                }
            } else {
                loaded = processor.sendPriorityCommand(5, result);
            }

            if (!loaded) {
                pd.report(21, 'E', "AppApi loadMetadata. Metadata not processed. JSON(%s)", result);
            }

            // This validation only logs and never changes loaded. parseInt runs only to raise
            // NumberFormatException for length and adloadtype, and the first exception ends the
            // loop, so later keys go unchecked.
            if (result != null && !result.isEmpty()) {
                String metaDataKey = "";
                String metaDataValue = "";
                try {
                    JSONObject obj = new JSONObject(result);

                    Iterator<?> keys = obj.keys();

                    while (keys.hasNext()) {
                        metaDataKey = (String) keys.next();
                        if (metaDataKey.equals("length")) {
                            metaDataValue = obj.getString("length");
                            if (metaDataValue != null && !metaDataValue.isEmpty())
                                Integer.parseInt(metaDataValue);
                            else
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);
                        } else if (metaDataKey.equals("title")) {
                            metaDataValue = obj.getString("title");
                            if (metaDataValue == null || metaDataValue.isEmpty())
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);

                        } else if (metaDataKey.equals("program")) {
                            metaDataValue = obj.getString("program");
                            if (metaDataValue == null || metaDataValue.isEmpty())
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);

                        } else if (metaDataKey.equals("assetid")) {
                            metaDataValue = obj.getString("assetid");
                            if (metaDataValue == null || metaDataValue.isEmpty())
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);

                        } else if (metaDataKey.equals("type")) {
                            metaDataValue = obj.getString("type");
                            if (metaDataValue == null || metaDataValue.isEmpty())
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);

                        } else if (metaDataKey.equals("adloadtype")) {
                            metaDataValue = obj.getString("adloadtype");
                            if (metaDataValue != null && !metaDataValue.isEmpty())
                                Integer.parseInt(metaDataValue);
                            else
                                pd.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);
                        }
                    }

                } catch (NumberFormatException e) {
                    pd.log('I', "Invalid metaDataKey (%s) provided in metadata. Should be a numeric value: %s ", metaDataKey, metaDataValue);
                } catch (Exception ex) {
                    pd.log('E', "Validating meta data Length parameter - EXCEPTION : %s ", ex.getMessage());
                }
            }
        }
        return loaded;
    }

    @Override
    public final void close() {
        try {
            if (null != closeThread) {
                if (!closeThread.isAlive())
                    closeThread.start();
            }
        } catch (IllegalThreadStateException e) {
            if (session != null) {
                session.log('I', "IllegalThreadStateException occurred while starting sdk close thread. %s", e.getLocalizedMessage());
            }
        } catch (Exception ex) {
            if (session != null) {
                session.log('I', "Exception occurred while starting sdk close thread. %s ", ex.getLocalizedMessage());
            }
        }
    }


    /**
     * Returns true only when command 1 is queued; a success stamps lastUpdate with JsonUtil.now()
     * and sets ready to false. An empty or null input is replaced by a default channel-name JSON
     * before any other check.
     */
    public final boolean play(String jsonString) {
        boolean sendNew = false;
        if (this.logManager != null)
            this.logManager.log("play", jsonString);
        boolean jsonEmpty = (null == jsonString || jsonString.isEmpty());
        PosterTrackingData pd = this.session;
        if (null != pd)
            pd.log('I', "Nielsen AppSDK PLAYINFO: %s ", jsonEmpty ? "EMPTY" : jsonString);

        pd = this.session;
        if (null == pd)
            Badge.log('E', "Nielsen AppSDK: play API - Failed initialization");
        else {
            // Check and overwrite if jsonString empty or null with below default json string
            if (jsonEmpty) {
                jsonString = "{ \"nol_channelName\":\"defaultChannelName\" }";
                pd.log('D', "Nielsen AppSDK: play API - empty or null JSON; using default: %s ", jsonString);
            }
            if (null != pd.processor && null != pd.jsonPreparer) {
                boolean isDisabled = pd.isDisabled();
                if (isDisabled) {
                    String msg = "AppApi sessionStart. App SDK is currently disabled";
                    pd.report(19, 'E', msg);
                    pd.log('I', msg);
                } else {
                    try {
                        // prepare the JSON for processing
                        jsonString = pd.jsonPreparer.prepare(jsonString);
                        if (jsonString != null && !jsonString.isEmpty()) {
                            JSONObject obj = new JSONObject(jsonString);
                            pd.normalize(obj);
                            jsonString = obj.toString();
                        }
                    } catch (JSONException jsonE) {
                        pd.log('D', "AppApi sessionStart. Metadata not a valid json string. JSON(%s),  Exception (%s)", jsonString, jsonE.getLocalizedMessage());
                    }
                    EventProcessor processor = pd.processor;
                    processor.session.log('D', "Processed PLAYINFO: %s", jsonString);
                    sendNew = processor.sendPriorityCommand(1, jsonString);
                    if (!sendNew) {
                        pd.report(4, 'E', "AppApi sessionStart. Could not process channel info. JSON(%)", jsonString);
                    } else {
                        pd.lastUpdate = JsonUtil.now();
                        pd.ready = false;
                    }
                }
            } else
                pd.report(16, 'E', "AppApi sessionStart. Missing processor manager or utilities objects");
        }

        return sendNew;
    }

    /**
     * Nulling the logger stops later API calls from recording themselves, and enableLogging cannot
     * restore it, because it needs a non-null logManager.
     */
    public final void disableLogging() {
        if (this.session != null)
            this.session.log('D', "CAT logging is disabled ! ");
        if (this.logManager != null) {
            this.logManager.stop();
            this.logManager = null;
        }
    }

    /**
     * Needs both a session and a logger. It starts the queue, gives the logger a fresh
     * ConfigDictionary built from its session's settings, or null when those are missing, and then
     * marks the queue enabled.
     */
    public final void enableLogging() {
        if (this.session != null) {
            this.session.log('D', "CAT logging is enabled ! ");
            if (this.logManager != null) {
                if (this.logManager.queue != null) {
                    this.logManager.queue.start();
                }
                if (null != this.logManager.queue) {
                    PosterTrackingData loggerSession = this.logManager.session;
                    ConfigDictionary dictionary = null;
                    if (loggerSession != null && loggerSession.settings != null && loggerSession.settings.dictionary != null) {
                        dictionary = new ConfigDictionary(loggerSession, loggerSession.settings.dictionary);
                    }
                    this.logManager.dictionary = dictionary;
                    CatLoggerQueue queue = this.logManager.queue;
                    queue.enabled = true;
                    PosterTrackingData queueSession = queue.logger.session;
                    if (queueSession != null) {
                        queueSession.log('D', "Enabled AppCatApiLoggerQueueManager queue processing");
                    }
                }
            }
        }
    }

    /**
     * The outcome is only logged: "FAILED" unless the session is present and updatePlayhead
     * returns true, and an exception leaves it "FAILED". The finally block logs it in every case
     * where a session exists.
     */
    public final void setPlayheadPosition(long position) {
        String result = "FAILED";

        if (this.logManager != null)
            this.logManager.log("setPlayheadPosition", String.valueOf(position));

        try {
            if (null == session) {
                Badge.log('E', "setPlayheadPosition API - Failed initialization");
            } else if (session.updatePlayhead(position)) {
                result = "SUCCESS";
            }
        } catch (Exception ex) {
            if (session != null) {
                session.log('E', "setPlayheadPosition API - EXCEPTION : %s ", ex.getMessage());
            }
        } finally {
            if (session != null) {
                session.log('I', "setPlayheadPosition API. %s", result);
            }
        }
    }
}
