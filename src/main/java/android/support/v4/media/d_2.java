/*
 * Holds eight untyped Object fields whose meaning depends on how the instance was filled. The
 * Context constructor stores calendar item styles and a Paint in them. The static b stores app and
 * package identity values. a() reads them as tracking data, a metadata dictionary and identifier
 * strings, and uses them to queue a session ping. c() reads them as a supplier cache map, a
 * data-source factory and a set of available types. Each method casts the fields to the types it
 * expects, so they must have been filled for that use first, or the casts fail.
 */
package android.support.v4.media;

import supply.Supplier;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.j_2;

import media.FactoryLoader;
import media.MediaSourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ids.IdManager;

import session.JsonUtil;
import session.EventDatabase;
import session.MetadataDictionary;
import session.PosterTrackingData;

import app.ui.misc.ConfigHolder;

import datasource.DataSourceFactory;

import attrs.AttributeResolver;

import styleables.Styleables;

import calendar.CalendarItemStyle;

public final class d_2 {
    public Object b;
    public Object e;
    public Object d;
    public Object h;
    public Object a;
    public Object c;
    public Object f;
    public Object g;

    public d_2(Context context) {
        // Resolves the calendar theme attribute (resolveOrThrow fails if the theme lacks it) and
        // reads the materialCalendar styleable from that style. Each getResourceId falls back to 0
        // when the entry is unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolveOrThrow(context, MaterialCalendar.class.getCanonicalName(), 2130969997).data, Styleables.materialCalendar);
        this.a = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.g = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(1, 0));
        this.b = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
        // The colour list at index 6 gives its default colour to the Paint below. recycle() is
        // called only after this and every other read, since a recycled TypedArray must not be
        // read again.
        ColorStateList colors = j_2.p(context, obtainStyledAttributes, 6);
        this.d = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.e = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(7, 0));
        this.f = CalendarItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colors.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    /**
     * Stores versionCode as a decimal string, so 42 becomes "42", and falls back to "0.0" when
     * versionName is null. getPackageInfo throws NameNotFoundException if the package cannot be
     * found, and then nothing is returned.
     */
    public static d_2 b(Context context, IdManager idManager, String str, String str2, ArrayList arrayList, ConfigHolder configHolder) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String str3 = idManager.getInstallerPackageName();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String num = Integer.toString(packageInfo.versionCode);
        String str4 = packageInfo.versionName;
        if (str4 == null) {
            str4 = "0.0";
        }
        d_2 result = new d_2();
        result.a = str;
        result.b = str2;
        result.c = arrayList;
        result.d = str3;
        result.e = packageName;
        result.f = num;
        result.g = str4;
        result.h = configHolder;
        return result;
    }

    /**
     * Returns true only when a session ping was queued. It returns false when the tracking data in
     * b, the dictionary in c or its JsonUtil is missing, or when no ping URL could be built.
     */
    public final boolean a() {
        PosterTrackingData posterTrackingData = (PosterTrackingData) this.b;
        if (posterTrackingData == null) {
            return false;
        }
        JsonUtil jsonUtil = posterTrackingData.jsonUtil;
        if (((MetadataDictionary) this.c) == null || jsonUtil == null) {
            return false;
        }
        String deviceId = jsonUtil.getDeviceId();
        ((MetadataDictionary) this.c).put("nol_deviceId", deviceId);
        ((MetadataDictionary) this.c).put("nol_bldv", jsonUtil.getBuildVersion());
        jsonUtil.loadVeid();
        ((MetadataDictionary) this.c).put("nol_veid", "");
        ((MetadataDictionary) this.c).put("nol_useroptout", ((PosterTrackingData) this.b).isUserOptedOut() ? "true" : "");
        // g always receives the current time, so it can serve as the access-time fallback below.
        this.g = String.valueOf(JsonUtil.now());
        String accessTime;
        // When the id in a is empty, the access time is that same empty string. Otherwise it is e,
        // or now if e is null. For example, a = "x" and e = null gives h = g.
        if (((String) this.a).isEmpty()) {
            accessTime = (String) this.a;
        } else {
            accessTime = (String) this.e;
            if (accessTime == null) {
                accessTime = (String) this.g;
            }
        }
        this.h = accessTime;
        ((MetadataDictionary) this.c).put("nol_fpid", (String) this.a);
        ((MetadataDictionary) this.c).put("nol_fpidCreateTime", (String) this.d);
        ((MetadataDictionary) this.c).put("nol_fpidAccessTime", (String) this.h);
        ((MetadataDictionary) this.c).put("nol_fpidLastEMMPingTime", (String) this.f);
        // The snapshot is taken before applyParameters and handed back to restoreParameters on
        // every path, whether or not a ping is queued.
        HashMap savedParameters = JsonUtil.saveParameters((MetadataDictionary) this.c);
        JsonUtil.applyParameters((PosterTrackingData) this.b, (MetadataDictionary) this.c);
        String sessionUrl = ((MetadataDictionary) this.c).get("nol_sessionURL");
        EventDatabase eventDatabase = ((PosterTrackingData) this.b).eventDatabase;
        boolean generated = false;
        // A ping is attempted only with a non-empty nol_sessionURL and an event database.
        // Otherwise the method returns false and h keeps the access time.
        if (!(sessionUrl == null || sessionUrl.isEmpty() || eventDatabase == null)) {
            String pingUrl = ((MetadataDictionary) this.c).buildUrl(sessionUrl);
            if (!pingUrl.isEmpty()) {
                // Queued as a GET stamped with the current time.
                eventDatabase.enqueue(1, -1, pingUrl, "GET", null, JsonUtil.now(), 14);
                ((PosterTrackingData) this.b).log('D', "Session ping generated");
                generated = true;
            } else {
                ((PosterTrackingData) this.b).log('D', "Unable to generate Session ping !");
                // A failed URL build clears h.
                this.h = null;
            }
        }
        JsonUtil.restoreParameters((MetadataDictionary) this.c, savedParameters);
        return generated;
    }

    /**
     * Memoizes one supplier per type in map b, caching null results too, so a missing optional
     * class is looked up only once. Types 0 to 4 each build a supplier, any other type caches
     * null, and only non-null results add the type to set c.
     */
    public final Supplier c(int type) {
        Map map = (Map) this.b;
        if (map.containsKey(type)) {
            return (Supplier) map.get(type);
        }
        DataSourceFactory dataSourceFactory = (DataSourceFactory) this.e;
        // getClass() fails fast if no data-source factory was set, before any supplier is built.
        dataSourceFactory.getClass();
        Supplier supplier = null;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            supplier = new FactoryLoader(this, dataSourceFactory, 3);
                        }
                    } else {
                        try {
                            // The class is looked up by name at runtime; if it is absent,
                            // ClassNotFoundException leaves the supplier null, which is then
                            // cached.
                            supplier = new r_2(6, Class.forName("com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory").asSubclass(MediaSourceFactory.class));
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                } else {
                    supplier = new FactoryLoader(HlsMediaSource$Factory.class.asSubclass(MediaSourceFactory.class), dataSourceFactory, 2);
                }
            } else {
                try {
                    supplier = new FactoryLoader(Class.forName("com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class), dataSourceFactory, 1);
                } catch (ClassNotFoundException ignored) {
                }
            }
        } else {
            supplier = new FactoryLoader(DashMediaSource$Factory.class.asSubclass(MediaSourceFactory.class), dataSourceFactory, 0);
        }
        map.put(type, supplier);
        if (supplier != null) {
            ((Set) this.c).add(type);
        }
        return supplier;
    }

    /**
     * Leaves every field null; b then fills them.
     */
    public d_2() {}
}
