/*
 * Defines the app's navigation targets as a sealed hierarchy that crosses a Parcel by reflection
 * instead of per-class code. writeToParcel stores the runtime class name, then the count and each
 * element of values(). Each class with arguments overrides values() to list its
 * primary-constructor arguments in declaration order. CREATOR reverses this. It loads the class by
 * name and returns the INSTANCE field for objects. Otherwise it calls the first public,
 * non-synthetic constructor whose parameter count matches. A subclass must therefore keep values()
 * in step with its primary constructor, and every element must be a type Parcel.writeValue
 * accepts.
 */
package se.tv4.shared.mobile.constant

import android.os.Parcel
import android.os.Parcelable

/**
 * Where the app can navigate: a sealed tree of destinations, passed between activities as the
 * Parcelable extra "NAVIGATION_DESTINATION". Payloads of other parts (player data, rental
 * configs, offline asset data) are held as values that Parcel.writeValue can write.
 *
 * Constructors with a trailing (mask, marker) pair stand for the decompiled Java callers that
 * pass Kotlin's default-argument mask: bit n set means "argument n takes its default".
 */
sealed class NavigationDestination : Parcelable {

    /** Title (or tag) shown for the destination; empty when the destination has none. */
    open val tag: String get() = ""

    /** The constructor arguments, in order; what writeToParcel writes. */
    protected open fun values(): Array<Any?> = emptyArray()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The runtime subclass name is written, not the sealed parent's, so CREATOR can rebuild
        // the exact class; a renamed subclass no longer matches names written earlier.
        dest.writeString(javaClass.name)
        val values = values()
        // The count comes first so createFromParcel knows how many readValue calls to make;
        // objects and classes without arguments write 0.
        dest.writeInt(values.size)
        values.forEach { dest.writeValue(it) }
    }

    data class ContentDetails(
        val id: String,
        val title: String,
        val contentType: Parcelable,
        val play: Boolean = false,
    ) : NavigationDestination() {
        /**
         * Bit 8 is the fourth argument (play). When it is set, play falls back to false whatever
         * was passed: mask 8 with play true gives play false. Other bits are ignored, since the
         * other arguments have no defaults.
         */
        constructor(id: String, title: String, contentType: Parcelable, play: Boolean, mask: Int, marker: Any?) :
            this(id, title, contentType, if (mask and 8 != 0) false else play)

        /** The offline assets screen's form (app.offline2.onOfflineDataClick): a downloaded item's content page, not played. */
        constructor(mediaId: String, contentTitle: String, contentKind: Parcelable) : this(mediaId, contentTitle, contentKind, false)

        /**
         * The title doubles as the tag, as it does for DynamicPage, Panel and Store.
         */
        override val tag get() = title
        /**
         * The order must match the primary constructor, because CREATOR passes these straight to
         * the 4-parameter constructor.
         */
        override fun values(): Array<Any?> = arrayOf(id, title, contentType, play)
    }

    data class OfflineContentDetails(val assetData: Any?) : NavigationDestination() {
        override fun values(): Array<Any?> = arrayOf(assetData)
    }

    data class DynamicPage(val pageId: String, val title: String) : NavigationDestination() {
        override val tag get() = title
        override fun values(): Array<Any?> = arrayOf(pageId, title)
    }

    data class Panel(val panelId: String, val title: String) : NavigationDestination() {
        override val tag get() = title
        override fun values(): Array<Any?> = arrayOf(panelId, title)
    }

    data class Store(val storeId: String, val title: String) : NavigationDestination() {
        override val tag get() = title
        override fun values(): Array<Any?> = arrayOf(storeId, title)
    }

    data class Deeplink(val id: String, val url: String?) : NavigationDestination() {
        override fun values(): Array<Any?> = arrayOf(id, url)
    }

    data class TvProgramSheet(val programId: Any?) : NavigationDestination() {
        override fun values(): Array<Any?> = arrayOf(programId)
    }

    data class ChannelEpg(val channelId: String, val programId: String? = null) : NavigationDestination() {
        /**
         * Bit 2 marks the second argument: when it is set, programId becomes null, so mask 2 with
         * programId "x" gives null.
         */
        constructor(channelId: String, programId: String?, mask: Int, marker: Any?) :
            this(channelId, if (mask and 2 != 0) null else programId)

        override fun values(): Array<Any?> = arrayOf(channelId, programId)
    }

    data class RecordAndWatchDialog(val programId: String, val trackingOrigin: String?) : NavigationDestination() {
        override fun values(): Array<Any?> = arrayOf(programId, trackingOrigin)
    }

    data class RentalSelectionSheet(val config: Any?) : NavigationDestination() {
        override fun values(): Array<Any?> = arrayOf(config)
    }

    /**
     * Objects write only their name and a zero count; CREATOR returns the INSTANCE field, so
     * identity checks against the object still hold after a round trip.
     */
    object SportTableau : NavigationDestination()

    object NoNavigation : NavigationDestination()

    object FindMoreDownloads : NavigationDestination()

    /** The kids start screen (KidsNavigationActivity). */
    object NavigationStartKids : NavigationDestination()

    /** The logged-out start screen (WelcomeFragment). */
    object Welcome : NavigationDestination()

    /** Destinations that only one feature knows how to open. */
    abstract class FeatureSpecificNavigation : NavigationDestination()

    /** The bottom-navigation tabs, in tab order (ids 100..104). */
    sealed class Page(val tabId: Int) : NavigationDestination() {
        /**
         * These tab ids are the same 100 to 104 that NavigationSection uses.
         */
        object Start : Page(100)
        object Tv : Page(101)
        object Sport : Page(102)
        object Profile : Page(103)
        object Npvr : Page(104)
    }

    sealed class BottomNavigation : NavigationDestination() {
        /**
         * The content goes through writeValue as a Parcelable and comes back as the only
         * constructor argument.
         */
        data class Tv(val content: Parcelable) : BottomNavigation() {
            override fun values(): Array<Any?> = arrayOf(content)
        }
    }

    sealed class Player : NavigationDestination() {
        data class Play(
            val playerData: Any?,
            val trackingOrigin: String?,
            val startPosition: Int? = null,
            val fromStart: Boolean = false,
        ) : Player() {
            /**
             * As in ContentDetails, bit 8 resets the fourth argument, here fromStart, to false.
             */
            constructor(playerData: Any?, trackingOrigin: String?, startPosition: Int?, fromStart: Boolean, mask: Int, marker: Any?) :
                this(playerData, trackingOrigin, startPosition, if (mask and 8 != 0) false else fromStart)

            override fun values(): Array<Any?> = arrayOf(playerData, trackingOrigin, startPosition, fromStart)
        }

        data class StartOver(
            val playerData: Any?,
            val trackingOrigin: String?,
            val startPosition: Int? = null,
            val fromStart: Boolean = false,
        ) : Player() {
            constructor(playerData: Any?, trackingOrigin: String?, startPosition: Int?, fromStart: Boolean, mask: Int, marker: Any?) :
                this(playerData, trackingOrigin, startPosition, if (mask and 8 != 0) false else fromStart)

            override fun values(): Array<Any?> = arrayOf(playerData, trackingOrigin, startPosition, fromStart)
        }

        data class Channel(val playerData: Any?, val trackingOrigin: String?) : Player() {
            override fun values(): Array<Any?> = arrayOf(playerData, trackingOrigin)
        }

        data class Proxy(val mediaId: String) : Player() {
            override fun values(): Array<Any?> = arrayOf(mediaId)
        }
    }

    sealed class Settings : NavigationDestination() {
        object Page : Settings()
        object Login : Settings()
        object Language : Settings()
        object SpokenLanguage : Settings()
        object Subtitles : Settings()
        object RegionalChannels : Settings()
        object DataUsage : Settings()
        object DownloadOptions : Settings()
        object ParentalControls : Settings()
        object HelpAboutService : Settings()

        /**
         * writeValue boxes forceSelection as a Boolean, and the reflective constructor call
         * unboxes it again.
         */
        data class SwitchProfile(val forceSelection: Boolean) : Settings() {
            override fun values(): Array<Any?> = arrayOf(forceSelection)
        }

        data class RegionalChannelSelector(val channelId: Any?, val regionId: Any?) : Settings() {
            override fun values(): Array<Any?> = arrayOf(channelId, regionId)
        }
    }

    companion object {
        /** Rebuilds a destination from its class name and constructor arguments (see writeToParcel). */
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationDestination> = object : Parcelable.Creator<NavigationDestination> {
            override fun createFromParcel(source: Parcel): NavigationDestination {
                // A missing class name fails at !! with a NullPointerException, and an unknown
                // name fails with ClassNotFoundException.
                val type = Class.forName(source.readString()!!)
                val loader = NavigationDestination::class.java.classLoader
                // The array size is the count that writeToParcel wrote, and the values are read in
                // the order they were written.
                val values = Array(source.readInt()) { source.readValue(loader) }
                // A Kotlin object keeps its single instance in a static INSTANCE field, which
                // get(null) reads; objects wrote no values, so nothing read before is lost.
                type.declaredFields.firstOrNull { it.name == "INSTANCE" }?.let {
                    return it.get(null) as NavigationDestination
                }
                // Only the parameter count is matched, among public constructors, with synthetic
                // ones skipped, and first throws NoSuchElementException when none fits.
                // ContentDetails has 3-, 4- and 6-parameter forms, so its 4 values reach the
                // primary constructor.
                val constructor = type.constructors.first { it.parameterCount == values.size && !it.isSynthetic }
                return constructor.newInstance(*values) as NavigationDestination
            }

            // Arrays of destinations start with every entry null.
            override fun newArray(size: Int): Array<NavigationDestination?> = arrayOfNulls(size)
        }
    }
}
