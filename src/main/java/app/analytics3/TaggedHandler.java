/*
 * A single class implements many callback and service interfaces. The final kind field, chosen at
 * construction, selects which branch a shared method runs, and payload holds the object that
 * branch casts and uses. One path turns a chain of encoded segments into a codeword byte array. It
 * walks the chain backwards, prepends each segment's bytes and mode-switch bytes, adds length
 * prefixes and a position-based scramble to byte-run segments, then pads to the symbol size. Kind
 * 25 is a singleton preference store that writes to SharedPreferences once an app context exists
 * and buffers in a map before then. Most other methods route network, upload, token, configuration
 * and form callbacks to the object in payload, so each instance must be built with the payload
 * type its kind expects.
 */
package app.analytics3;

import app.task.EncodedText;

import app.events.EventDispatcher;

import android.app.Activity;
import android.content.MutableContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.measurement.internal.A1_2;
import com.google.android.gms.measurement.internal.i1_2;
import com.google.android.gms.measurement.internal.k1_2;
import com.google.android.gms.measurement.internal.x2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import app.receiver.PlayerHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crash.BreadcrumbHandler;
import app.crash.BreadcrumbSession;
import app.crash.BreadcrumbWriteTask;
import app.crash.CrashController;

import app.remote.RemoteConfig;

import app.view.ViewCompatHelper;

import app.dispatch.AccessToken;
import app.dispatch.ActivityTracker;
import app.dispatch.AnalyticsStore;
import app.dispatch.AnalyticsUploader;
import app.dispatch.ApiConfig;
import app.dispatch.ApiCredentials;
import app.dispatch.ConfigParser;
import app.dispatch.ConfigurationFetchTask;
import app.dispatch.ErrorCode;
import app.dispatch.ErrorInfo;
import app.dispatch.FormCallback;
import app.dispatch.FormLoadMode;
import app.dispatch.FormModel;
import app.dispatch.FormRegistry;
import app.dispatch.FormRequest;
import app.dispatch.FormSettings;
import app.dispatch.HttpClient;
import app.dispatch.LocalStorage;
import app.dispatch.LogHelper;
import app.dispatch.NetworkTask;
import app.dispatch.PrefKey;
import app.dispatch.PreloadEntry;
import app.dispatch.PropertyConfiguration;
import app.dispatch.QuarantineRequestTask;
import app.dispatch.QuarantineStore;
import app.dispatch.ResponseCallback;
import app.dispatch.ResponseForwarder;
import app.dispatch.ResultCallback;
import app.dispatch.SdkConfiguration;
import app.dispatch.SdkErrorInfo;
import app.dispatch.SdkFeatures;
import app.dispatch.SdkHandler;
import app.dispatch.StorageWriter;
import app.dispatch.StoreHandler;
import app.dispatch.SubmitResult;
import app.dispatch.UpdateListener;
import app.dispatch.UploadAction;
import app.dispatch.ValidationCallback;

import app.tracking.TrackingHook;

import app.api.ApiClient;
import app.api.ParcelableRequest;
import app.barcode.CharClasses;
import app.barcode.EncodedSegment;
import app.barcode.SegmentEncoder;
import app.batch.BatchState;
import app.binder.BinderProxy;
import app.binder.ParcelUtils;
import app.callbacks.CallbackAdapter;
import app.client.ClientImpl;
import app.client.ServiceProxy;
import app.ui.misc.ConfigHolder;
import app.encoding.EncoderConfig;
import app.encoding.JsonEncoderContext;
import app.enums.EnumOrdinals;
import app.futures.TaskUtils;
import app.http.HttpResponse;
import app.imaging.ImageSink;
import app.measurement.MeasurementEventListener;
import app.net.NetworkError;
import app.plugin.JoinRequest;
import app.plugin.TaskReporter;
import app.reflect.ReflectionUtils;
import app.request.RequestSpec;
import app.sinks.EventSink;
import app.sources.ConfigSource;
import app.tasks.PendingTask;
import app.tasks.ResultSink;
import app.tasks.TaskSource;
import app.tasks.ValueSource;
import app.ui.FormLauncher;
import app.util.SdkUtils;

/**
 * Methods that do not switch on kind cast payload directly, so they work only on instances built
 * with the matching payload type; any other payload fails at the cast.
 */
public final class TaggedHandler implements AppLifecycleObserver, TaskSource, ImageSink, k1_2, TrackingHook, EventSink, ConfigSource, ValueSource, ObjectConstructor, UpdateListener, ResponseCallback, ResultCallback, StoreHandler, SdkHandler {
    public static TaggedHandler lastInstance;
    /**
     * Singleton returned by getInstance; it is replaced whenever it or prefs is null.
     */
    public static TaggedHandler instance;
    /**
     * Static, so it is shared by every instance. Outside kind 20, isReady reports true once this
     * is non-null, and preference reads and writes then go straight to storage.
     */
    public static SharedPreferences prefs;
    /**
     * Its type depends on kind, for example the A1_2, the separator string, the finished codeword
     * array, the pending-write map or the encoder config. Only the methods for that kind cast it.
     */
    public Object payload;
    /**
     * Fixed for the life of the instance; the switch statements branch on it.
     */
    public final int kind;

    /**
     * Kind 5 wraps an A1_2, which isDebugLoggable reads later.
     */
    public TaggedHandler(A1_2 a1_22) {
        this.kind = 5;
        this.payload = a1_22;
    }

    /**
     * Kind 9 only configures the given behaviour. Both factors are clamped into [0, 1], so 0.1 and
     * 0.6 pass through unchanged, and e is reset to 0.
     */
    public TaggedHandler(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 9;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }

    /**
     * Kind 10 keeps a non-null string, because getClass throws NullPointerException on null before
     * anything is stored. appendJoined uses this string as its separator.
     */
    public TaggedHandler(String str) {
        this.kind = 10;
        str.getClass();
        this.payload = str;
    }

    // Builds the codeword stream by walking the segment chain backwards from the last segment
    public TaggedHandler(SegmentEncoder segmentEncoder) {
        this.kind = 17;
        // The first segment is kept for the macro and FNC1 checks after the loop, because
        // segmentEncoder2 is walked down to null.
        EncodedSegment encodedSegment = segmentEncoder.input;
        // arrayList collects codewords front-first. arrayList2 holds each byte-run's byte count
        // including its length prefix. arrayList3 holds the list size right after that prefix was
        // inserted, which is the run's distance from the end and stays valid as later bytes are
        // prepended in front.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int i = segmentEncoder.mode;
        int i3;
        // When the final segment is in mode 2, 3 or 4 and its end mode is not 1, one extra -2 byte
        // goes at the very end, and i3 starts at 1 to count it.
        if ((i != 2 && i != 3 && i != 4) || segmentEncoder.getEndMode() == 1) {
            i3 = 0;
        } else {
            i3 = prependBytes(new byte[]{-2}, arrayList);
        }
        SegmentEncoder segmentEncoder2 = segmentEncoder;
        // The loop walks from the last segment to the first through previous; because every byte
        // is prepended, the list ends up in forward order.
        while (segmentEncoder2 != null) {
            int i4 = segmentEncoder2.mode;
            // g is the ordinal of the segment's mode and picks the byte form below; i5 is where
            // the segment starts in the text and i6 is how many characters it covers.
            int g = EnumOrdinals.ordinal(i4);
            int i6 = segmentEncoder2.characterLength;
            int i5 = segmentEncoder2.fromPosition;
            EncodedText encodedText = segmentEncoder2.input;
            byte[] bArr;
            if (g != 0) {
                if (g == 1) {
                    bArr = segmentEncoder2.getC40Words(encodedText.fnc1Char, true);
                } else if (g == 2) {
                    bArr = segmentEncoder2.getC40Words(encodedText.fnc1Char, false);
                } else if (g == 3) {
                    // Three characters become one two-byte word, so i6 = 6 gives i9 = 4 bytes, and
                    // i8 steps through the text three characters per word.
                    int i9 = i6 / 3 * 2;
                    bArr = new byte[i9];
                    for (int i7 = 0; i7 < i9; i7 += 2) {
                        int i8 = i7 / 2 * 3 + i5;
                        SegmentEncoder.setX12Word(bArr, i7, SegmentEncoder.getX12Value(encodedText.charAt(i8)), SegmentEncoder.getX12Value(encodedText.charAt(i8 + 1)), SegmentEncoder.getX12Value(encodedText.charAt(i8 + 2)));
                    }
                } else if (g == 4) {
                    // Groups of up to four 6-bit values are packed into 24 bits and split into
                    // three bytes. The first slot past the last character gets 31, and any later
                    // slots get 0.
                    int i9 = (int) Math.ceil(i6 / 4.0d);
                    bArr = new byte[i9 * 3];
                    // min is the last usable index, capped at the end of the text bytes, so slots
                    // beyond it are filled instead of read.
                    int min = Math.min(i6 + i5 - 1, encodedText.bytes.length - 1);
                    for (int i11 = 0; i11 < i9; i11 += 3) {
                        int[] iArr = new int[4];
                        for (int i12 = 0; i12 < 4; i12++) {
                            if (i5 <= min) {
                                iArr[i12] = encodedText.charAt(i5) & 0x3f;
                                i5++;
                            } else {
                                iArr[i12] = i5 == min + 1 ? 31 : 0;
                            }
                        }
                        // Example: values 1, 2, 3, 4 combine to 0x420C4, giving the bytes 0x04,
                        // 0x20 and 0xC4.
                        int i13 = (iArr[0] << 18) | (iArr[1] << 12) | (iArr[2] << 6) | (iArr[3]);
                        bArr[i11] = (byte) ((i13 >> 16) & 255);
                        bArr[i11 + 1] = (byte) ((i13 >> 8) & 255);
                        bArr[i11 + 2] = (byte) (i13 & 255);
                    }
                } else if (g == 5) {
                    // Emits the character at the segment start as a single raw byte.
                    bArr = new byte[]{(byte) encodedText.charAt(i5)};
                } else {
                    bArr = new byte[0];
                }
            } else if (encodedText.isEci(i5)) {
                bArr = new byte[]{-15, (byte) (encodedText.getEciValue(i5) + 1)};
            } else if (CharClasses.isExtendedAscii(encodedText.charAt(i5), encodedText.fnc1Char)) {
                bArr = new byte[]{-21, (byte) (encodedText.charAt(i5) - 127)};
            } else if (i6 == 2) {
                int i10 = (encodedText.charAt(i5) - 48) * 10;
                bArr = new byte[]{(byte) (encodedText.charAt(i5 + 1) + i10 + 82)};
            } else if (encodedText.isFnc1(i5)) {
                bArr = new byte[]{-24};
            } else {
                // Any other character is emitted as its value plus 1, so 'A' (65) becomes 66.
                bArr = new byte[]{(byte) (encodedText.charAt(i5) + 1)};
            }
            // i3 accumulates the byte count of the current same-mode run, so a byte-run's length
            // can be written once its start is reached.
            i3 = prependBytes(bArr, arrayList) + i3;
            segmentEncoder2 = segmentEncoder2.previous;
            // A run ends when the previous segment is missing or has a different mode. Only then
            // are the length prefix and switch bytes added, so they sit in front of the whole run.
            if (segmentEncoder2 == null || segmentEncoder2.mode != i4) {
                if (i4 == 6) {
                    // Base 256 segments are prefixed with their length
                    int lengthBytes;
                    // Lengths up to 249 take one byte, and longer ones take two. For example, 300
                    // gives 300/250+249 = 250 followed by 300%250 = 50; the first byte is inserted
                    // last, so it ends up in front.
                    if (i3 <= 249) {
                        arrayList.add(0, Byte.valueOf((byte) i3));
                        lengthBytes = 1;
                    } else {
                        arrayList.add(0, Byte.valueOf((byte) (i3 % 250)));
                        arrayList.add(0, Byte.valueOf((byte) ((i3 / 250) + 249)));
                        lengthBytes = 2;
                    }
                    // The size is recorded after the prefix insert, so later the final size minus
                    // this offset points at the prefix.
                    arrayList3.add(Integer.valueOf(arrayList.size()));
                    arrayList2.add(Integer.valueOf(i3 + lengthBytes));
                }
                // The previous segment's end mode, or 1 when this run is the first, decides which
                // switch bytes go in front of the run.
                int g2 = EnumOrdinals.ordinal(segmentEncoder2 == null ? 1 : segmentEncoder2.getEndMode());
                byte[] bArr3;
                // For end ordinals 1 to 3, a mode change adds a pair starting with -2 whose second
                // byte depends on the new run's mode. A run with ordinal 0 gets -2 alone, and a
                // matching mode gets nothing.
                if (g2 == 1 || g2 == 2 || g2 == 3) {
                    if (i4 != (segmentEncoder2 == null ? 1 : segmentEncoder2.getEndMode())) {
                        int g3 = EnumOrdinals.ordinal(i4);
                        if (g3 == 0) {
                            bArr3 = new byte[]{-2};
                        } else if (g3 == 1) {
                            bArr3 = new byte[]{-2, -26};
                        } else if (g3 == 2) {
                            bArr3 = new byte[]{-2, -17};
                        } else if (g3 == 3) {
                            bArr3 = new byte[]{-2, -18};
                        } else if (g3 == 4) {
                            bArr3 = new byte[]{-2, -16};
                        } else if (g3 != 5) {
                            bArr3 = new byte[0];
                        } else {
                            bArr3 = new byte[]{-2, -25};
                        }
                    } else {
                        bArr3 = new byte[0];
                    }
                } else if (g2 == 0 || g2 == 5) {
                    int g4 = EnumOrdinals.ordinal(i4);
                    if (g4 == 1) {
                        bArr3 = new byte[]{-26};
                    } else if (g4 == 2) {
                        bArr3 = new byte[]{-17};
                    } else if (g4 == 3) {
                        bArr3 = new byte[]{-18};
                    } else if (g4 == 4) {
                        bArr3 = new byte[]{-16};
                    } else if (g4 != 5) {
                        bArr3 = new byte[0];
                    } else {
                        bArr3 = new byte[]{-25};
                    }
                } else {
                    bArr3 = new byte[0];
                }
                // The switch bytes are not counted in i3, which restarts at 0 for the next run.
                prependBytes(bArr3, arrayList);
                i3 = 0;
            }
        }
        // Macro ids 5 and 6 each put one marker byte in front. The FNC1 marker is prepended
        // afterwards, so it comes first when both apply.
        int i13 = encodedSegment.macroId;
        if (i13 == 5) {
            prependBytes(new byte[]{-20}, arrayList);
        } else if (i13 == 6) {
            prependBytes(new byte[]{-19}, arrayList);
        }
        if (encodedSegment.fnc1Char > 0) {
            prependBytes(new byte[]{-24}, arrayList);
        }
        // Randomize the Base 256 segments
        for (int i15 = 0; i15 < arrayList3.size(); i15++) {
            // Converts the stored end offset back into an index, now that no more bytes will be
            // prepended.
            int size = arrayList.size() - ((Integer) arrayList3.get(i15)).intValue();
            int intValue = ((Integer) arrayList2.get(i15)).intValue();
            for (int i16 = 0; i16 < intValue; i16++) {
                int i17 = size + i16;
                int byteValue = ((Byte) arrayList.get(i17)).byteValue() & 255;
                // Each byte adds a value derived from its 1-based position. At index 0 that value
                // is (1*149)%255+1 = 150, so a byte of 200 becomes 350, which wraps to 94.
                int randomized = ((i17 + 1) * 149) % 255 + 1 + byteValue;
                if (randomized > 255) {
                    randomized -= 256;
                }
                arrayList.set(i17, Byte.valueOf((byte) randomized));
            }
        }
        // Pad up to the symbol capacity
        int i18 = segmentEncoder.getMinSymbolSize(arrayList.size());
        if (arrayList.size() < i18) {
            arrayList.add(Byte.valueOf((byte) -127));
        }
        while (arrayList.size() < i18) {
            // Example: with 5 bytes present, (6*149)%253 = 135, and 135 + 130 = 265 exceeds 254,
            // so 11 is appended instead.
            int size2 = ((arrayList.size() + 1) * 149) % 253;
            int padding = size2 + 130;
            if (padding > 254) {
                padding = size2 - 124;
            }
            arrayList.add(Byte.valueOf((byte) padding));
        }
        // Copies the list into payload, which then holds the finished codewords for this kind 17
        // instance.
        this.payload = new byte[arrayList.size()];
        int i2 = 0;
        while (true) {
            byte[] bArr7 = (byte[]) this.payload;
            if (i2 >= bArr7.length) {
                return;
            }
            bArr7[i2] = (Byte) arrayList.get(i2);
            i2++;
        }
    }

    /**
     * Kind 25 starts an empty pending-write map and opens SharedPreferences only when the fallback
     * ConfigHolder already has an app context. Otherwise prefs keeps its previous value and writes
     * are buffered. Every other kind starts with a null payload.
     */
    public TaggedHandler(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.payload = new HashMap();
                if (ConfigHolder.getFallbackInstance().getAppContext() != null) {
                    prefs = ConfigHolder.getFallbackInstance().getAppContext().getSharedPreferences("com.medallia.digital.sharedpreference.SHARED_PREFS_KEY", 0);
                    return;
                }
                return;
            default:
                this.payload = null;
                return;
        }
    }

    public TaggedHandler(int i, int extra) {
        this.kind = i;
    }

    /**
     * General form for kinds whose payload is supplied by the caller; the casts in each method
     * must match that payload.
     */
    public TaggedHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Inserts in reverse at index 0, so the array keeps its order in front of the existing items:
     * [a, b] into [c] gives [a, b, c]. It returns the count so callers can add it to a running
     * length.
     */
    public static int prependBytes(byte[] bArr, ArrayList arrayList) {
        for (int length = bArr.length - 1; length >= 0; length--) {
            arrayList.add(0, Byte.valueOf(bArr[length]));
        }
        return bArr.length;
    }

    /**
     * Produces an object with "name" set to str and "parameters" holding every bundle key and
     * value. A JSONException from put propagates to the caller.
     */
    public static String toEventJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    // Type 2 uses the stored access token, type 1 the API token
    public static HashMap authHeaders(int i) {
        // Type 2 without a stored token falls through to the type 1 check, which then returns an
        // empty map, so type 2 never uses the API token. Any other type also yields an empty map.
        String str;
        HashMap hashMap = new HashMap();
        if (i != 2 || ConfigHolder.getInstance().owner == null || TextUtils.isEmpty(((AccessToken) ConfigHolder.getInstance().owner).token)) {
            if (i != 1) return hashMap;
            if (ConfigHolder.getInstance().delegate == null) return hashMap;
            if (TextUtils.isEmpty(((ApiCredentials) ConfigHolder.getInstance().delegate).apiToken)) return hashMap;
            str = ((ApiCredentials) ConfigHolder.getInstance().delegate).apiToken;
        } else {
            str = ((AccessToken) ConfigHolder.getInstance().owner).token;
        }
        // Example: an API token abc yields the header Authorization: Bearer_abc.
        hashMap.put("Authorization", "Bearer_" + str);
        return hashMap;
    }

    /**
     * Compares one key across two objects. It returns false when the second is null, the key is
     * null in the first, or a read throws. For customParameterType, either side being TypeNull
     * counts as equal; otherwise the string values must match.
     */
    public static boolean isSameValue(JSONObject jSONObject, JSONObject jSONObject2, String str) {
        if (jSONObject2 != null) try {
            if (!jSONObject.isNull(str)) {
                if (!str.equals("customParameterType") || !jSONObject.getString("customParameterType").equals("TypeNull") && !jSONObject2.getString("customParameterType").equals("TypeNull")) return jSONObject.getString(str).equals(jSONObject2.getString(str));
                return true;
            }
            return false;
        }
        catch (JSONException jSONException) {
            LogHelper.logError(jSONException.getMessage());
            return false;
        }
        return false;
    }

    /**
     * Rebuilds the singleton whenever prefs is still null, so a later call can pick up the app
     * context. Each rebuild starts with a new empty pending-write map, and values buffered in the
     * old one are not carried over.
     */
    public static TaggedHandler getInstance() {
        if (instance == null || prefs == null) {
            instance = new TaggedHandler(25);
        }
        return instance;
    }

    /**
     * Writes with commit, which blocks until the value is stored. Before prefs exists, the value
     * is kept in payload under its PrefKey instead.
     */
    public final void putBoolean2(PrefKey prefKey, boolean z) {
        if (isReady()) {
            prefs.edit().putBoolean(prefKey.toString(), z).commit();
        } else {
            ((HashMap) this.payload).put(prefKey, Boolean.valueOf(z));
        }
    }

    /**
     * Outside kind 20 this checks only prefs, so the preference getters and setters fall back to
     * defaults or the buffer while prefs is null.
     */
    public final boolean isReady() {
        switch (this.kind) {
            // Kind 20 requires all five checks. As a side effect it stores the rule ids in payload
            // when present, which validateRules then reads, or it clears QuarantineStore when OCQ
            // is on but the ids are missing or empty.
            case 20: {
                boolean bl = SdkUtils.isNetworkAvailable();
                boolean z4 = KeyValueStore.getInstance().getString(PrefKey.OCQ_USER_ID) != null;
                boolean z2;
                boolean z3;
                boolean z;
                // Without an SdkConfiguration every flag stays false.
                if (u_2.b().f != null) {
                    if (((SdkConfiguration) u_2.b().f).propertyConfiguration != null) {
                        z2 = ((SdkConfiguration) u_2.b().f).propertyConfiguration.ocqEnabled;
                        if (z2) {
                            if (((SdkConfiguration) u_2.b().f).propertyConfiguration.ocqRuleIds != null && !((SdkConfiguration) u_2.b().f).propertyConfiguration.ocqRuleIds.isEmpty()) {
                                this.payload = ((SdkConfiguration) u_2.b().f).propertyConfiguration.ocqRuleIds;
                                z3 = true;
                            } else {
                                QuarantineStore.getInstance().clear();
                                z3 = false;
                            }
                        } else {
                            z3 = false;
                        }
                    } else {
                        z2 = false;
                        z3 = false;
                    }
                    if (((SdkConfiguration) u_2.b().f).featureConfiguration != null && ((SdkConfiguration) u_2.b().f).featureConfiguration.features != null) {
                        z = ((SdkFeatures) ((SdkConfiguration) u_2.b().f).featureConfiguration.features).treV2;
                    } else {
                        z = false;
                    }
                } else {
                    z2 = false;
                    z3 = false;
                    z = false;
                }
                LogHelper.logDebug("isOCQEnabled - isOCQEnabled: " + z2);
                LogHelper.logDebug("isOCQEnabled - isTREV2: " + z);
                LogHelper.logDebug("isOCQEnabled - isUserIDSet: " + z4);
                LogHelper.logDebug("isOCQEnabled - isOCQRulesExists: " + z3);
                LogHelper.logDebug("isOCQEnabled - isNetWorkAvailable: " + bl);
                return z2 && z && z4 && z3 && bl;
            }
            default:
                return prefs != null;
        }
    }

    /**
     * On an IOException the method still returns whatever was written before the failure.
     */
    public final String toJsonString(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(object, stringWriter);
            return stringWriter.toString();
        }
        catch (IOException iOException) {
            return stringWriter.toString();
        }
    }

    /**
     * Payload must be an EncoderConfig. After the context is closed, flush pushes any remaining
     * output to the writer.
     */
    public final void writeJson(Object object, Writer writer) throws IOException {
        EncoderConfig encoderConfig = (EncoderConfig) this.payload;
        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        encoderContext.add(object);
        encoderContext.close();
        encoderContext.jsonWriter.flush();
    }

    public final void addEventListener(MeasurementEventListener listener) {
        g0_2 g0_22 = (g0_2) this.payload;
        ArrayList arrayList = g0_22.e;
        c0_2 c0_22;
        // The duplicate check and the add happen under the list's lock, while registration with h
        // runs outside it.
        synchronized (arrayList) {
            for (int i = 0; i < g0_22.e.size(); ++i) {
                if (listener.equals(((Pair) g0_22.e.get(i)).first)) {
                    Log.w(g0_22.a, "OnEventListener already registered.");
                    return;
                }
            }
            c0_22 = new c0_2(listener);
            g0_22.e.add(new Pair(listener, c0_22));
        }
        // When h is null or registration throws one of the listed exceptions, the work goes to b
        // with an S_2 task; a successful registration returns early.
        if (g0_22.h != null) {
            try {
                g0_22.h.registerOnMeasurementEventListener(c0_22);
                return;
            }
            catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException runtimeException) {
                Log.w(g0_22.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        g0_22.b(new S_2(g0_22, c0_22, 1));
    }

    // True when no app id is set and debug logging is enabled for the measurement tag
    public final boolean isDebugLoggable() {
        if (TextUtils.isEmpty(((A1_2) this.payload).e)) {
            i1_2 i1_22 = ((A1_2) this.payload).l;
            A1_2.j(i1_22);
            if (Log.isLoggable(i1_22.H(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void clear2() {
        // Kind 23 ignores clear requests. Other kinds wipe all preferences when prefs exists, do
        // nothing otherwise, and never touch the pending map.
        switch (this.kind) {
            case 23: {
                return;
            }
        }
        if (isReady()) {
            prefs.edit().clear().commit();
        }
    }

    @Override
    public final void setAnalyticsReceiver(BreadcrumbHandler handler) {
        // Later logBreadcrumb calls read this handler; events logged before it is set are dropped.
        this.payload = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void logBreadcrumb(String string, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.payload;
        if (handler != null) {
            try {
                // The prefix is prepended to the event JSON. elapsed is the time in milliseconds
                // since the session started, and the write runs on the controller's worker instead
                // of the calling thread.
                String string2 = "$A$:" + TaggedHandler.toEventJson(string, bundle);
                BreadcrumbSession session = handler.session;
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashController controller = session.controller;
                BreadcrumbWriteTask writeTask = new BreadcrumbWriteTask(controller, elapsed, string2);
                controller.worker.submit(writeTask);
            }
            catch (JSONException jSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void onUpdate(FormModel formModel) {
        // Stores the form, then fires its pending callback once. Nulling the entry afterwards
        // stops a later update from firing it again.
        if (formModel == null) {
            return;
        }
        AbstractMap forms = ((FormRegistry) this.payload).forms;
        String id = formModel.id;
        forms.put(id, formModel);
        if (((FormRegistry) this.payload).pendingCallbacks == null) {
            return;
        }
        FormCallback formCallback = (FormCallback) ((FormRegistry) this.payload).pendingCallbacks.get(id);
        if (formCallback == null) {
            return;
        }
        formCallback.onReady();
        ((FormRegistry) this.payload).pendingCallbacks.put(id, null);
    }

    @Override
    public final PendingTask emptyTask(Object object) {
        // Ignores its argument and returns a task already completed with TRUE.
        return TaskUtils.forResult(Boolean.TRUE);
    }

    @Override
    public final void sendParcelable(Object object, Object object2) {
        // The parcel carries the interface token, then 0 for a null request or 1 followed by the
        // request. The parcel is recycled even if transact throws, and the result sink is
        // completed with null only after transact returns.
        try {
            Parcelable parcelable = (ParcelableRequest) this.payload;
            ApiClient apiClient = (ClientImpl) object;
            ResultSink resultSink = (ResultSink) object2;
            BinderProxy binderProxy = (ServiceProxy) apiClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(binderProxy.descriptor);
            int version = ParcelUtils.version;
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            }
            try {
                binderProxy.remote.transact(1, parcel, null, 1);
            }
            finally {
                parcel.recycle();
            }
            resultSink.setResult(null);
        }
        catch (Throwable throwable) {
            // Any failure, checked or unchecked, propagates unchanged to the caller.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onFailure(NetworkError error) {
        // Kind 19 forwards to the ResponseForwarder, and kind 27 falls back to generating the
        // remote configuration. Other kinds pass the error to the callback stored on payload, if
        // one is set.
        switch (this.kind) {
            case 19:
                ((ResponseForwarder) this.payload).onError(error);
                return;
            case 27:
                LogHelper.logDebug("Fetch uuid failed fetching remote configuration");
                ((ConfigurationFetchTask) this.payload).generateRemoteConfiguration();
                return;
            default: {
                ResponseCallback callback = (ResponseCallback) ((LogHelper) this.payload).callback;
                if (callback != null) {
                    callback.onFailure(error);
                }
                return;
            }
        }
    }

    @Override
    public final boolean dismissView(View view) {
        // Acts only when t returns true for the view, and reports whether it acted.
        if (((SwipeDismissBehavior) this.payload).t(view)) {
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            boolean bl = view.getLayoutDirection() == 1;
            int n = ((SwipeDismissBehavior) this.payload).e;
            // Slides left by the view's width when e is 0 in a right-to-left layout or e is 1 in a
            // left-to-right one, and right otherwise; a 300-pixel view in a left-to-right layout
            // with e of 0 moves by +300.
            boolean bl2 = n == 0 && bl || n == 1 && !bl;
            int n2 = bl2 ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(n2);
            // The view is made fully transparent, and onDismiss is called on b when b is non-null.
            view.setAlpha(0.0f);
            KeyValueStore listener = ((SwipeDismissBehavior) this.payload).b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onSuccess(HttpResponse response) {
        switch (this.kind) {
            case 19:
                ((ResponseForwarder) this.payload).onResponse(response);
                return;
            // Kind 27 keeps the parsed config globally even when it does not match. A matching
            // uuid refreshes the stored timestamp and loads the local configuration through the
            // task's callback. Otherwise, including when the body is null, the remote
            // configuration is regenerated.
            case 27: {
                if ((String) response.body != null) {
                    ConfigParser.getInstance();
                    String string = (String) response.body;
                    RemoteConfig remoteConfig = ConfigParser.parseRemoteConfig(string);
                    u_2.b().e = remoteConfig;
                    if (remoteConfig != null && SdkUtils.isMatching(1, remoteConfig.uuid)) {
                        LogHelper.logDebug("Fetch uuid success - using offline configuration");
                        long l = System.currentTimeMillis();
                        TaggedHandler.getInstance().putLong2(PrefKey.LOCAL_CONFIGURATION_TIMESTAMP, l);
                        LogHelper.logDebug("Local configuration timestamp was updated to: " + l);
                        NetworkTask networkTask = (ConfigurationFetchTask) this.payload;
                        new PlayerHolder(9).load(networkTask.callback);
                        return;
                    }
                }
                LogHelper.logDebug("Fetch uuid success - Uuid changed generate remote configuration");
                ((ConfigurationFetchTask) this.payload).generateRemoteConfiguration();
                return;
            }
            default: {
                ResponseCallback callback = (ResponseCallback) ((LogHelper) this.payload).callback;
                if (callback != null) {
                    callback.onSuccess(response);
                }
                return;
            }
        }
    }

    @Override
    public final void showBitmap(Bitmap bitmap) {
        ((BitmapHandler) this.payload).deliver(bitmap, 3);
    }

    /**
     * Returns the default without reading when prefs is null; values in the pending buffer are not
     * consulted.
     */
    public final long getLong(PrefKey prefKey, long l) {
        if (isReady()) {
            String string = prefKey.toString();
            return prefs.getLong(string, l);
        }
        return l;
    }

    /**
     * Same rule as getLong: the default is returned while prefs is null.
     */
    public final String getString(PrefKey prefKey, String string) {
        if (isReady()) {
            return prefs.getString(prefKey.toString(), string);
        }
        return string;
    }

    @Override
    public final void m(String string, int n, Throwable throwable, byte[] byArray, Map map) {
        ((x2_2) this.payload).k(string, n, throwable, byArray, map);
    }

    @Override
    public final void dispatchEvent(ErrorInfo errorInfo) {
        // Kind 21 forwards to the batch callback, and kind 22 drops the error. Other kinds pass it
        // to the callback of the NetworkTask in payload.
        switch (this.kind) {
            case 21:
                ((ResultCallback) ((BatchState) this.payload).callback).dispatchEvent(errorInfo);
                return;
            case 22:
                break;
            default:
                ((NetworkTask) this.payload).callback.dispatchEvent(errorInfo);
                break;
        }
    }

    @Override
    public final void onComplete(Task object) {
        // Reports the finished task under the label joinApplication to the result held by the
        // JoinRequest.
        TaskReporter.report(((JoinRequest) this.payload).result, "joinApplication", object);
    }

    /**
     * The callback gets an error for missing credentials, an unparsable stored token or a missing
     * token URL. Otherwise it gets handleResponse(null) when the cached token is still fresh, or
     * it is handed to the HTTP request through ConfigHolder.
     */
    public final void fetchAccessToken(ResultCallback callback) {
        if (ConfigHolder.getInstance().delegate == null) {
            callback.dispatchEvent(new SdkErrorInfo(ErrorCode.NO_CREDENTIALS));
            return;
        }
        // With no token in memory, a stored one is parsed and cached; an empty stored value skips
        // parsing and forces a fetch.
        if (ConfigHolder.getInstance().owner == null) {
            String string = KeyValueStore.getInstance().getString(PrefKey.ACCESS_TOKEN);
            if (!TextUtils.isEmpty(string)) {
                ConfigHolder configHolder = ConfigHolder.getInstance();
                ConfigParser.getInstance();
                configHolder.owner = ConfigParser.parseAccessToken(string);
                if (ConfigHolder.getInstance().owner == null) {
                    callback.dispatchEvent(new SdkErrorInfo(ErrorCode.INVALID_ACCESS_TOKEN));
                    return;
                }
            }
        }
        // A token is reused until it is within the refresh margin of its expiry
        if (ConfigHolder.getInstance().owner == null || System.currentTimeMillis() - ((AccessToken) ConfigHolder.getInstance().owner).createdAt > ((AccessToken) ConfigHolder.getInstance().owner).expiresIn - ApiConfig.getInstance().tokenRefreshMargin) {
            // Reached when no token exists or, for example, when createdAt is 0, expiresIn 3600,
            // the margin 60 and now 3550, since 3550 > 3540, all in the token's own units.
            if (TextUtils.isEmpty(((ApiCredentials) ConfigHolder.getInstance().delegate).tokenUrl)) {
                callback.dispatchEvent(new SdkErrorInfo(ErrorCode.NO_TOKEN_URL));
                return;
            }
            LogHelper.logDebug("Get and store access token started");
            HttpClient httpClient = (HttpClient) this.payload;
            String string = ((ApiCredentials) ConfigHolder.getInstance().delegate).tokenUrl;
            HashMap hashMap = new HashMap();
            try {
                // Both query values are URL-encoded; a failure is only logged, and that key is
                // left out.
                hashMap.put("sdkVersion", URLEncoder.encode("4.1.1", "UTF-8"));
            }
            catch (Exception exception) {
                LogHelper.logError(exception.getMessage());
            }
            try {
                hashMap.put("osType", URLEncoder.encode("android", "UTF-8"));
            }
            catch (Exception exception) {
                LogHelper.logError(exception.getMessage());
            }
            // The token request authenticates with the API token, and the ConfigHolder wraps this
            // handler and the callback to receive the response.
            HashMap hashMap2 = TaggedHandler.authHeaders(1);
            ConfigHolder configHolder = new ConfigHolder(this, callback);
            httpClient.request(string, hashMap, hashMap2, null, configHolder);
            return;
        }
        callback.handleResponse(null);
    }

    /**
     * Kind 21 counts each submitted batch. While fewer than totalCount have gone and the batch id
     * matches, it forwards the result and submits the next batch with the stored flags, the
     * interval and the result's timestamp; otherwise it marks the result last and forwards it.
     */
    public final void handleSubmitted(SubmitResult result) {
        switch (this.kind) {
            case 21: {
                ((BatchState) this.payload).submittedCount++;
                LogHelper.logInfo("Analytics V2 submitted successfully " + ((BatchState) this.payload).submittedCount + "/" + ApiConfig.getInstance().batchLimit);
                BatchState batchState = (BatchState) this.payload;
                int submittedCount = batchState.submittedCount;
                int totalCount = batchState.totalCount;
                Object callback = batchState.callback;
                if (submittedCount < totalCount && result.batchId == batchState.batchId) {
                    ((ResultCallback) callback).handleResponse(result);
                    BatchState state = (BatchState) this.payload;
                    Boolean bl = (Boolean) state.primaryFlag;
                    Boolean bl2 = (Boolean) state.secondaryFlag;
                    long l = state.interval;
                    Long l3 = result.timestamp;
                    BatchState current = (BatchState) this.payload;
                    state.submitBatch(bl, bl2, l, l3, (ResultCallback) current.nextCallback, current.submittedCount);
                } else {
                    result.isLast = true;
                    ((ResultCallback) callback).handleResponse(result);
                }
                return;
            }
            // Other kinds record the submitted range in AnalyticsStore and, on the last result,
            // mark the uploader submitted and finish it.
            default: {
                AnalyticsStore.getInstance();
                Long l2 = result.previousTimestamp;
                long l = result.timestamp;
                AnalyticsStore.markSubmitted(true, l2, l);
                if (result.isLast) {
                    AnalyticsUploader uploader = (AnalyticsUploader) this.payload;
                    uploader.submitted = true;
                    AnalyticsUploader.finish(uploader);
                }
                return;
            }
        }
    }

    /**
     * Returns false both when the stored value is false and when prefs is not ready.
     */
    public final boolean getBool(PrefKey prefKey) {
        if (isReady()) {
            return prefs.getBoolean(prefKey.toString(), false);
        }
        return false;
    }

    // Joins the items with the separator held in payload
    public final void appendJoined(StringBuilder stringBuilder, AbstractCollection collection) {
        // The first item is written bare and each later item follows the separator, so [a, b, c]
        // with ", " gives "a, b, c". A null item throws NullPointerException, and an empty
        // collection writes nothing.
        Iterator iterator = collection.iterator();
        try {
            if (iterator.hasNext()) {
                Object object = iterator.next();
                Objects.requireNonNull(object);
                ((Appendable) stringBuilder).append(object instanceof CharSequence ? (CharSequence) object : object.toString());
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) (String) this.payload);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        }
        catch (IOException iOException) {
            // Appending to a StringBuilder does not throw IOException, so this branch is not
            // expected to run.
            throw new AssertionError(iOException);
        }
    }

    @Override
    public final Object construct() {
        // The default branch runs for every kind except 15, even though it is listed first. It
        // calls the stored no-argument constructor and wraps failures in RuntimeException,
        // unwrapping the target's own exception.
        switch (this.kind) {
            default: {
                try {
                    return ((Constructor) this.payload).newInstance(new Object[0]);
                }
                catch (InstantiationException instantiationException) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString((Constructor) this.payload) + "' with no args", instantiationException);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString((Constructor) this.payload) + "' with no args", invocationTargetException.getCause());
                }
                catch (IllegalAccessException illegalAccessException) {
                    com.bumptech.glide.e_2 e_22 = ReflectionUtils.helper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
                }
            }
            // Kind 15 needs a parameterized type whose first argument is a Class, such as
            // EnumSet<Color>, and returns an empty set of that enum; anything else throws
            // JsonIOException.
            case 15: {
                Type type = (Type) this.payload;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
                }
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(type2 instanceof Class)) {
                    throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.payload).toString());
                }
                return EnumSet.noneOf((Class) type2);
            }
        }
    }

    /**
     * Returns null when prefs is not ready, the key is missing or empty, or the stored text is not
     * a JSON array.
     */
    public final JSONArray getCustomParameters() {
        if (this.isReady() && !TextUtils.isEmpty(prefs.getString("CUSTOM_PARAMETERS", null))) {
            try {
                return new JSONArray(prefs.getString("CUSTOM_PARAMETERS", null));
            }
            catch (JSONException jSONException) {
                LogHelper.logError(jSONException.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Meant for a kind 20 instance. Its isReady both checks the conditions and stores in payload
     * the rule ids that the request body is built from.
     */
    public final void validateRules(ValidationCallback callback) {
        if (this.isReady()) {
            LogHelper.logDebug("OCQ enabled");
            ApiConfig apiConfig = ApiConfig.getInstance();
            JSONObject jSONObject = new JSONObject();
            // If building the body throws, the error is logged and the request still goes out with
            // whatever fields were already set.
            try {
                ConfigParser.getInstance();
                ArrayList arrayList = (ArrayList) this.payload;
                String string3 = ConfigParser.toJsonArrayString(arrayList);
                jSONObject.put("rulesIds", new JSONArray(string3));
                jSONObject.put("cuid", KeyValueStore.getInstance().getString(PrefKey.OCQ_USER_ID));
            }
            catch (Exception exception) {
                LogHelper.logError(exception.getMessage());
            }
            CallbackAdapter adapter = new CallbackAdapter(this, callback, 9);
            LogHelper.logDebug("QuarantineValidationRules was called");
            HttpClient httpClient = apiConfig.client;
            String string2 = apiConfig.quarantineUrl;
            HashMap hashMap = ApiConfig.defaultHeaders();
            RequestSpec requestSpec = new RequestSpec();
            requestSpec.params = null;
            requestSpec.url = string2;
            requestSpec.headers = hashMap;
            requestSpec.body = jSONObject;
            // The spec and the adapter are handed to the constructor and also set on the fields
            // before execute starts the request.
            NetworkTask networkTask = new QuarantineRequestTask(httpClient, requestSpec, adapter);
            networkTask.request = requestSpec;
            networkTask.callback = adapter;
            networkTask.execute();
            return;
        }
        LogHelper.logDebug("OCQ not enabled - can't validate rules");
        // When a condition fails, no request is made and the callback is told the check was
        // skipped.
        callback.onSkipped();
    }

    /**
     * Same store-or-buffer pattern as putBoolean2, with a blocking commit.
     */
    public final void putLong2(PrefKey prefKey, long l) {
        if (isReady()) {
            String string = prefKey.toString();
            prefs.edit().putLong(string, l).commit();
        } else {
            ((HashMap) this.payload).put(prefKey, Long.valueOf(l));
        }
    }

    public final void putString2(PrefKey prefKey, String string) {
        if (isReady()) {
            String string2 = prefKey.toString();
            prefs.edit().putString(string2, string).commit();
        } else {
            ((HashMap) this.payload).put(prefKey, string);
        }
    }

    @Override
    public final void handleResponse(Object object) {
        // Kind 18 removes the form's stored config, then opens either the upload screen or the
        // form layout on the activity behind the fallback ConfigHolder's context. Kinds 21 and 22
        // handle submit results, kind 23 applies a new property configuration, and other kinds let
        // the NetworkTask continue.
        switch (this.kind) {
            case 18: {
                if (((String) ((UploadAction) this.payload).type).equals("upload")) {
                    LocalStorage.removeConfig((String) ((UploadAction) this.payload).formId);
                    FormLauncher.getInstance();
                    Activity activity = (Activity) ((MutableContextWrapper) ConfigHolder.getFallbackInstance().owner).getBaseContext();
                    FormLauncher.openUpload(activity);
                } else {
                    LocalStorage.removeConfig((String) ((UploadAction) this.payload).formId);
                    FormLauncher.getInstance();
                    Activity activity = (Activity) ((MutableContextWrapper) ConfigHolder.getFallbackInstance().owner).getBaseContext();
                    int resourceId = ((FormSettings) ((FormRequest) ((UploadAction) this.payload).request).settings).layout.resourceId;
                    FormLauncher.open(activity, resourceId);
                }
                return;
            }
            case 21: {
                handleSubmitted((SubmitResult) object);
                return;
            }
            case 22: {
                handleSubmitted((SubmitResult) object);
                return;
            }
            case 23: {
                // A non-null object replaces both the stored and the in-memory property
                // configuration, and the storage write runs on a new thread.
                JSONObject jSONObject = (JSONObject) object;
                if (jSONObject != null) {
                    String string = jSONObject.toString();
                    LogHelper.logInfo("Deleting local *Property* configuration storage");
                    LocalStorage.removeKey("configurationPropertyForLocale");
                    new Thread(new StorageWriter(string, 0)).start();
                    PropertyConfiguration propertyConfiguration = new PropertyConfiguration(jSONObject);
                    ((SdkConfiguration) u_2.b().f).propertyConfiguration = propertyConfiguration;
                }
                // Preloading and publishing the form list happen only when neither form activity
                // is active.
                if (!ActivityTracker.getInstance().isActive("com.medallia.digital.mobilesdk.MedalliaFullFormActivity") && !ActivityTracker.getInstance().isActive("com.medallia.digital.mobilesdk.MedalliaModalFormActivity")) {
                    com.google.android.gms.measurement.internal.j1_2 j1_22 = com.google.android.gms.measurement.internal.j1_2.d();
                    FormLoadMode loadMode = FormLoadMode.preload;
                    PreloadEntry preloadEntry = (PreloadEntry) ((HashMap) j1_22.d).get(loadMode);
                    if (preloadEntry != null) {
                        j1_22.b(preloadEntry, true);
                    }
                    ((com.apollographql.apollo3.internal.c_2) ((EventDispatcher) this.payload).channel).a(FormRegistry.getInstance().getForms());
                }
                return;
            }
            default: {
                ((NetworkTask) this.payload).proceed();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(e), so each call site still reads as a throw while the
        // original exception propagates unchanged.
        throw (T) thrown;
    }
}
