/*
 * Runs one of many unrelated zero-argument actions, chosen by the integer kind, with payload cast
 * to whatever type that branch needs. invoke dispatches on kind. Kinds 0–4, 9, 14, 15 and 28 pass
 * through runAction for a side effect and return Unit. The remaining kinds compute and return a
 * value, such as an input service, a navigation controller, a decoded drawable, a byte count or a
 * list of classpath roots. kind and payload are fixed at construction, so one instance always runs
 * the same branch, and a payload of the wrong type fails with ClassCastException.
 */
package app.task

import adapter.ProviderAdapter
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.D0_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.paging.W_2
import androidx.paging.Z_2
import androidx.paging.f0_2
import androidx.paging.k1_2
import androidx.paging.z_2
import androidx.room.P_2
import androidx.work.WorkerParameters
import archive.EndOfCentralDirectory
import arrays.ArraySupport
import async.ScopeSupport
import classpath.ArchiveEntry
import classpath.ClasspathFileSystem
import datastore.FileStore
import decode.BitmapStreamDecoder
import decode.DecodeResult
import decode.DecoderDefaults
import decode.ErrorCapturingSource
import decode.ExifStream
import decode.ExifSupport
import decode.OrientationData
import decode.ResourceMetadata
import descriptors.GeneratedDescriptor
import dimensions.DimensionSupport
import enums.EnumSupport
import exif.ExifReader
import geometry.PackedSize
import hashing.DescriptorHashing
import holders.ValueHolder
import imageloader.ImageLoaderImpl
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import jobs.TaskHandle
import jobs.TaskHandleImpl
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y_2
import navhost.DialogDestinationNavigator
import navhost.FragmentDestinationNavigator
import navhost.NavigationHostFragment
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import parameters.ParameterValues
import paths.PathSupport
import playback.PlayerBinding
import pointer.PointerInputHandler
import pointer.PointerInputTracker
import popup.PopupWindowLayout
import provider.DataProvider
import request.RequestComponent
import se.b17g.player.drm.PlayerInstance
import sessions.SessionEntry
import sizing.TargetSize
import storage.MemoryBuffer
import storage.PeekingSource
import storage.SystemFiles
import storage.ZipArchiveFileSystem
import streams.IoFunctions
import support.Casts
import textinput.ImeManagerHolder
import textinput.TextInputViewService
import textstyle.BrushSpan
import upload.CountingSink
import upload.FormBody

// Merged zero-argument lambda; `kind` selects the body that runs on `payload`.
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Every kind from 0 to 28 has its own arm. Any other value falls to the final else, which
     * wraps payload in a PlayerBinding.
     */
    override fun invoke(): Any? = when (kind) {
        // These arms discard whatever runAction does and return Unit, so callers of these kinds
        // get no value back.
        0 -> { runAction(); Unit }
        1 -> { runAction(); Unit }
        2 -> { runAction(); Unit }
        3 -> { runAction(); Unit }
        4 -> { runAction(); Unit }
        // Looks up the input method service from the context of the holder's view.
        5 -> (payload as ImeManagerHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        6 -> {
            val view = (payload as TextInputViewService).view
            // Passing false for fullEditor creates a connection that does not act as a full text
            // editor.
            BaseInputConnection(view, false)
        }
        // Returns a shader only when the span's packed size has been set and is not empty;
        // otherwise the result is null.
        7 -> (payload as BrushSpan).let { span ->
            // 0x7FC000007FC00000: both packed dimensions are NaN
            if ((span.sizeState.value as PackedSize).packedValue != 9205357640488583168L) {
                val sizeState = span.sizeState
                // The size state is read again here instead of reusing the earlier read, so an
                // empty size also yields null rather than a shader.
                if (!PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)) {
                    span.brush.createShader((sizeState.value as PackedSize).packedValue)
                } else {
                    null
                }
            } else {
                null
            }
        }
        8 -> (payload as PopupWindowLayout).let { popup ->
            val coordinates = PopupWindowLayout.parentCoordinatesOf(popup)
            // True only when parent coordinates exist, are attached, and the popup content size is
            // known. A missing parent gives false without checking the size.
            coordinates?.takeIf { it.isAttached() } != null && popup.popupContentSize != null
        }
        9 -> { runAction(); Unit }
        10 -> with(payload as D0_2) { q0_2.e(this) }
        // Builds a graph inflater from the controller's context and its navigator provider.
        11 -> with(payload as NavigationController) { GraphInflater(context, navigatorProvider) }
        12 -> with(payload as NavigationHostFragment) {
            // A fragment with no context yet cannot host a controller, so the branch throws before
            // anything is registered.
            val context = context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = HostNavigationController(context, 0)
            // The lifecycle owner and view model store are attached before any graph is set, so
            // destinations created by setGraph can use them.
            navController.setLifecycleOwner(this)
            navController.setViewModelStore(viewModelStore)
            val navigatorProvider = navController.navigatorProvider
            // Dialog destinations are shown through the child fragment manager.
            navigatorProvider.addNavigator(DialogDestinationNavigator(requireContext(), childFragmentManager))
            // Fallback container view id when the fragment has none
            val containerId = if (id == 0 || id == -1) 2131428343 else id
            // Fragment destinations are placed in containerId, which is the fragment's own id
            // unless that id is 0 or -1.
            navigatorProvider.addNavigator(FragmentDestinationNavigator(requireContext(), childFragmentManager, containerId))
            // Previously saved controller state is restored before the graph is set. A missing
            // bundle, as on first creation, skips the restore.
            val navState = savedStateRegistry.consumeRestoredStateForKey(KEY_NAV_CONTROLLER_STATE)
            if (navState != null) {
                navController.restoreState(navState)
            }
            // The provider is registered under the same key that was just consumed, so the
            // controller's state is saved again on the next save.
            savedStateRegistry.registerSavedStateProvider(
                KEY_NAV_CONTROLLER_STATE,
                androidx.activity.f_2(4, navController),
            )
            // A graph id restored from saved state replaces the field's current value.
            val graphIdState = savedStateRegistry.consumeRestoredStateForKey(KEY_GRAPH_ID)
            if (graphIdState != null) {
                graphId = graphIdState.getInt(KEY_GRAPH_ID)
            }
            // Registers a second provider so the graph id is saved as well.
            savedStateRegistry.registerSavedStateProvider(KEY_GRAPH_ID, androidx.activity.f_2(5, this))
            val currentGraphId = graphId
            // A non-zero graph id from saved state or the field wins. Only when it is 0 are the
            // fragment arguments read, and only in that case are start-destination arguments
            // passed to setGraph. If both ids are 0, no graph is set.
            if (currentGraphId != 0) {
                navController.setGraph(navController.graphInflaterLazy.value.inflate(currentGraphId), null)
            } else {
                val args = arguments
                val argsGraphId = args?.getInt(KEY_GRAPH_ID) ?: 0
                val startDestinationArgs = args?.getBundle(KEY_START_DESTINATION_ARGS)
                if (argsGraphId != 0) {
                    navController.setGraph(navController.graphInflaterLazy.value.inflate(argsGraphId), startDestinationArgs)
                }
            }
            // The controller is returned whether or not a graph was set.
            navController
        }
        13 -> (payload as Z_2).let {
            // Takes only the first element of the list. An empty list gives null.
            val loadState = (it.b.a as z_2).a.b().firstOrNull()
            // Returns that element only when it is an f0_2 whose a is W_2.REFRESH; any other
            // element gives null.
            if (loadState is f0_2 && loadState.a == W_2.REFRESH) {
                loadState
            } else {
                null
            }
        }
        14 -> { runAction(); Unit }
        15 -> { runAction(); Unit }
        16 -> P_2.`access$createNewStatement`(payload as P_2)
        17 -> {
            val helper = payload as androidx.sqlite.db.framework.f_2
            val openHelper: SQLiteOpenHelper = with(helper) {
                // A non-null name e combined with flag g places the database file under
                // noBackupFilesDir as an absolute path. Otherwise e is passed through unchanged.
                if (e != null && g) {
                    val file = File(d.noBackupFilesDir, e)
                    androidx.sqlite.db.framework.e_2(d, file.absolutePath, ValueHolder(15, null), f, h)
                } else {
                    androidx.sqlite.db.framework.e_2(d, e, ValueHolder(15, null), f, h)
                }
            }
            openHelper.apply {
                // Write-ahead logging is switched on or off from helper.j after the open helper is
                // built.
                setWriteAheadLoggingEnabled(helper.j)
            }
        }
        // Reads the loader's lazy component; the first access initialises it.
        18 -> (payload as ImageLoaderImpl).lazyComponent.value as RequestComponent
        19 -> {
            val decoder = payload as BitmapStreamDecoder
            val outOptions = BitmapFactory.Options()
            val imageSource = decoder.imageSource
            // The wrapper records read failures. The recorded exception is checked and rethrown
            // after each of the three passes over the data: bounds, EXIF and full decode.
            val safeSource = ErrorCapturingSource(imageSource.openSource())
            val bufferedSource = IoFunctions.bufferSource(safeSource)
            // The bounds-only pass fills outWidth, outHeight, outMimeType and outConfig without
            // allocating pixels.
            outOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(
                IoFunctions.bufferSource(PeekingSource(bufferedSource)).inputStream(),
                null,
                outOptions,
            )
            safeSource.exception?.let { throw it }
            outOptions.inJustDecodeBounds = false
            val outMimeType = outOptions.outMimeType
            // Whether the EXIF orientation is read depends on the decoder's policy.
            val readsExif = when (decoder.exifPolicy.ordinal) {
                0 -> false
                1 -> outMimeType != null && ExifSupport.mimeTypes.contains(outMimeType)
                2 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            val orientation = if (readsExif) {
                val exif = ExifReader(ExifStream(IoFunctions.bufferSource(PeekingSource(bufferedSource)).inputStream()))
                val exifOrientation = exif.orientation()
                // EXIF orientation values 2, 4, 5 and 7 are mirrored. The rotation maps 3 and 4 to
                // 180, 5 and 8 to 270, and 6 and 7 to 90. For example, 7 gives flipped with 90
                // degrees, and 1 or an unknown value gives 0 degrees, not flipped.
                val flipped = exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                val degrees = when (exif.orientation()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                OrientationData(degrees, flipped)
            } else {
                OrientationData.NONE
            }
            safeSource.exception?.let { throw it }
            outOptions.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val decodeOptions = decoder.options
            // A requested color space is applied only on API 26 and above.
            if (sdkInt >= 26) {
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    com.salesforce.marketingcloud.m_2.o(outOptions, colorSpace)
                }
            }
            outOptions.inPremultiplied = decodeOptions.premultiplied
            val rotationDegrees = orientation.rotationDegrees
            var config = decodeOptions.config
            val isFlipped = orientation.isFlipped
            // A flipped or rotated image is later redrawn through a Canvas, so ARGB_8888 is chosen
            // when no config is set or the m0 check holds for the requested one.
            if ((isFlipped || rotationDegrees > 0) && (config == null || com.bumptech.glide.e_2.m0(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // This check runs after the ARGB_8888 choice above, so a rotated JPEG can still end up
            // as RGB_565.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && outOptions.outMimeType == "image/jpeg") {
                // JPEGs carry no alpha channel, so RGB_565 is used when allowed.
                config = Bitmap.Config.RGB_565
            }
            outOptions.inPreferredConfig = if (sdkInt >= 26 && outOptions.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                // Keep RGBA_F16 when the source is already in that config.
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

            // Calculate the image's initial density and scale multiplier.
            val metadata = imageSource.metadata()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // For a resource decoded at original size, BitmapFactory scales from the resource's
            // density to the display density, with no sampling.
            if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                outOptions.inSampleSize = 1
                outOptions.inScaled = true
                outOptions.inDensity = metadata.density
                outOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = outOptions.outWidth
                val outHeight = outOptions.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 and 270 degrees the source sides are swapped so they match the image
                    // as displayed. For example, 4000x3000 rotated 90 is treated as 3000 wide and
                    // 4000 high.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth

                    val scale = decodeOptions.scale
                    val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else DimensionSupport.toPx(size.width, scale)
                    val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else DimensionSupport.toPx(size.height, scale)

                    // highestOneBit of the integer ratio gives the largest power of two not above
                    // it. For a 4000x3000 source and a 1000x1000 target, the width ratio 4 gives 4
                    // and the height ratio 3 gives 2. Ordinal 0 takes the minimum (2) and ordinal
                    // 1 the maximum (4).
                    val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    var computedSampleSize = when (EnumSupport.ordinalOf(scale)) {
                        0 -> Math.min(widthInSampleSize, heightInSampleSize)
                        1 -> Math.max(widthInSampleSize, heightInSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A target larger than the source makes the ratio 0, and highestOneBit(0) is
                    // 0, so the size is clamped to 1.
                    if (computedSampleSize < 1) computedSampleSize = 1

                    // Sample size.
                    outOptions.inSampleSize = computedSampleSize

                    val sampleSize = computedSampleSize.toDouble()
                    // The multiplier scales the sampled size to the target. With sample size 2
                    // from the example, the sides become 2000 and 1500, giving 0.5 and about
                    // 0.667; ordinal 0 takes the maximum, about 0.667. With sample size 4 they
                    // become 1000 and 750, giving 1.0 and about 1.333; ordinal 1 takes the
                    // minimum, 1.0.
                    val multiplierWidth = dstWidth / (srcWidth / sampleSize)
                    val multiplierHeight = dstHeight / (srcHeight / sampleSize)

                    var multiplier = when (EnumSupport.ordinalOf(scale)) {
                        0 -> Math.max(multiplierWidth, multiplierHeight)
                        1 -> Math.min(multiplierWidth, multiplierHeight)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // With allowInexactSize the image is never scaled up past its sampled size.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }

                    // BitmapFactory scales by inTargetDensity divided by inDensity. One side is
                    // set to Int.MAX_VALUE and the other to that value divided or multiplied by
                    // the multiplier, passed through G_2.k. For example, 0.5 gives inDensity
                    // MAX_VALUE and a target of about half of it.
                    outOptions.inScaled = multiplier != 1.0
                    if (outOptions.inScaled) {
                        if (multiplier > 1.0) {
                            outOptions.inDensity = com.google.common.collect.G_2.k(Int.MAX_VALUE / multiplier)
                            outOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            outOptions.inDensity = Int.MAX_VALUE
                            outOptions.inTargetDensity = com.google.common.collect.G_2.k(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // When the bounds pass produced no positive size, the full decode runs without
                    // sampling or scaling.
                    outOptions.inSampleSize = 1
                    outOptions.inScaled = false
                }
            }

            // Decode the bitmap.
            val decoded = bufferedSource.use { source ->
                BitmapFactory.decodeStream(source.inputStream(), null, outOptions)
            }
            safeSource.exception?.let { throw it }
            // A null result after the source reported no error is turned into this exception
            // rather than returned.
            if (decoded == null) {
                throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.",
                )
            }
            var bitmap: Bitmap = decoded
            // The bitmap's density is set to the display density, so BitmapDrawable does not
            // rescale it for density when drawing.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // Apply the EXIF flip and rotation.
            if (isFlipped || rotationDegrees > 0) {
                // The flip is applied first and then the rotation, both about the bitmap's centre.
                val matrix = Matrix()
                val pivotX = bitmap.width / 2f
                val pivotY = bitmap.height / 2f
                if (isFlipped) matrix.postScale(-1f, 1f, pivotX, pivotY)
                if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)

                // Calculate the dst bounds.
                val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // mapRect gives the transformed bounds, and the translation moves them back to the
                // origin. For example, 100x50 rotated 90 maps to left 25, top -25, right 75,
                // bottom 75, so the matrix is translated by -25, 25 into a 50x100 target.
                matrix.mapRect(rect)
                if (rect.left != 0f || rect.top != 0f) matrix.postTranslate(-rect.left, -rect.top)

                // For a quarter turn the new bitmap swaps width and height. A bitmap with no
                // config falls back to ARGB_8888.
                val transformed = if (rotationDegrees == 90 || rotationDegrees == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, DecoderDefaults.paint)
                // The source bitmap is recycled after it is drawn, so only the transformed bitmap
                // remains in use.
                bitmap.recycle()
                bitmap = transformed
            }

            val drawable = BitmapDrawable(context.resources, bitmap)
            // The result is marked sampled when the image was subsampled or density-scaled in the
            // decode.
            val isSampled = outOptions.inSampleSize > 1 || outOptions.inScaled
            DecodeResult(drawable, isSampled)
        }
        20 -> {
            val buffer = MemoryBuffer()
            val countingSink = CountingSink(buffer)
            // The body is written into an in-memory buffer through a CountingSink, so the count is
            // its encoded length.
            val sink = IoFunctions.bufferSink(countingSink)
            val body = payload as FormBody
            body.writeTo(sink)
            // Flushing pushes any bytes still held in the buffered sink through to the counting
            // sink before the count is read.
            sink.flush()
            val bytesWritten = countingSink.bytesWritten
            val iterator = body.parts.values.iterator()
            if (iterator.hasNext()) {
                Casts.verify(iterator.next())
                throw NullPointerException()
            }
            bytesWritten
        }
        // Wraps the provider in a ProviderAdapter created with mode argument 2.
        21 -> with(payload as DataProvider) { ProviderAdapter(2, this) }
        22 -> with(payload as Array<Any?>) { ArraySupport.fromArray(this) }
        // Returns payload unchanged.
        23 -> payload
        // Hashes the descriptor together with its type parameters.
        24 -> with(payload as GeneratedDescriptor) { DescriptorHashing.hashCodeOf(this, typeParameters) }
        // Builds filesystem roots from the class loader. Directory entries found with
        // getResources("") become paths on the system filesystem. Each jar holding a
        // META-INF/MANIFEST.MF is opened as a read-only zip filesystem. Jar roots come first in
        // the combined result.
        25 -> (payload as ClassLoader).let { loader ->
            val fileRoots = ArrayList<Pair<*, *>>()
            for (url in Collections.list(loader.getResources(""))) {
                // Only file: URLs are kept; any other protocol is skipped.
                val root = if (url.protocol != "file") {
                    null
                } else {
                    val fileSystem = SystemFiles.fileSystem
                    Pair(fileSystem, PathSupport.fromFile(File(url.toURI())))
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }

            val jarRoots = ArrayList<Pair<*, *>>()
            for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var root: Pair<*, *>? = null
                // Only jar:file: URLs are handled. substring(4, "!") strips the jar: prefix and
                // the entry path, so jar:file:/a/b.jar!/META-INF/MANIFEST.MF yields file:/a/b.jar.
                if (urlString.startsWith("jar:file:")) {
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart != -1) {
                        val zipPath = PathSupport.fromFile(File(URI.create(urlString.substring(4, suffixStart))))
                        val fileSystem = SystemFiles.fileSystem
                        val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                            var scanOffset = fileHandle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // The archive comment can hold up to 65535 bytes, so the backward scan
                            // covers at most 65536 bytes before giving up.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            lateinit var record: EndOfCentralDirectory
                            // Each step opens a fresh source one byte earlier and tests for the
                            // signature there, closing it in finally whether or not the signature
                            // matched.
                            while (true) {
                                val source = IoFunctions.bufferSource(fileHandle.source(scanOffset))
                                try {
                                    // 0x06054b50: end of central directory signature
                                    if (source.readIntLe() == 101010256) {
                                        // ZIP header fields are unsigned 16-bit little-endian
                                        // values, so each is masked to 0xffff.
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // An archive split across several disks, or whose per-disk
                                        // and total entry counts differ, is rejected.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 4-byte central directory size, which this code
                                        // does not use.
                                        source.skip(4L)
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        val commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentByteCount)
                                        source.consume(commentByteCount)
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // A zip64 locator, when present, sits in the 20 bytes just before the
                            // classic record, and its values replace the 16- and 32-bit count and
                            // offset.
                            val zip64LocatorOffset = scanOffset - 20
                            if (zip64LocatorOffset > 0L) {
                                IoFunctions.bufferSource(fileHandle.source(zip64LocatorOffset)).use { locatorSource ->
                                    // 0x07064b50: zip64 end of central directory locator signature
                                    if (locatorSource.readIntLe() == 117853008) {
                                        val diskWithCentralDir = locatorSource.readIntLe()
                                        val zip64RecordOffset = locatorSource.readLongLe()
                                        // The locator's total disk count must be 1.
                                        if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        IoFunctions.bufferSource(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                            val signature = zip64Source.readIntLe()
                                            // 0x06064b50: zip64 end of central directory record signature
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + IoFunctions.toHexString(101075792) +
                                                        " but was " + IoFunctions.toHexString(signature),
                                                )
                                            }
                                            // Skips the 8-byte record size and the two 2-byte
                                            // version fields.
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.readIntLe()
                                            val diskWithCentralDirStart = zip64Source.readIntLe()
                                            val entryCount = zip64Source.readLongLe()
                                            if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 8-byte central directory size.
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.readLongLe()
                                            // The comment length is carried over from the classic
                                            // record, since the zip64 record does not hold one.
                                            record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, record.commentByteCount)
                                        }
                                    }
                                }
                            }

                            val entries = ArrayList<ArchiveEntry>()
                            IoFunctions.bufferSource(fileHandle.source(record.centralDirectoryOffset)).use { source ->
                                val entryCount = record.entryCount
                                // Reads exactly entryCount central directory entries in sequence
                                // from the central directory offset.
                                for (index in 0L until entryCount) {
                                    val entry = IoFunctions.readCentralEntry(source)
                                    // Every local header must lie before the central directory;
                                    // any entry that breaks this fails the whole archive.
                                    if (entry.offset >= record.centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries whose canonical path passes PathSupport.isKept
                                    // are indexed.
                                    if (PathSupport.isKept(entry.canonicalPath)) {
                                        entries.add(entry)
                                    }
                                }
                            }
                            val index = IoFunctions.buildEntryIndex(entries)
                            // The file handle is closed when use returns. The zip filesystem keeps
                            // the zip path and the system filesystem rather than the handle.
                            ZipArchiveFileSystem(zipPath, fileSystem, index)
                        }
                        // Each jar is paired with ClasspathFileSystem.root as its root path.
                        root = Pair(zipFileSystem, ClasspathFileSystem.root)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Jar roots come before directory roots in the returned list.
            jarRoots + fileRoots
        }
        // Both kinds wrap payload as the only element of a ParameterValues list.
        26, 27 -> when (kind) {
            26 -> ParameterValues(arrayListOf<Any?>(payload as n0_2))
            else -> ParameterValues(arrayListOf<Any?>(payload as WorkerParameters))
        }
        28 -> { runAction(); Unit }
        else -> PlayerBinding(payload as PlayerInstance)
    }

    /**
     * Holds the side-effect bodies for the kinds that invoke routes here. Any other kind,
     * including 28, only reads the SessionEntry's name and discards it.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                val delegate = payload as LayoutDelegate
                // Measures the coordinator with the constraints stored on the delegate.
                delegate.coordinator().measure(delegate.measureConstraints)
            }
            // A coordinator with no parent does nothing.
            1 -> (payload as LayoutCoordinator).parent?.invalidate()
            // Cancels the handler's scope with no cause.
            2 -> ScopeSupport.cancel((payload as PointerInputHandler).scope, null)
            // Clears the tracker's current value.
            3 -> (payload as PointerInputTracker).current = null
            // Runs the function held in d, ignoring its result.
            4 -> ((payload as y_2).d as () -> Any?).invoke()
            9 -> {
                val lock = FileStore.activeFilesLock
                val file = payload as File
                // The path is removed while holding FileStore.activeFilesLock, so the removal is
                // serialized with any other code that synchronizes on the same lock.
                synchronized(lock) {
                    FileStore.activeFiles.remove(file.absolutePath)
                }
            }
            // Cancels the task with no cause.
            14 -> ((payload as TaskHandle) as TaskHandleImpl).cancel(null)
            15 -> (payload as k1_2).m.e(Unit)
            else -> (payload as SessionEntry).name
        }
    }

    /**
     * The same graph-id key names both the saved-state entry and the int inside its bundle, and it
     * is also the argument key the navigation branch reads.
     */
    private companion object {
        const val KEY_NAV_CONTROLLER_STATE = "android-support-nav:fragment:navControllerState"
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"
        const val KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs"
    }
}
