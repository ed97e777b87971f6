/*
 * Bundles many unrelated callbacks into one class whose behaviour is picked by the int mode field,
 * so one instance answers only in the way its mode selects. Methods such as get,
 * checkVersionState, parseHitMiss, encodeHighLevel, fragmentTag and construct branch on mode, and
 * unknown values fall to each method's default branch. The other methods either delegate to helper
 * classes or return fixed values. Static helpers cover config defaults, 6-bit packing, device form
 * checks and fragment creation. The only shared state is mode, which the constructors set.
 */
package app.task;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import mapping.ValueMapper;
import media.SourceSetter;
import arrays.ArrayTransformer;
import arrays.ArraySpec;
import arrays.ArrayItem;
import content.ContentReader;
import content.ContentStream;
import content.TransformContext;
import resolve.ResourceResolver;
import resolve.ResourceCallback;
import resolve.ResourceUtils;
import supply.Supplier;
import elements.ArrayElement;
import release.Releasable;
import config.ConfigFactory;
import cache.HitMissParser;
import creation.ConfigCreator;
import settings.AppConfig;
import settings.ConfigProvider;
import options.Options;
import frames.Frame;
import codec.GifWrapper;
import codec.SymbolWriter;
import buffers.BufferPool;
import bytes.ByteRange;
import threading.ThreadPool;
import defaults.Defaults;
import retry.RetryPolicy;
import layout.DpRange;
import units.Dp;
import ui.UiHelpers;
import pairs.LanguagePair;
import bundle.BundleUtils;
import matrix.MatrixWriter;
import writers.ByteWriter;
import writers.NumericWriter;
import writers.WrappedWriter;
import writers.SimpleWriter;
import modes.ModeWriter;
import app.events.EventDispatcher;
import selection.ResourceCheck;
import text.FlowKt;
import parse.ArrayUtil;
import encoding.HighLevelEncoder;
import encoding.EncoderContext;
import barcode.BitMatrix;
import ordering.Ordinals;
import app.ui.alert.WindowSizeRange;
import device.form.DeviceType;
import browse.fragment.BrowseFragment;
import purchase.ui.PurchaseCompletedFragment;
import app.offline3.OfflineViewModel;

public final class AppHelper implements ResultListener, ValueMapper, com.bumptech.glide.load.resource.bitmap.D_2, Supplier, Releasable, ConfigFactory, HitMissParser, SourceSetter, ArrayTransformer, ContentReader, ResourceResolver, ResourceCallback, ConfigCreator, ConfigProvider, ObjectConstructor, com.google.zxing.c_2, HighLevelEncoder {
    /**
     * Public and mutable, so any caller can change the behaviour of an instance after it is built.
     */
    public int mode;

    /**
     * Mode 8 matches no special case here, so get returns Defaults.instance, fragmentTag returns
     * BrowseFragment.TAG and construct returns a TreeMap.
     */
    public AppHelper() {
        this(8);
    }

    /**
     * The argument is not read. A new config is built on each call and its expiry is measured from
     * the wall clock at call time, so two calls return different expiresAt values.
     */
    public static AppConfig createDefaultConfig(AppHelper appHelper) {
        RetryPolicy retryPolicy = new RetryPolicy(8, 4, 6);
        com.bumptech.glide.load.engine.k_2 cachePolicy = new com.bumptech.glide.load.engine.k_2(true, false, false);
        // valid for one hour
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new AppConfig(expiresAt, retryPolicy, cachePolicy, 10.0, 1.2, 60);
    }

    /**
     * The body is empty, so calls have no effect whatever the level.
     */
    public static void log(int level, String msg) {
    }

    // Packs up to four 6-bit values into up to three bytes
    public static String nibbles(StringBuilder builder) {
        // Each char is treated as a value from 0 to 63. A larger char would overlap the next
        // field's bits and change the bytes produced.
        int length = builder.length();
        // An empty builder has nothing to pack, so it throws instead of returning an empty string.
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Missing positions count as 0. For example, values 1, 2, 3, 4 give 1<<18 + 2<<12 + 3<<6 +
        // 4 = 270532, which is 0x0420C4.
        int packed = (builder.charAt(0) << 18) + ((length >= 2 ? builder.charAt(1) : '\0') << 12)
                + ((length >= 3 ? builder.charAt(2) : '\0') << 6) + (length >= 4 ? builder.charAt(3) : '\0');
        // Splits the 24 bits into three bytes. For 0x0420C4 these are 4, 32 and 196.
        char first = (char) (packed >> 16 & 0xff);
        char second = (char) (packed >> 8 & 0xff);
        char third = (char) (packed & 0xff);
        StringBuilder result = new StringBuilder(3);
        result.append(first);
        // One value gives one byte, two give two, and three or four give three. A lone value 31
        // packs to 31<<2 = 124.
        if (length >= 2) {
            result.append(second);
        }
        if (length >= 3) {
            result.append(third);
        }
        return result.toString();
    }

    public static DpRange toDpRange(WindowSizeRange range) {
        Dp start = new Dp(range.start);
        Dp end = new Dp(range.end);
        return new DpRange(start, end);
    }

    /**
     * Classifies the device first: TV wins outright, then the smallest width decides, with 600dp
     * and up as modern tablet, 480dp and up as tablet, and mobile otherwise. Only the modern
     * tablet class returns true, so a TV with a wide screen returns false and a 540dp device is a
     * tablet and returns false.
     */
    public static boolean isModernTablet(Context context) {
        boolean television = UiHelpers.isTelevision(context);
        DeviceType modernTablet = DeviceType.MODERN_TABLET;
        return (television ? DeviceType.TV
                : context.getResources().getConfiguration().smallestScreenWidthDp >= 600.0F ? modernTablet
                : context.getResources().getConfiguration().smallestScreenWidthDp >= 480.0F ? DeviceType.TABLET
                : DeviceType.MOBILE) == modernTablet;
    }

    public static BrowseFragment newBrowseFragment(String pageId, String pageTitle) {
        BrowseFragment fragment = new BrowseFragment();
        // The page id and title go into the argument bundle under these two keys, so the fragment
        // has them when it is recreated from its arguments.
        fragment.setArguments(BundleUtils.bundleOf(new LanguagePair("BROWSE_PAGE_ID", pageId), new LanguagePair("BROWSE_PAGE_STRING", pageTitle)));
        return fragment;
    }

    public AppHelper(int mode) {
        this.mode = mode;
    }

    @Override
    public Object get() {
        // Mode 5 builds a new ThreadPool on each call, with its own single-thread executor. Every
        // other mode returns the same shared Defaults.instance.
        switch (this.mode) {
            case 5: {
                return new ThreadPool(1, Executors.newSingleThreadExecutor());
            }
        }
        return Defaults.instance;
    }

    @Override
    public Object logSettingsError(Task task) {
        // When task.l() is false, the error is logged with task.i() as the throwable. The method
        // returns null on both paths.
        if (!task.l()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.i());
        }
        return null;
    }

    @Override
    public com.bumptech.glide.load.engine.C_2 e(com.bumptech.glide.load.engine.C_2 resource, Options options) {
        // Reads the frame's buffer through a read-only view so the bytes can be read without
        // moving the original buffer's position.
        ByteBuffer buffer = ((Frame) ((GifWrapper) resource.get()).data.holder.value).buffer.asReadOnlyBuffer();
        AtomicReference pool = BufferPool.pool;
        ByteRange byteRange;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byteRange = new ByteRange(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            byteRange = null;
        }
        byte[] bytes;
        // The backing array is reused directly only when it starts at offset 0 and is exactly the
        // buffer's length. Otherwise the bytes are copied.
        if (byteRange != null && byteRange.offset == 0 && byteRange.length == ((byte[]) byteRange.array).length) {
            bytes = buffer.array();
        } else {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new com.bumptech.glide.load.resource.bitmap.z_2(bytes);
    }

    @Override
    public int getResourceId(Context context, String name, boolean flag) {
        return ResourceUtils.lookupResourceId(context, name, flag);
    }

    @Override
    public int getResourceType(Context context, String name) {
        return ResourceUtils.lookupResourceType(context, name);
    }

    @Override
    public ArrayItem[] createArray(ArraySpec[] specs, TransformContext transformContext) {
        ArrayItem[] items = new ArrayItem[specs.length];
        for (int i = 0; i < specs.length; i++) {
            ArraySpec spec = specs[i];
            items[i] = spec == null ? null : new ArrayElement(spec.key, spec.value);
        }
        return items;
    }

    public boolean isLoggable(int level) {
        return Ordinals.compare(this.mode, level) <= 0;
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object object) throws IOException {
        // Object must be a ParcelFileDescriptor, or the cast throws ClassCastException. Only its
        // raw file descriptor is passed on.
        mediaExtractor.setDataSource(((ParcelFileDescriptor)object).getFileDescriptor());
    }

    @Override
    public ResourceCheck checkVersionState(Context context, String name, ResourceResolver resourceResolver) {
        // Starts at 0 so that when type is 0, any nonzero id passes the id >= lowest test.
        int lowest = 0;
        switch (this.mode) {
            case 14: {
                ResourceCheck resourceCheck = new ResourceCheck(2);
                // Mode 14 looks up only the id, with flag false, and never sets type. Any nonzero
                // id gives result 1.
                if ((resourceCheck.id = resourceResolver.getResourceId(context, name, false)) == 0) {
                    resourceCheck.result = 0;
                } else {
                    resourceCheck.result = 1;
                }
                return resourceCheck;
            }
            default: {
                ResourceCheck resourceCheck = new ResourceCheck(2);
                resourceCheck.type = resourceResolver.getResourceType(context, name);
                int id = resourceResolver.getResourceId(context, name, true);
                resourceCheck.id = id;
                int type = resourceCheck.type;
                // A zero type with a zero id means nothing was found, so it returns 0 early.
                // Otherwise the id is compared against lowest. For example, type 5 with id 7 gives
                // 1, type 5 with id 3 gives -1, and type 0 with id 4 gives 1.
                if (type == 0) {
                    if (id == 0) {
                        resourceCheck.result = 0;
                        return resourceCheck;
                    }
                } else {
                    lowest = type;
                }
                if (id >= lowest) {
                    resourceCheck.result = 1;
                } else {
                    resourceCheck.result = -1;
                }
                return resourceCheck;
            }
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)object).getFileDescriptor());
    }

    @Override
    public int parseHitMiss(String value) {
        switch (this.mode) {
            case 0: {
                int hash = value.hashCode();
                int result = 1;
                if (hash == 72563) {
                    if (!value.equals("Hit")) return result;
                    return 2;
                }
                if (hash == 2398492) {
                    if (!value.equals("Miss")) return result;
                    return 3;
                }
                result = 1;
                return result;
            }
        }
        int hash = value.hashCode();
        int result = 1;
        if (hash == 72563) {
            if (!value.equals("Hit")) return result;
            return 2;
        }
        if (hash == 2398492) {
            if (!value.equals("Miss")) return result;
            return 3;
        }
        result = 1;
        return result;
    }

    @Override
    public AppConfig createConfigFromJson(AppHelper appHelper, JSONObject jsonObject) {
        return createDefaultConfig(appHelper);
    }

    @Override
    public long identity(long value) {
        return value;
    }

    // mode 28 encodes ASCII, every other mode encodes EDIFACT
    @Override
    public void encodeHighLevel(EncoderContext encoderContext) {
        String message = encoderContext.msg;
        switch (this.mode) {
            case 28: {
                // Counts the run of digits starting at the current position. A run of two or more
                // is encoded as one pair.
                int start = encoderContext.pos;
                int length = message.length();
                int end;
                for (end = start; end < length && FlowKt.isDigit(message.charAt(end)); end++) {
                }
                if (end - start >= 2) {
                    int first = message.charAt(encoderContext.pos);
                    int second = message.charAt(encoderContext.pos + 1);
                    if (!FlowKt.isDigit((char) first) || !FlowKt.isDigit((char) second)) {
                        throw new IllegalArgumentException("not digits: " + (char) first + (char) second);
                    }
                    first -= 48;
                    second -= 48;
                    // Two digits become one codeword of 130 plus their two-digit value. For
                    // example, "37" gives 37 + 130 = 167, and the position moves past both digits.
                    encoderContext.writeChar((char) (second + first * 10 + 130));
                    encoderContext.pos += 2;
                } else {
                    int current = encoderContext.getCurrentChar();
                    // When findMode chooses a mode other than 0, it writes that mode's switch
                    // codeword and records the mode in newEncoding for the caller. It does not
                    // consume the current character.
                    int newMode = FlowKt.findMode(message, encoderContext.pos, 0);
                    if (newMode != 0) {
                        if (newMode == 1) {
                            encoderContext.writeChar('\u00e6');
                            encoderContext.newEncoding = 1;
                        } else if (newMode == 2) {
                            encoderContext.writeChar('\u00ef');
                            encoderContext.newEncoding = 2;
                        } else if (newMode == 3) {
                            encoderContext.writeChar('\u00ee');
                            encoderContext.newEncoding = 3;
                        } else if (newMode == 4) {
                            encoderContext.writeChar('\u00f0');
                            encoderContext.newEncoding = 4;
                        } else if (newMode == 5) {
                            encoderContext.writeChar('\u00e7');
                            encoderContext.newEncoding = 5;
                        } else {
                            throw new IllegalStateException(com.bumptech.glide.load.engine.l_2.m("Illegal mode: ", newMode));
                        }
                    } else if (FlowKt.isExtendedAscii((char) current)) {
                        encoderContext.writeChar('\u00eb');
                        current -= 127;
                        encoderContext.writeChar((char) current);
                        ++encoderContext.pos;
                    } else {
                        // A plain char is written as its value plus 1, so 'A' (65) becomes 66.
                        encoderContext.writeChar((char) (current + 1));
                        ++encoderContext.pos;
                    }
                }
                return;
            }
            default: {
                // Collects 6-bit values until there are four to pack into three codewords.
                StringBuilder buffer = new StringBuilder();
                StringBuilder codewords;
                while (true) {
                    boolean hasMore = encoderContext.hasMoreChars();
                    codewords = encoderContext.codewords;
                    if (!hasMore) break;
                    int c = encoderContext.getCurrentChar();
                    // Chars 32 to 63 are kept as they are, and 64 to 94 drop 64, so '5' stays 53
                    // and 'A' becomes 1. Any other char goes to failOnChar.
                    if (c >= 32 && c <= 63) {
                        buffer.append((char) c);
                    } else if (c >= 64 && c <= 94) {
                        buffer.append((char) (c - 64));
                    } else {
                        FlowKt.failOnChar((char) c);
                        throw null;
                    }
                    ++encoderContext.pos;
                    // After each full group of four, the group is packed and removed from the
                    // buffer. Encoding continues only while findMode, starting from mode 4 at the
                    // new position, still returns 4. Otherwise newEncoding is set to 0 and the
                    // loop stops.
                    if (buffer.length() < 4) continue;
                    codewords.append(nibbles(buffer));
                    buffer.delete(0, 4);
                    if (FlowKt.findMode(message, encoderContext.pos, 4) == 4) continue;
                    encoderContext.newEncoding = 0;
                    break;
                }
                // The value 31 is added after the 0 to 3 leftover values, so count is always at
                // least 1. A leftover "AB" becomes 1, 2, 31 with count 3.
                buffer.append((char) 31);
                try {
                    int count = buffer.length();
                    boolean restInAscii = true;
                    if (count != 0) {
                        if (count == 1) {
                            // With no leftovers, the symbol is sized for the codewords so far. If
                            // the remaining input does not fit, it is sized for one more codeword.
                            encoderContext.updateSymbolInfo(codewords.length());
                            int available = encoderContext.symbolInfo.capacity - codewords.length();
                            int remaining = message.length() - encoderContext.skipAtEnd - encoderContext.pos;
                            if (remaining > available) {
                                encoderContext.updateSymbolInfo(codewords.length() + 1);
                                available = encoderContext.symbolInfo.capacity - codewords.length();
                            }
                            // If the remaining input fits into at most 2 free codewords, it stops
                            // without writing anything.
                            if (remaining <= available && available <= 2) break;
                        }
                        if (count > 4) throw new IllegalStateException("Count must not exceed 4");
                        // restChars is the number of real input chars left in the buffer, not
                        // counting the appended 31.
                        int restChars = count - 1;
                        String encoded = nibbles(buffer);
                        // Falling back to re-encoding the leftovers stays possible only when the
                        // input is used up and at most two chars remain.
                        if (encoderContext.hasMoreChars() || restChars > 2) {
                            restInAscii = false;
                        }
                        if (restChars <= 2) {
                            encoderContext.updateSymbolInfo(codewords.length() + restChars);
                            // With at least three free codewords after sizing for the leftovers,
                            // the packed leftovers are appended.
                            if (encoderContext.symbolInfo.capacity - codewords.length() >= 3) {
                                encoderContext.updateSymbolInfo(codewords.length() + encoded.length());
                                codewords.append(encoded);
                                break;
                            }
                        }
                        // Clearing symbolInfo and rewinding pos by restChars returns those chars
                        // to the input so they are encoded again. Nothing is written for them
                        // here.
                        if (restInAscii) {
                            encoderContext.symbolInfo = null;
                            encoderContext.pos -= restChars;
                            break;
                        }
                        codewords.append(encoded);
                    }
                } finally {
                    // Runs on every exit, including the early breaks, so newEncoding is always 0
                    // when this branch ends.
                    encoderContext.newEncoding = 0;
                }
                break;
            }
        }
    }

    @Override
    public Object reorderSheet(Uri uri, ContentStream contentStream) throws IOException {
        // Only the first line of the stream is read. For an empty stream readLine returns null,
        // and that null is passed to parseLine.
        String line = new BufferedReader(new InputStreamReader(contentStream)).readLine();
        return ArrayUtil.parseLine(line);
    }

    public String fragmentTag() {
        // Mode 2 and mode 10 pick their own tags. Every other mode, including the default 8, gives
        // the browse tag.
        switch (this.mode) {
            case 2:
                return PurchaseCompletedFragment.TAG;
            case 10:
                return OfflineViewModel.TAG;
            default:
                return BrowseFragment.TAG;
        }
    }

    @Override
    public Object construct() {
        // A new collection is returned on each call: mode 24 gives a TreeSet, 25 an ArrayList, and
        // every other mode a TreeMap.
        switch (this.mode) {
            case 24:
                return new TreeSet<>();
            case 25:
                return new ArrayList<>();
            default:
                return new TreeMap<>();
        }
    }

    @Override
    public BitMatrix l(String contents, com.google.zxing.a_2 format, int width, int height, Map hints) {
        com.google.zxing.c_2 writer;
        // Picks a writer from the format's ordinal. Ordinals 9, 12 and 13, and any ordinal above
        // 15, throw IllegalArgumentException. The chosen writer receives the same arguments
        // unchanged.
        switch (format.ordinal()) {
            case 0:
                writer = new SymbolWriter(27);
                break;
            case 1:
                writer = new ByteWriter();
                break;
            case 2:
                writer = new NumericWriter(1);
                break;
            case 3:
                writer = new NumericWriter(2);
                break;
            case 4:
                writer = new NumericWriter(0);
                break;
            case 5:
                writer = new MatrixWriter(28);
                break;
            case 6:
                writer = new WrappedWriter(1);
                break;
            case 7:
                writer = new WrappedWriter(0);
                break;
            case 8:
                writer = new SimpleWriter();
                break;
            case 10:
                writer = new SymbolWriter(29);
                break;
            case 11:
                writer = new ModeWriter(0);
                break;
            case 14:
                writer = new EventDispatcher(16);
                break;
            case 15:
                writer = new WrappedWriter(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        return writer.l(contents, format, width, height, hints);
    }

    @Override
    public void release(Object object) {
    }

    public AppHelper(int mode, int variant) {
        this.mode = mode;
        // Each value from 1 to 29 is stored unchanged. Any other value, including 0, negatives and
        // values above 29, ends up as mode 0.
        switch (mode) {
            default: {
                this.setMode(0);
                break;
            }
            case 29: {
                this.setMode(29);
                break;
            }
            case 28: {
                this.setMode(28);
                break;
            }
            case 27: {
                this.setMode(27);
                break;
            }
            case 26: {
                this.setMode(26);
                break;
            }
            case 25: {
                this.setMode(25);
                break;
            }
            case 24: {
                this.setMode(24);
                break;
            }
            case 23: {
                this.setMode(23);
                break;
            }
            case 22: {
                this.setMode(22);
                break;
            }
            case 21: {
                this.setMode(21);
                break;
            }
            case 20: {
                this.setMode(20);
                break;
            }
            case 19: {
                this.setMode(19);
                break;
            }
            case 18: {
                this.setMode(18);
                break;
            }
            case 17: {
                this.setMode(17);
                break;
            }
            case 16: {
                this.setMode(16);
                break;
            }
            case 15: {
                this.setMode(15);
                break;
            }
            case 14: {
                this.setMode(14);
                break;
            }
            case 13: {
                this.setMode(13);
                break;
            }
            case 12: {
                this.setMode(12);
                break;
            }
            case 11: {
                this.setMode(11);
                break;
            }
            case 10: {
                this.setMode(10);
                break;
            }
            case 9: {
                this.setMode(9);
                break;
            }
            case 8: {
                this.setMode(8);
                break;
            }
            case 7: {
                this.setMode(7);
                break;
            }
            case 6: {
                this.setMode(6);
                break;
            }
            case 5: {
                this.setMode(5);
                break;
            }
            case 4: {
                this.setMode(4);
                break;
            }
            case 3: {
                this.setMode(3);
                break;
            }
            case 2: {
                this.setMode(2);
                break;
            }
            case 1: {
                this.setMode(1);
            }
        }
    }

    public AppHelper(Object source) {
        // The mode is 9 whatever source is passed.
        this(9);
    }

    /**
     * The mode stays at Java's default of 0, so parseHitMiss takes its mode 0 branch and the other
     * switches take their defaults.
     */
    public AppHelper(int first, int second, int third) {
    }

    private void setMode(int mode) {
        this.mode = mode;
    }
}
