/*
 * Collects static helpers behind an abstract base whose few instance hooks are left to subclasses:
 * a metadata decode entry point, node acceptance and evaluation, and key, tag and extras
 * accessors. The companion covers several unrelated jobs: null and argument checks that name the
 * caller and trim this class's frames from the thrown exception, coroutine exception and channel
 * setup, emoji font metadata and provider lookup, GraphQL error parsing, stored UUID keys,
 * navigation dispatch by launch type, and Compose screens. The UUID helpers chain: getUuidKey
 * feeds getUuidString, which isUuidUnchanged compares against. The companion holds no fields; the
 * UUID helpers read and write through the UuidStore singleton.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util

import ads.AdResource
import ads.Attribute
import ads.ResourceLoadCallback
import ads.ResourceType
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model.PlaybackOptions
import api.PageInfo
import buttons.AppButton
import buttons.ButtonType
import buttons.LogoutConfirmation
import card.InfoCard
import com.google.android.exoplayer2.util.Assertions as Checks
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny
import com.google.android.gms.internal.measurement.u_2
import com.google.zxing.qrcode.encoder.ByteMatrix
import common.VerticalSpacer
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import designsystem.OneAppColors
import kotlin.enums.EnumEntries as EnumEntryList
import app.enums.EnumOrdinals
import kotlin.NotImplementedError as MissingImplementationException
import header.SectionHeader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import loader.RequestQueue
import logging.ErrorLogger
import com.google.android.exoplayer2.metadata.Metadata as DecodedMetadata
import com.google.android.exoplayer2.metadata.MetadataInputBuffer as InputBuffer
import app.model.NextGenPlayerData
import app.model.NpvrItem
import model.PageRange
import app.model.PlaybackEntitlement
import app.model.NotPlayable
import app.model.Trailer
import se.tv4.shared.businessrules.model.offline.OfflineData
import navigation.LaunchType
import app.navigation.content.UiWithFlag
import network.Request
import nodes.NodeCandidate
import nodes.NodeRequest
import app.player2.ChannelPlaybackLauncher as DefaultPlayerDispatcher
import app.listeners.ListenerContract
import se.tv4.shared.player.offline.MobileOfflinePlayerActivity
import shared.AppBottomSheet
import shared.SubtitleContainer
import shared.UpsellAction
import shared.UpsellBanner
import shared.playContent
import app.analytics3.KeyValueStore as UuidStore
import theme.AppTheme
import app.dispatch.Configuration
import app.dispatch.ConfigurationHolder
import app.dispatch.SdkLogger as TaskDispatcher
import app.dispatch.PrefKey as UuidKey
import app.dispatch.EnumStringMappers as UuidTypeNames
import app.dispatch.UuidTypeSwitch
import upsell.UpsellMessage
import androidx.compose.material3.Text as Material3Text

/**
 * Subclasses must supply getKey, getTag and getExtras. accepts, evaluate and the two-argument
 * decode throw UnsupportedOperationException unless overridden, so a caller that reaches a hook
 * its subclass has not overridden gets that exception.
 */
abstract class AppUtils {

    abstract fun getKey(): String

    abstract fun getTag(): String

    open fun accepts(candidate: NodeCandidate?): Boolean = throw UnsupportedOperationException("accepts")

    /**
     * Receives the buffer only after the one-argument decode below has checked it, so an override
     * of this method keeps those checks as long as callers enter through that one.
     */
    open fun decode(inputBuffer: InputBuffer, buffer: ByteBuffer): DecodedMetadata? = throw UnsupportedOperationException("decode")

    abstract fun getExtras(): Bundle?

    open fun decode(inputBuffer: InputBuffer): DecodedMetadata? {
        // A null data buffer fails here with a NullPointerException before any check runs.
        val buffer = inputBuffer.data!!
        // Requires the buffer to start at position 0 and to be backed by an array with offset 0,
        // so an override of the two-argument decode can read buffer.array() from index 0 as the
        // start of the payload; a sliced or direct buffer fails this argument check.
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // Int.MIN_VALUE is the decode-only buffer flag
        return if (inputBuffer.isDecodeOnly) null else decode(inputBuffer, buffer)
    }

    open fun evaluate(request: NodeRequest?): Any? = throw UnsupportedOperationException("evaluate")

    companion object {

        // Looked up by reflection rather than linked, so a missing class or method, like any other
        // Throwable during the call, is caught and gives an empty set; a null result also gives an
        // empty set.
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            return try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return emptySet<Any>()
                val set = result as Set<*>
                // A single element that is not an IntArray discards the whole set rather than
                // being filtered out; an empty set passes this check unchanged.
                if (set.all { it is IntArray }) set else emptySet<Any>()
            } catch (e: Throwable) {
                emptySet<Any>()
            }
        }

        // Routes an exception to the context's CoroutineExceptionHandler when one is present,
        // otherwise to the coroutine library's uncaught-exception path.
        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            try {
                val handler = context[CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, e)
                    return
                }
            } catch (t: Throwable) {
                // If the handler itself throws, a new RuntimeException wraps the handler's failure
                // and carries the original as suppressed, so neither is lost; when the handler
                // rethrew the very same object it is passed on unwrapped, since a throwable cannot
                // suppress itself.
                var error = e
                if (e !== t) {
                    error = RuntimeException("Exception while trying to handle coroutine exception", t)
                    error.addSuppressed(e)
                }
                handleUncaughtCoroutineException(context, error)
                return
            }
            // Reached only when the context has no handler.
            handleUncaughtCoroutineException(context, e)
        }

        // defaults is a bitmask for omitted arguments: bit 1 forces onCancelling to false and bit
        // 2 turns on immediate invocation, which is otherwise off. Example: defaults 2 with
        // onCancelling true calls invokeOnCompletion(true, true, handler); defaults 3 calls it
        // with (false, true, handler).
        @JvmStatic
        fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: CompletionHandler, defaults: Int): DisposableHandle {
            return job.invokeOnCompletion(if (defaults and 1 != 0) false else onCancelling, defaults and 2 != 0, handler)
        }

        // Mind the argument order: the second parameter is the prefix, so concatWith(5, "id=")
        // gives "id=5", and a null right gives "id=null".
        @JvmStatic
        fun concatWith(right: Any?, left: String): String {
            return left + right
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> {
            // The stdlib's own factory (R8 merged it here); it is internal to Kotlin source.
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            return kotlin.enums.enumEntries(entries)
        }

        // True only when both a width and a height attribute with non-empty values appear, in any
        // order. Names match case-sensitively, attributes with a null or empty value are ignored,
        // duplicates are harmless, and an empty list gives false. The nullable Booleans act only
        // as found flags; they are never set to false.
        @JvmStatic
        fun hasWidthAndHeight(dimensions: List<Attribute>): Boolean {
            var isWidthFound: Boolean? = null
            var isHeightFound: Boolean? = null
            for (attribute in dimensions) {
                if ("width" == attribute.name && !TextUtils.isEmpty(attribute.value)) {
                    isWidthFound = true
                } else if ("height" == attribute.name && !TextUtils.isEmpty(attribute.value)) {
                    isHeightFound = true
                }
            }
            return isWidthFound != null && isHeightFound != null
        }

        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?): Boolean {
            // Null-safe equality: two nulls are equal, exactly one null is unequal, and otherwise
            // the left operand's equals decides.
            return if (a != null) a == b else b == null
        }

        // Queues a network request for each ad resource that still has no content and is not HTML;
        // resources that already have content, or are HTML, are left alone. Each entry value is
        // cast to AdResource, so a value of another type fails with ClassCastException at that
        // entry, after earlier entries have already been queued.
        @JvmStatic
        fun sendPlayerData(result: EnumMap<*, *>, clientId: Int) {
            val resultIterator = result.entries.iterator()

            while (resultIterator.hasNext()) {
                val resultEntry = resultIterator.next()
                val data = resultEntry.value as AdResource
                if (data.content == null && data.type != ResourceType.HTML) {
                    // Every request gets its own empty header map and the caller's clientId, and
                    // the resource is handed to the callback together with the constant 1. The map
                    // itself is not modified.
                    val request = Request()
                    request.url = data.url
                    request.headers = HashMap()
                    request.clientId = clientId
                    RequestQueue.enqueue(request, ResourceLoadCallback(1, data))
                }
            }
        }

        @JvmStatic
        fun getNameOrEmpty(g0: PlaybackEntitlement?): String {
            // Returns the entitlement's access-control value, or an empty string when the
            // entitlement, its specification or the value is null.
            return g0?.specification?.accessControl ?: ""
        }

        // Considers only playables that are PlaybackEntitlement: prefers the first that is also an
        // NpvrItem, else the first entitlement, else null. Example: [X (not an entitlement), E1,
        // N1 (NpvrItem)] returns N1; [E1, E2] returns E1; a list with no entitlements returns
        // null.
        @JvmStatic
        fun findPreferredItem(feed: PlaybackOptions): PlaybackEntitlement? {
            val items = feed.playables.filterIsInstance<PlaybackEntitlement>()
            val instance = items.firstOrNull { it is NpvrItem }
            return instance ?: items.firstOrNull()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataList {
            // Works on a duplicate so the caller's buffer position is left as it was. Table
            // offsets read below are applied as absolute buffer positions, so the font data is
            // expected to begin at index 0 of the buffer.
            val buffer1 = buffer.duplicate()
            // Multi-byte fields are read big-endian. The position calls go through Buffer, whose
            // position(int) signature exists on every runtime, unlike ByteBuffer's newer covariant
            // override.
            buffer1.order(ByteOrder.BIG_ENDIAN)
            (buffer1 as Buffer).position(buffer1.position() + 4)
            // Skips 4 leading bytes, then reads the table count as an unsigned 16-bit value; a
            // count above 100 is rejected before any table record is scanned.
            val tableCount = buffer1.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer1 as Buffer).position(buffer1.position() + 6)
            // -1 marks that no meta table was found. Offsets are read as unsigned 32-bit values
            // widened to Long, so a set high bit does not turn them negative.
            var metaOffset = -1L
            for (i in 0 until tableCount) {
                // Each table record is 16 bytes: tag, 4 skipped bytes, offset, 4 more skipped
                // bytes. The scan stops at the first record whose tag matches.
                val tag = buffer1.int
                (buffer1 as Buffer).position(buffer1.position() + 4)
                val offset = buffer1.int.toLong() and 0xffffffffL
                (buffer1 as Buffer).position(buffer1.position() + 4)
                // "meta" table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
            }
            if (metaOffset != -1L) {
                // Moves forward from just past the matched record to the meta table's offset, then
                // past 12 header bytes to the data map count. Example: position 44 with metaOffset
                // 400 gives skip 356, landing at 400 and then 412.
                val skip = (metaOffset - buffer1.position()).toInt()
                (buffer1 as Buffer).position(buffer1.position() + skip)
                (buffer1 as Buffer).position(buffer1.position() + 12)
                val mapsCount = buffer1.int.toLong() and 0xffffffffL
                var i = 0
                // Each data map is 12 bytes: tag, data offset, and a third int that is read and
                // discarded.
                while (i < mapsCount) {
                    val tag = buffer1.int
                    val dataOffset = buffer1.int.toLong() and 0xffffffffL
                    buffer1.int
                    // "Emji" or "emji" map
                    if (1164798569 == tag || 1701669481 == tag) {
                        (buffer1 as Buffer).position((dataOffset + metaOffset).toInt())
                        // Map data offsets are relative to the meta table, hence dataOffset +
                        // metaOffset as the absolute position; for example metaOffset 400 and
                        // dataOffset 28 parse the flatbuffer at 428. Only the first matching map
                        // is used.
                        return MetadataList.getRootAsMetadataList(buffer1)
                    }
                    i++
                }
            }
            // Reached when there is no meta table, or when it has no matching map.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        fun readErrors(reader: JsonReader): List<Error> {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
                return emptyList()
            }
            reader.beginArray()
            val list = ArrayList<Error>()
            while (reader.hasNext()) {
                reader.beginObject()
                var locations: MutableList<Error.Location>? = null
                var path: MutableList<Any>? = null
                var extensions: Map<String, Any?>? = null
                var nonStandardFields: MutableMap<String, Any?>? = null
                // Fields absent from an error object stay null, except message, which defaults to
                // an empty string; a null message string also becomes empty.
                var message = ""
                while (reader.hasNext()) {
                    when (val name = reader.nextName()) {
                        "extensions" -> {
                            // An extensions value that is not a JSON object becomes null instead
                            // of failing.
                            @Suppress("UNCHECKED_CAST")
                            extensions = reader.readAny() as? Map<String, Any?>
                        }
                        "locations" -> {
                            // locations may be null or an array of objects, and each object yields
                            // one Location.
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                locations = null
                            } else {
                                val locationList = ArrayList<Error.Location>()
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    // A location missing line or column keeps -1 for it; any other
                                    // key inside is skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        val key = reader.nextName()
                                        if (objectsEqual(key, "line")) {
                                            line = reader.nextInt()
                                            continue
                                        }
                                        if (objectsEqual(key, "column")) {
                                            column = reader.nextInt()
                                            continue
                                        }
                                        reader.skipValue()
                                    }
                                    reader.endObject()
                                    locationList.add(Error.Location(line, column))
                                }
                                reader.endArray()
                                locations = locationList
                            }
                        }
                        "path" -> {
                            if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                path = null
                            } else {
                                val pathList = ArrayList<Any>()
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    // Numeric path segments, whether NUMBER or LONG tokens, are
                                    // stored as Int list indices; every other segment is read as a
                                    // string, which must not come back null because of the !!.
                                    val token = reader.peek()
                                    if (token != JsonReader.Token.NUMBER && token != JsonReader.Token.LONG) {
                                        pathList.add(reader.nextString()!!)
                                        continue
                                    }
                                    pathList.add(reader.nextInt())
                                }
                                reader.endArray()
                                path = pathList
                            }
                        }
                        "message" -> message = reader.nextString() ?: ""
                        else -> {
                            // Unknown keys are kept in insertion order. The map is created on the
                            // first one, so it stays null when the error has only standard fields;
                            // a repeated key keeps its last value.
                            if (nonStandardFields == null) {
                                nonStandardFields = LinkedHashMap()
                            }
                            nonStandardFields[name] = reader.readAny()
                        }
                    }
                }
                reader.endObject()
                list.add(Error(message, locations, path, extensions, nonStandardFields))
            }
            reader.endArray()
            return list
        }

        @JvmStatic
        fun createEmojiConfig(context: Context): FontRequestEmojiCompatConfig? {
            // Chooses the signature reader for the running API level: one for 28 and above,
            // another for older levels.
            val helper: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
                if (Build.VERSION.SDK_INT >= 28) {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                } else {
                    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
                }
            val packageManager = context.packageManager
            // Throws if the context has no package manager.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var info: ProviderInfo? = null
            // Only a provider that belongs to a system app is accepted, and the first such one
            // wins; resolve results without provider info are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    info = providerInfo
                    break
                }
            }
            val emojiCompatFont: FontRequest? = if (info != null) {
                try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // Each signing certificate becomes one byte array, and together they form the
                    // single certificate set passed to the font request.
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        list.add(signature.toByteArray())
                    }
                    FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(list))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (emojiCompatFont != null) FontRequestEmojiCompatConfig(context, emojiCompatFont) else null
        }

        @JvmStatic
        fun getUuidKey(playerBrandName: Int): UuidKey? {
            // Indexes the switch table by EnumOrdinals.ordinal of the type: entries 1, 2 and 3
            // select UUID, OCQ_UUID and C_UUID, and anything else is logged and gives null, which
            // getUuidString treats as nothing stored.
            return when (UuidTypeSwitch.cases[EnumOrdinals.ordinal(playerBrandName)]) {
                1 -> UuidKey.UUID
                2 -> UuidKey.OCQ_UUID
                3 -> UuidKey.C_UUID
                else -> {
                    TaskDispatcher.logDebug("couldn't find UUID Key for: " + UuidTypeNames.uuidTypeName(playerBrandName))
                    null
                }
            }
        }

        @JvmStatic
        fun getUuidUrlKey(playerBrandName: Int): UuidKey? {
            // 0 stands for a missing uuid type
            if (playerBrandName != 0) {
                when (UuidTypeSwitch.cases[EnumOrdinals.ordinal(playerBrandName)]) {
                    1, 2 -> return UuidKey.UUID_URL
                    3 -> return UuidKey.OCQ_UUID_URL
                }
            }
            TaskDispatcher.logDebug(
                "couldn't find UUID Url Key for: " +
                    if (playerBrandName != 0) UuidTypeNames.uuidTypeName(playerBrandName) else "null"
            )
            return null
        }

        @JvmStatic
        fun getUuidString(playerBrandName: Int): String? {
            val key = getUuidKey(playerBrandName)
            return if (key != null) {
                UuidStore.getInstance().getString(key, null)
            } else {
                null
            }
        }

        @JvmStatic
        fun setUuidUrl(playerBrandName: Int, uuid: String?) {
            val key = getUuidUrlKey(playerBrandName)
            var value = uuid
            if (key != null) {
                // For the type matched by EnumOrdinals.matches(3, ...), the stored value is the
                // configured ocqCuuidUrlPrefix followed by the uuid, e.g. prefix "p/" and uuid
                // "42" store "p/42". A null prefix stores null silently; an exception while
                // reading it, including a null uuid failing the !!, is logged and also stores
                // null.
                if (EnumOrdinals.matches(3, playerBrandName)) {
                    value = try {
                        if (((u_2.b().f as ConfigurationHolder).state.value as Configuration).ocqCuuidUrlPrefix != null) {
                            ((u_2.b().f as ConfigurationHolder).state.value as Configuration).ocqCuuidUrlPrefix + value!!
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        TaskDispatcher.logError("Cannot get ocqCuuidUrlPrefix from Configuration")
                        null
                    }
                }
                UuidStore.getInstance().putString(key, value)
            }
        }

        @JvmStatic
        fun isUuidUnchanged(uuidType: Int, uuid: String?): Boolean {
            if (uuid == null) {
                return false
            }
            val currentUuid = getUuidString(uuidType)
            val type = UuidTypeNames.uuidTypeName(uuidType)
            return if (currentUuid != null && currentUuid == uuid) {
                TaskDispatcher.logDebug("Uuid is equal -> using local $type")
                true
            } else {
                TaskDispatcher.logInfo("New UUID is not equal to previous using remote $type")
                false
            }
        }

        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            var isAvailable = true
            try {
                val connectivityManager: ConnectivityManager? =
                    UuidStore.getInstance().getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                        return isAvailable
                    }
                    isAvailable = false
                }
            } catch (e: Exception) {
                TaskDispatcher.logError(e.message)
            }

            return isAvailable
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: InputStream): ByteArrayOutputStream {
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream()
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    return output
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun applyMaskPenaltyRule1Internal(matrix: ByteMatrix, isHorizontal: Boolean): Int {
            val iLimit = if (isHorizontal) matrix.height else matrix.width
            val jLimit = if (isHorizontal) matrix.width else matrix.height
            val array = matrix.array
            var penalty = 0
            for (i in 0 until iLimit) {
                // prevBit starts at -1 and the count at 0, so the first cell that differs from -1
                // resets the count to 1 and starts the first run.
                var prevBit: Byte = -1
                var numSameBitCells = 0
                for (j in 0 until jLimit) {
                    val bit = if (isHorizontal) array[i][j] else array[j][i]
                    if (bit == prevBit) {
                        numSameBitCells++
                    } else {
                        if (numSameBitCells >= 5) {
                            penalty += numSameBitCells - 2
                        }
                        numSameBitCells = 1
                        prevBit = bit
                    }
                }
                // A run that reaches the end of the line has no differing cell to close it, so it
                // is scored here.
                if (numSameBitCells >= 5) {
                    penalty += numSameBitCells - 2
                }
            }
            return penalty
        }

        @JvmStatic
        fun trimStackTrace(name: String, e: RuntimeException) {
            val stackTrace = e.stackTrace
            var lastFrameIndex = -1

            for (index in stackTrace.indices) {
                if (name == stackTrace[index].className) {
                    lastFrameIndex = index
                }
            }
            // drop every frame up to and including the last one of this class
            val newStartIndex = lastFrameIndex + 1
            e.stackTrace = Arrays.copyOfRange(stackTrace, newStartIndex, stackTrace.size)
        }

        @JvmStatic
        fun toUpperCase(receivers: String): String {
            val length = receivers.length
            var index = 0
            while (index < length) {
                val receiver = receivers[index]
                if ('a' > receiver || receiver > 'z') {
                    index++
                    continue
                }
                val chars = receivers.toCharArray()
                while (index < length) {
                    val c = chars[index]
                    if (c in 'a'..'z') {
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            return receivers
        }

        @JvmStatic
        fun toLowerCase(receivers: String): String {
            val length = receivers.length
            var index = 0
            while (index < length) {
                val receiver = receivers[index]
                if ('A' > receiver || receiver > 'Z') {
                    index++
                    continue
                }
                val chars = receivers.toCharArray()
                while (index < length) {
                    val c = chars[index]
                    if (c in 'A'..'Z') {
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            return receivers
        }

        @JvmStatic
        fun throwUninitialized(propertyName: String): Nothing {
            val e = UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
            trimStackTrace(AppUtils::class.java.name, e)
            throw e
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String) {
            if (value == null) {
                val e = IllegalStateException("$message must not be null")
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int, message: String) {
            if (value < 0) throw IllegalArgumentException("$message cannot be negative but was: $value")
        }

        @JvmStatic
        fun requireNonNull(value: Any?) {
            if (value == null) {
                val e = NullPointerException()
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun requireNonNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                val e = NullPointerException(message)
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun requireNonNullConcat(value: Any?, message: String) {
            if (value == null) {
                val e = NullPointerException("$message must not be null")
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun checkNotNullParameter(value: Any?, paramName: String) {
            if (value == null) {
                val e = NullPointerException(createParameterIsNullMessage(paramName))
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, paramName: String) {
            if (value == null) {
                val e = IllegalArgumentException(createParameterIsNullMessage(paramName))
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun compareInts(a: Int, b: Int): Int {
            return if (a < b) -1 else if (a == b) 0 else 1
        }

        @JvmStatic
        fun compareNullable(compareTo: Comparable<Any?>?, thiz: Comparable<Any?>?): Int {
            return if (compareTo === thiz) 0 else if (compareTo == null) -1 else if (thiz == null) 1 else compareTo.compareTo(
                thiz
            )
        }

        @JvmStatic
        fun createParameterIsNullMessage(paramName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val name = AppUtils::class.java.name
            var index = 0
            // skip to the first frame of this class, then past all of them to reach the caller
            while (stackTrace[index].className != name) {
                index++
            }
            while (stackTrace[index].className == name) {
                index++
            }
            val element = stackTrace[index]
            return "Parameter specified as non-null is null: method " + element.className + "." +
                element.methodName + ", parameter " + paramName
        }

        @JvmStatic
        fun equalsIgnoreCase(named: String, str: String): Boolean {
            val length = named.length
            if (named === str) {
                return true
            }
            if (length != str.length) {
                return false
            }
            for (i in 0..length - 1) {
                val charAt: Char = named.get(i)
                val c: Char = str.get(i)
                if (charAt != c) {
                    // ASCII letters only: position of the letter in the alphabet, case folded
                    val letter1 = ((charAt.code or 0x20) - 97).toChar()
                    val letter2 = ((c.code or 0x20) - 97).toChar()
                    if (letter1 >= '\u001a' || letter1 != letter2) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun navigateToLaunchType(
            activity: AppCompatActivity,
            navigationAction: UiWithFlag,
            playerDispatcher: ListenerContract,
            resultLauncher: ActivityResultLauncher<Intent>,
            containerId: Int,
            fragmentTransactions: (Fragment) -> Unit
        ) {
            val launchType = navigationAction.launchType
            if (launchType is LaunchType.PlayerLaunch) {
                // Only NextGenPlayerData is played here. Any other data shows a long toast and
                // records an IllegalStateException with the NotPlayable reason, or a fixed reason
                // for other data, without starting playback.
                if (launchType.playerData !is NextGenPlayerData) {
                    Toast.makeText(activity, activity.resources.getString(2132083257), Toast.LENGTH_LONG).show()
                    val reason = if (launchType.playerData is NotPlayable) {
                        (launchType.playerData as NotPlayable).reason
                    } else {
                        "is northmedia"
                    }
                    ErrorLogger.instance.record(IllegalStateException("Cannot play content, reason: $reason"))
                } else if (launchType is LaunchType.PlayerUiWithIndex) {
                    // A null startIndex starts at 0.
                    playerDispatcher.playContent(
                        activity,
                        launchType.playerData,
                        launchType.fromPageName,
                        launchType.startIndex ?: 0
                    )
                } else if (launchType is LaunchType.OfflinePlayerUi) {
                    val fromPageName = launchType.fromPageName
                    val dispatcher = playerDispatcher as DefaultPlayerDispatcher
                    val offlineData = launchType.offlineData as OfflineData
                    // The offline item's media id, access control and audio language, plus the
                    // source page, form the stream request, which is passed to the offline player
                    // activity as an extra under the key below.
                    val configuration = dispatcher.authProvider.createStreamRequest(
                        offlineData.mediaId,
                        offlineData.accessControl,
                        offlineData.audioLanguageCode,
                        fromPageName
                    )
                    val intent = Intent(activity, MobileOfflinePlayerActivity::class.java)
                    intent.putExtra("MobileOfflinePlayerActivity.Configuration", configuration)
                    activity.startActivity(intent)
                } else if (launchType is LaunchType.PlayerUi) {
                    (playerDispatcher as DefaultPlayerDispatcher).playChannel(
                        activity,
                        launchType.playerData,
                        launchType.fromPageName
                    )
                } else if (launchType is LaunchType.PlayerUiWithStartPosition) {
                    (playerDispatcher as DefaultPlayerDispatcher).playMedia(
                        activity,
                        launchType.playerData,
                        launchType.fromPageName,
                        launchType.startPosition
                    )
                } else if (launchType is LaunchType.TrailerPlayerUi) {
                    val fromPageName = launchType.fromPageName
                    val dispatcher = playerDispatcher as DefaultPlayerDispatcher
                    val specification = (launchType.trailer as Trailer).playbackSpecification
                    // Trailers start at position 0 with the dispatcher's own operator name; the
                    // trailer is cast to Trailer to reach its playback specification.
                    dispatcher.startPlayback(
                        activity,
                        specification.videoId,
                        specification.videoIdType,
                        specification.watchMode,
                        specification.accessControl,
                        0,
                        dispatcher.operatorName, null,
                        fromPageName
                    )
                }
            } else if (launchType is LaunchType.CustomUi) {
                launchType.action.invoke(activity)
            } else if (launchType is LaunchType.ActivityUiForResult) {
                // The intent factory's result is cast to Intent and launched through
                // resultLauncher, so the result goes to whatever callback that launcher was
                // registered with.
                resultLauncher.launch(launchType.intentFactory.invoke(activity) as Intent)
            } else if (launchType is LaunchType.ActivityUi) {
                activity.startActivity((launchType.intentFactory.invoke(activity) as Intent).addFlags(4194304))
            } else {
                if (launchType !is LaunchType.FragmentUi) {
                    throw MissingImplementationException(
                        "Navigation is not implemented for launcher type: $launchType"
                    )
                }
                // The fragment is tagged with its class name, so two fragments of the same class
                // share a tag.
                val fragment = launchType.fragmentFactory.invoke(activity) as Fragment
                val tag: String = fragment.javaClass.name
                // With clearBackStack, the whole back stack is popped first, the new fragment is
                // not added to the back stack, and fragmentTransactions runs on it once the
                // transaction commits. Without it, the replacement is pushed onto the back stack
                // under its tag, and fragmentTransactions is never called.
                if (navigationAction.clearBackStack) {
                    activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val beginTransaction = activity.supportFragmentManager.beginTransaction()
                    beginTransaction.runOnCommit { fragmentTransactions(fragment) }
                    beginTransaction.replace(containerId, fragment, tag)
                    beginTransaction.commit()
                } else {
                    val beginTransaction = activity.supportFragmentManager.beginTransaction()
                    beginTransaction.replace(containerId, fragment, tag)
                    beginTransaction.addToBackStack(tag)
                    beginTransaction.commit()
                }
            }
        }

        @Composable
        @JvmStatic
        fun renderIdentifiers(
            identifiers: List<Any>,
            zapitNetwork: Int,
            modifier: Modifier = Modifier,
            onNetworkClick: (() -> Unit)? = null
        ) {
            // Shows a section header titled by the string resource zapitNetwork, with
            // onNetworkClick as its info action, above a card listing each identifier's toString()
            // on its own line.
            Column(modifier = modifier) {
                SectionHeader(title = stringResource(zapitNetwork), onInfoClick = onNetworkClick)
                InfoCard {
                    identifiers.forEach { Text(text = it.toString()) }
                }
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun renderLogoutDialog(
            onLogOut: () -> Unit,
            onDismiss: () -> Unit,
            sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            // The default sheet state skips the partially expanded stop, so the sheet opens fully.
            // onDismiss is passed both to the sheet's dismiss request and to LogoutConfirmation.
            AppBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                content = { LogoutConfirmation(onLogOut, onDismiss) }
            )
        }

        @Composable
        @JvmStatic
        fun renderSwitchRow(
            title: String,
            onCheckedChange: (Boolean) -> Unit,
            modifier: Modifier = Modifier,
            subtitle: String? = null,
            checked: Boolean = false
        ) {
            // The modifier parameter is applied to the inner padded Row, not to this Column, which
            // always gets its 56dp minimum height and surface background. The Switch is stateless:
            // it shows checked and reports changes through onCheckedChange, so the caller must
            // store the new value and pass it back.
            Column(
                modifier = Modifier
                    .heightIn(min = 56.dp)
                    .background(AppTheme.colors().backgroundSurface),
                verticalArrangement = Arrangement.Center
            ) {
                Row(modifier = modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)) {
                    // weight(1f) lets the text column take all the width left after the switch
                    // box.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(
                            modifier = Modifier.heightIn(min = 24.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = title,
                                color = AppTheme.colors().textPrimary,
                                style = AppTheme.typography().body
                            )
                        }
                        // The 4dp gap is kept even when there is no subtitle.
                        Spacer(modifier = Modifier.height(4.dp))
                        if (subtitle != null) {
                            val subtitleText: @Composable () -> Unit = {
                                Text(
                                    text = subtitle,
                                    color = AppTheme.colors().textSecondary,
                                    style = AppTheme.typography().body
                                )
                            }
                            SubtitleContainer(content = { subtitleText() })
                        }
                    }
                    Box(modifier = Modifier.height(24.dp), contentAlignment = Alignment.Center) {
                        Switch(
                            checked = checked,
                            onCheckedChange = onCheckedChange,
                            colors = SwitchDefaults.colors(checkedThumbColor = AppTheme.colors().accentBrand)
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun renderUpsellMessage(upsellMessage: UpsellMessage, padding: Float) {
            // textProvider is called with the current context on each composition, and the same
            // context is handed to the upsell action.
            val context = LocalContext.current
            UpsellBanner(
                upsellMessage.textProvider(context),
                padding,
                content = { UpsellAction(upsellMessage, context) }
            )
        }

        @Composable
        @JvmStatic
        fun renderAccountOptions(
            onDeleteAccountClick: () -> Unit,
            onManageAccountClick: () -> Unit,
            traversalIndex: Float
        ) {
            // Remembered without keys, so once the delete button sets it, that button keeps
            // showing loading for the life of this composition; nothing here resets it.
            val isLoading = remember { mutableStateOf(false) }
            // traversalIndex orders this column among its siblings for accessibility traversal.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .navigationBarsPadding()
                    .padding(24.dp)
                    .widthIn(max = 360.dp)
                    .semantics { this.traversalIndex = traversalIndex }
            ) {
                VerticalSpacer(16.dp)
                Material3Text(
                    text = stringResource(2132083009),
                    color = AppTheme.colors().textPrimary,
                    style = AppTheme.typography().headline
                )
                VerticalSpacer(8.dp)
                Material3Text(
                    text = stringResource(2132082804),
                    color = AppTheme.colors().textSecondary,
                    style = AppTheme.typography().body
                )
                VerticalSpacer(40.dp)
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Loading is switched on before onDeleteAccountClick runs, and the manage
                    // button has no loading state.
                    AppButton(
                        onClick = {
                            isLoading.value = true
                            onDeleteAccountClick()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        isLoading = isLoading.value,
                        text = stringResource(2132083075),
                        type = ButtonType.PRIMARY,
                        horizontalArrangement = Arrangement.Center
                    )
                    AppButton(
                        onClick = onManageAccountClick,
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(2132082779),
                        type = ButtonType.SECONDARY,
                        horizontalArrangement = Arrangement.Center
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun OneAppColors.getFromToken(name: String, fallback: Color): Color {
            // Names must match exactly, including the "color" prefix: "colorTextPrimary" gives
            // textPrimary, while "textPrimary" is unknown. An unknown name logs an error with an
            // attached NotImplementedError and returns fallback, so only unknown names reach
            // fallback.
            val color: Color? = when (name) {
                "colorBackgroundPrimary" -> backgroundPrimary
                "colorAccentIconEpgTimeIndicator" -> accentIconEpgTimeIndicator
                "colorButtonPayDefault" -> buttonPayDefault
                "colorInfoDialogueImportantBackgroundDefault" -> infoDialogueImportantBackgroundDefault
                "colorContentLabelQuality" -> contentLabelQuality
                "colorRemoteFocusSoft" -> remoteFocusSoft
                "colorAccentIconRecording" -> accentIconRecording
                "colorContentLabelUnavailable" -> contentLabelUnavailable
                "colorRemoteHint" -> remoteHint
                "colorBorderButtonSecondaryFocus" -> borderButtonSecondaryFocus
                "colorBorderButtonGhostFocus" -> borderButtonGhostFocus
                "colorContentLabelFreeview" -> contentLabelFreeview
                "colorInfoDialogueSuccessBackgroundDefault" -> infoDialogueSuccessBackgroundDefault
                "colorBorderButtonPayFocus" -> borderButtonPayFocus
                "colorButtonPrimaryPressed" -> buttonPrimaryPressed
                "colorRemoteFocusSoftOpaque" -> remoteFocusSoftOpaque
                "colorContentLabelPrice" -> contentLabelPrice
                "colorGradientContentOverlayEnd" -> gradientContentOverlayEnd
                "colorInfoDialogueHelpfulBackgroundDefault" -> infoDialogueHelpfulBackgroundDefault
                "colorTextSecondary" -> textSecondary
                "colorTextTertiary" -> textTertiary
                "colorButtonGhostFocus" -> buttonGhostFocus
                "colorButtonGhostHover" -> buttonGhostHover
                "colorIndicatorSpinner" -> indicatorSpinner
                "colorButtonPayFocus" -> buttonPayFocus
                "colorButtonPayHover" -> buttonPayHover
                "colorButtonSecondaryDefault" -> buttonSecondaryDefault
                "colorBackgroundSurfaceDark" -> backgroundSurfaceDark
                "colorButtonGhostPressed" -> buttonGhostPressed
                "colorBorderBackgroundSurface" -> borderBackgroundSurface
                "colorButtonFloatingDefault" -> buttonFloatingDefault
                "colorButtonPrimaryDisabled" -> buttonPrimaryDisabled
                "colorBorderSeparator" -> borderSeparator
                "colorTextSecondaryDark" -> textSecondaryDark
                "colorButtonPayDisabled" -> buttonPayDisabled
                "colorBorderButtonPrimaryFocus" -> borderButtonPrimaryFocus
                "colorButtonSecondaryFocus" -> buttonSecondaryFocus
                "colorButtonSecondaryHover" -> buttonSecondaryHover
                "colorButtonSecondaryDisabled" -> buttonSecondaryDisabled
                "colorContentLabelRented" -> contentLabelRented
                "colorGradientContentOverlayStart" -> gradientContentOverlayStart
                "colorNavigationDefaultGhost" -> navigationDefaultGhost
                "colorNavigationCurrentSecondary" -> navigationCurrentSecondary
                "colorContentLabelRecurring" -> contentLabelRecurring
                "colorContentLabelAge" -> contentLabelAge
                "colorContentProgressElapsed" -> contentProgressElapsed
                "colorInfoDialogueErrorBackgroundDefault" -> infoDialogueErrorBackgroundDefault
                "colorButtonPrimaryFocus" -> buttonPrimaryFocus
                "colorButtonPrimaryHover" -> buttonPrimaryHover
                "colorContentProgressDuration" -> contentProgressDuration
                "colorGradientNavbarStart" -> gradientNavbarStart
                "colorContentProgressCurrentLiveDiff" -> contentProgressCurrentLiveDiff
                "colorTextSuccess" -> textSuccess
                "colorTextDisabled" -> textDisabled
                "colorButtonPayPressed" -> buttonPayPressed
                "colorGradientContentCardEnd" -> gradientContentCardEnd
                "colorContentProgressAd" -> contentProgressAd
                "colorGradientNavbarEnd" -> gradientNavbarEnd
                "colorContentProgressBuffered" -> contentProgressBuffered
                "colorButtonPrimaryDefault" -> buttonPrimaryDefault
                "colorIndicatorDotDefault" -> indicatorDotDefault
                "colorContentLabelTrailer" -> contentLabelTrailer
                "colorBackgroundSurface" -> backgroundSurface
                "colorTextPrimaryDark" -> textPrimaryDark
                "colorContentLabelAirtime" -> contentLabelAirtime
                "colorButtonGhostDefault" -> buttonGhostDefault
                "colorRemoteFocus" -> remoteFocus
                "colorRemoteGhost" -> remoteGhost
                "colorNavigationDefault" -> navigationDefault
                "colorGradientAvatarStrokeEnd" -> gradientAvatarStrokeEnd
                "colorRemoteCurrent" -> remoteCurrent
                "colorTextTertiaryDark" -> textTertiaryDark
                "colorBackgroundSecondary" -> backgroundSecondary
                "colorNavigationCurrentPrimary" -> navigationCurrentPrimary
                "colorContentLabelAnnouncement" -> contentLabelAnnouncement
                "colorBackgroundOverlay40" -> backgroundOverlay40
                "colorBackgroundOverlay60" -> backgroundOverlay60
                "colorBackgroundOverlay80" -> backgroundOverlay80
                "colorButtonSecondaryPressed" -> buttonSecondaryPressed
                "colorRemoteDefault" -> remoteDefault
                "colorContentProgressPoints" -> contentProgressPoints
                "colorInfoDialogueNeutralBackgroundDefault" -> infoDialogueNeutralBackgroundDefault
                "colorContentLabelLive" -> contentLabelLive
                "colorBorderSubtle" -> borderSubtle
                "colorIndicatorDotActive" -> indicatorDotActive
                "colorAccentBrand" -> accentBrand
                "colorTextPrimary" -> textPrimary
                "colorTextDisabledDark" -> textDisabledDark
                "colorContentLabelDisappears" -> contentLabelDisappears
                "colorButtonGhostDisabled" -> buttonGhostDisabled
                "colorGradientContentCardStart" -> gradientContentCardStart
                "colorGradientAvatarStrokeStart" -> gradientAvatarStrokeStart
                "colorBackgroundTertiary" -> backgroundTertiary
                else -> {
                    Log.e(
                        "OneDesignSystem",
                        "OneAppColors: Could not resolve token name",
                        MissingImplementationException("No color found for token: $name")
                    )
                    null
                }
            }
            return color ?: fallback
        }

        @JvmStatic
        fun configure(pageInfo: PageInfo): PageRange {
            // A null limit or offset becomes 0. PageRange takes the offset first, then the limit;
            // for example, offset null and limit 20 give PageRange(0, 20).
            val limit: Int? = pageInfo.limit
            val limitValue: Int = limit ?: 0
            val offset: Int? = pageInfo.offset
            return PageRange(offset ?: 0, limitValue)
        }

        @JvmStatic
        fun createChannel(
            capacity: Int,
            onBufferOverflow: BufferOverflow,
            defaults: Int
        ): BufferedChannel<Any?> {
            // Mirrors the kotlinx Channel factory, with omitted arguments marked in defaults: bit
            // 1 sets capacity to 0 and bit 2 sets overflow to SUSPEND.
            val channelCapacity = if (defaults and 1 != 0) 0 else capacity
            val overflow = if (defaults and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow
            // Capacity follows the library's special values: -2 BUFFERED, -1 CONFLATED, 0
            // RENDEZVOUS, Int.MAX_VALUE UNLIMITED, and anything else is an explicit size. Example:
            // capacity 5 with DROP_OLDEST and defaults 0 gives ConflatedBufferedChannel(5,
            // DROP_OLDEST); defaults 3 gives a rendezvous BufferedChannel(0).
            return when (channelCapacity) {
                -2 -> if (overflow == BufferOverflow.SUSPEND) {
                    // BUFFERED with suspension takes the library's default capacity; with a
                    // dropping policy it shrinks to one slot.
                    BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
                } else {
                    ConflatedBufferedChannel(1, overflow, null)
                }
                -1 -> {
                    // CONFLATED accepts only SUSPEND and always drops the oldest element; any
                    // other policy fails with IllegalArgumentException.
                    require(overflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
                }
                // A rendezvous request with a dropping policy becomes a one-slot channel, because
                // a channel without a buffer has nothing to drop.
                0 -> if (overflow == BufferOverflow.SUSPEND) {
                    BufferedChannel(0, null)
                } else {
                    ConflatedBufferedChannel(1, overflow, null)
                }
                // UNLIMITED never overflows, so onBufferOverflow is ignored.
                Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
                else -> if (overflow == BufferOverflow.SUSPEND) {
                    BufferedChannel(channelCapacity, null)
                } else {
                    ConflatedBufferedChannel(channelCapacity, overflow, null)
                }
            }
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

        @JvmStatic
        fun requireNonNullParam(value: Any?, paramName: String) = checkNotNullParameter(value, paramName)

        @JvmStatic
        fun checkParameterIsNotNull(value: Any?, paramName: String) = checkArgumentNotNull(value, paramName)

        @JvmStatic
        fun checkNotNull(value: Any?) = requireNonNull(value)

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = objectsEqual(first, second)

        @JvmStatic
        fun checkNotNullExpressionValue(value: Any?, expression: String) = requireNonNullConcat(value, expression)

        @JvmStatic
        fun checkNotNullValue(value: Any?, expression: String) = requireNonNullConcat(value, expression)

        @JvmStatic
        fun checkExpressionNotNull(value: Any?, expression: String) = requireNonNullConcat(value, expression)

        @JvmStatic
        fun checkExpressionValueIsNotNull(value: Any?, expression: String) {
            if (value == null) {
                val e = IllegalStateException("$expression must not be null")
                trimStackTrace(AppUtils::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun checkReturnedValueIsNotNull(propertyName: String): Nothing = throwUninitialized(propertyName)
    }

}
