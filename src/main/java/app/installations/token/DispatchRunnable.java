/*
 * Runs one of several unrelated actions on a single target object, chosen by the integer opcode
 * given at construction, so that one Runnable type can be posted for many jobs. The target's type
 * is implied by the opcode and cast inside each case, so a mismatched pair fails with
 * ClassCastException only when run() executes. Most cases are one-line delegations. A few are
 * self-contained jobs: resolving a partial ad break's tag URI and sending its request, restoring
 * cached balancer statistics from a file, ticking a repeating timer and re-posting it, and
 * persisting a shared-preferences queue.
 */
package app.installations.token;

import storage.SharedPreferencesQueue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.z_2;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import timing.RepeatingTimer;

import analytics.JsonUtil;
import analytics.Stopwatch;
import analytics.TimerCallback;

import stats.BalancerStats;

import reporting.EventData;

import balancer.BalancerController;

import strings.StringUtil;

import platform.IoUtil;

import logging.LogHelper;

import errors.AdBreakFailure;

import http.HttpExecutor;

import vmap.AdBreakFactory;
import vmap.AdBreakRequest;
import vmap.AdBreakStatus;
import vmap.AdBreakTracker;
import vmap.AdSource;
import vmap.PartialAdBreakRequest;
import vmap.RequestConfig;
import vmap.VmapLog;

import plugins.CorePluginHandler;
import plugins.PluginHandler;

import se.b17g.player.drm.PlayerController;
import se.tv4.shared.messagebar.ui.MessageBarFragment;
import se.tv4.shared.trailer.TvVignetteFragment;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;
import se.dalnodex.player.ui.views.NGTimeBarView;

import app.dispatch.FontLock;
import app.dispatch.TaskDispatcher;

import network.HttpRequest;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 12 have their own case, and any other value,
     * including negatives, falls through to the default time-bar update.
     */
    public final int opcode;
    /**
     * Receiver for the selected action; it must be the type that the opcode's case casts to, and
     * nothing checks this before run().
     */
    public final Object target;

    public DispatchRunnable(int n, Object object) {
        this.opcode = n;
        this.target = object;
    }

    @Override
    public final void run() {
        int n = this.opcode;
        Object target = this.target;
        switch (n) {
            default: {
                NGTimeBarView.update((NGTimeBarView) target);
                return;
            }
            case 12: {
                NGPlayerViewPresenter.update((MediaViewModel) target);
                return;
            }
            case 11: {
                TvVignetteFragment.showVignette((TvVignetteFragment) target);
                return;
            }
            case 10: {
                MessageBarFragment.hideIfEmpty((MessageBarFragment) target);
                return;
            }
            case 9: {
                ((CorePluginHandler) target).update(true);
                return;
            }
            case 8: {
                ((PluginHandler) target).update(true);
                return;
            }
            case 7: {
                ((PlayerController) target).preparePlayback();
                return;
            }
            case 6: {
                // Cast to the partial type but held as the base type, since only base fields (ads,
                // tracker, events, config) are read below.
                AdBreakRequest request = (PartialAdBreakRequest) target;
                LogHelper.log(2, VmapLog.tag(), "Found partial VMAP");
                // If no ad has a non-empty URI, the loop leaves the first ad's value; with an
                // empty list the value stays null. Either way the parse check below decides
                // whether to proceed.
                String adTagUri = null;
                List ads = request.ads;
                // Take the last ad in the break that carries a tag URI
                for (int i = ads.size() - 1; i >= 0; i--) {
                    adTagUri = ((AdSource) ads.get(i)).adTagUri;
                    if (!TextUtils.isEmpty(adTagUri)) {
                        break;
                    }
                }
                // A null parse result marks the break unresolved, and the failure event is emitted
                // only when the tracker's pending collection is empty after that report.
                if (HttpExecutor.parseUrl(adTagUri) == null) {
                    LogHelper.warn(VmapLog.tag(), "adTagURI for partial ad break empty or malformed");
                    AdBreakStatus status = AdBreakStatus.UNRESOLVED_BREAK;
                    AdBreakTracker tracker = request.tracker;
                    tracker.report(status, request);
                    if (tracker.pending.isEmpty()) {
                        AdBreakFailure failure = new AdBreakFailure();
                        request.events.emit(failure);
                    }
                } else {
                    RequestConfig config = request.config;
                    // This is the config's own map, not a copy, so the added header stays in the
                    // config after this request.
                    TreeMap headers = config.headers;
                    headers.put("Sdk-Version", "3.8.1");
                    int timeout = config.timeout;
                    String userAgent = config.userAgent;
                    // The request carries the chosen URI, the config's headers, user agent and
                    // timeout, and it is handed to the executor together with an AdBreakFactory
                    // bound to this request.
                    HttpExecutor.execute(new HttpRequest(adTagUri, headers, userAgent, timeout), new AdBreakFactory(2, request));
                }
                return;
            }
            case 5: {
                // Restores cached balancer statistics from internal storage
                BalancerController controller = (BalancerController) target;
                Context context = controller.context;
                TaskDispatcher dispatcher = controller.statsStore;
                // Declared outside the try so the catch blocks can log whatever text was read
                // before a parse failure; it stays empty when opening or reading failed.
                String json = "";
                BalancerStats stats = null;
                try {
                    // A missing file raises FileNotFoundException, which is caught silently below,
                    // leaving stats null and the dispatcher's current value untouched.
                    FileInputStream stream = context.openFileInput("balancer_stats.json");
                    Throwable streamError = null;
                    try {
                        InputStreamReader reader = new InputStreamReader(stream);
                        Throwable readerError = null;
                        try {
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            Throwable bufferedReaderError = null;
                            try {
                                // Lines are joined without separators, so line breaks in the file
                                // are dropped; JSON parsing is unaffected because whitespace
                                // between tokens is optional.
                                StringBuilder builder = new StringBuilder();
                                while (true) {
                                    String line = bufferedReader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    builder.append(line);
                                }
                                json = builder.toString();
                                // An empty file yields null without calling Gson, so the stored
                                // stats are left as they are.
                                if (json.length() > 0) {
                                    stats = JsonUtil.gson.fromJson(json, BalancerStats.class);
                                } else {
                                    stats = null;
                                }
                                bufferedReader.close();
                            } catch (Throwable t) {
                                bufferedReaderError = t;
                                throw t;
                            } finally {
                                // Each closeFinally gets its resource and the throwable caught at
                                // that level, if any, so the resource is closed on both the normal
                                // and the failing path before the error moves to the outer
                                // catches.
                                IoUtil.closeFinally(bufferedReader, bufferedReaderError);
                            }
                            reader.close();
                        } catch (Throwable t) {
                            readerError = t;
                            throw t;
                        } finally {
                            IoUtil.closeFinally(reader, readerError);
                        }
                        stream.close();
                    } catch (Throwable t) {
                        streamError = t;
                        throw t;
                    } finally {
                        IoUtil.closeFinally(stream, streamError);
                    }
                } catch (FileNotFoundException fileNotFoundException) {
                } catch (MalformedJsonException malformedJsonException) {
                    FontLock.log(StringUtil.concat(json, "YouboraUtil/ MalformedJsonException: "));
                } catch (JsonSyntaxException jsonSyntaxException) {
                    FontLock.log(StringUtil.concat(json, "YouboraUtil/ JsonSyntaxException: "));
                } catch (Exception exception) {
                    FontLock.log(StringUtil.concat(json, "YouboraUtil/ Exception: "));
                }
                // Only a successfully parsed object replaces primary; every failure path leaves
                // the previous value in place.
                if (stats != null) {
                    dispatcher.primary = stats;
                }
                return;
            }
            case 4: {
                ((EventData) target).send();
                return;
            }
            case 3: {
                RepeatingTimer timer = (RepeatingTimer) target;
                // The time since the last tick is read from the timer's own stopwatch and passed
                // to every registered callback.
                long elapsed = ((Stopwatch) timer.stopwatch).elapsedTime(true);
                Stopwatch stopwatch = new Stopwatch();
                stopwatch.start();
                Iterator iterator = timer.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((TimerCallback) iterator.next()).onTick(elapsed);
                }
                stopwatch.stop();
                // Re-arming happens only while running is set, so clearing it stops the chain
                // after the current tick. The timer's stopwatch is restarted before posting, so
                // the next elapsed value covers this interval.
                if (timer.running) {
                    ((Stopwatch) timer.stopwatch).start();
                    ((Handler) timer.handler).postDelayed((Runnable) timer.tickRunnable, timer.intervalMs);
                }
                return;
            }
            case 2: {
                z_2 request = (z_2) target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.d(null);
                return;
            }
            case 1: {
                SharedPreferencesQueue prefsQueue = (SharedPreferencesQueue) target;
                // The deque itself is the monitor, so this snapshot cannot interleave with other
                // code that locks the same deque while changing it.
                synchronized ((ArrayDeque) prefsQueue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.preferences).edit();
                    String key = (String) prefsQueue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    // Every item is followed by the separator, the last one included: items "a"
                    // and "b" with separator "," store "a,b,", and an empty deque stores an empty
                    // string.
                    for (String item : (ArrayDeque<String>) prefsQueue.items) {
                        builder.append(item);
                        builder.append((String) prefsQueue.separator);
                    }
                    // commit() writes synchronously, and it runs while the deque lock is still
                    // held.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            case 0: {
                ((InstallationsManager) target).register(false);
                return;
            }
        }
    }
}
