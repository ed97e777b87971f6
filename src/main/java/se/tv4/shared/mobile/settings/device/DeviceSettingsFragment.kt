/*
 * Builds the device settings screen as a column of rows, each with an icon, a title, an optional
 * description and an optional notification status. loadSettingsItems collects SettingsItem values,
 * some of them only through UiHelpers.addIfEnabled with a rule object. It reads the stored stream
 * and download qualities to pick description strings, then clears the container and inflates one
 * row per item. It runs from onViewCreated and again from every onResume, so values changed while
 * the screen was away show on return.
 */
package se.tv4.shared.mobile.settings.device

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import base.DefaultLayoutConfig
import base.LayoutConfig
import databinding.DeviceSettingsBinding
import databinding.SettingsRowBinding
import devicesettings.DeviceSettingsInflater
import app.settings.device.DeviceSettingsViewModel
import app.settings.device.ViewModelProviderLambda as FragmentOwnerProducer
import app.settings.device.ViewModelFactoryLambda as FragmentViewModelInitializer
import app.settings.device.NotificationSettingsClickListener
import extensions.ViewExtensions
import items.SettingsItem
import marketrules.MarketCondition
import app.config3.UserPreferencesStore as PreferencesStore
import app.playback.MarketCode as Market
import se.tv4.shared.mobile.constant.NavigationDestination
import settingsrules.ItemCondition
import ui.UiHelpers

class DeviceSettingsFragment :
    BaseBindingFragment<DeviceSettingsBinding>(DeviceSettingsInflater) {

    override val layoutConfig: LayoutConfig
        get() = DefaultLayoutConfig

    /**
     * Both view models come from FragmentViewModelInitializer with an owner producer and an index.
     * Only deviceSettingsViewModel is read in this file.
     */
    val sharedViewModel: Any by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(this, FragmentOwnerProducer(this, 0), null, 0)
    )
    private val deviceSettingsViewModel: DeviceSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelInitializer(this, FragmentOwnerProducer(this, 1), null, 1)
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        loadSettingsItems()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds on every resume, so the first display builds twice: once here and once in
        // onViewCreated. removeAllViews keeps that from duplicating rows.
        loadSettingsItems()
    }

    private fun loadSettingsItems() {
        val viewModel = deviceSettingsViewModel
        val context = activity?.applicationContext
        val settingsItems = ArrayList<SettingsItem>()
        // The market is fixed here and passed to the regional channel rule and the download rule.
        val market = Market.SE

        val notificationCondition = ItemCondition(23, viewModel)
        val notificationDescription = context?.getString(2132083386)
        val notificationManager = context?.getSystemService("notification") as NotificationManager
        // Reads the system notification switch at each rebuild and shows it as the literal "On" or
        // "Off".
        val notificationStatus = if (notificationManager.areNotificationsEnabled()) "On" else "Off"
        UiHelpers.addIfEnabled(
            settingsItems,
            notificationCondition,
            SettingsItem(
                route = null,
                drawable = 2131231589,
                title = 2132083385,
                description = notificationDescription,
                notificationStatus = notificationStatus
            )
        )
        // Language is always listed, with no rule.
        settingsItems.add(
            SettingsItem(
                route = NavigationDestination.Settings.Language,
                drawable = 2131231668,
                title = 2132083543
            )
        )
        UiHelpers.addIfEnabled(
            settingsItems,
            ItemCondition(24, market),
            SettingsItem(
                route = NavigationDestination.Settings.RegionalChannels,
                drawable = 2131231587,
                title = 2132083064
            )
        )

        // The stored value picks the description. The default of 1 and a stored 0 show the same
        // string, 2 to 4 each map to their own string, and any other value leaves the description
        // null.
        val streamQuality = (viewModel.streamQualityStore as PreferencesStore).preferences
            .getInt("stream_quality_settings", 1)
        val streamQualityText = when (streamQuality) {
            0 -> context?.getString(2132083400)
            1 -> context?.getString(2132083400)
            2 -> context?.getString(2132083390)
            3 -> context?.getString(2132083396)
            4 -> context?.getString(2132083393)
            else -> null
        }
        settingsItems.add(
            SettingsItem(
                route = NavigationDestination.Settings.DataUsage,
                drawable = 2131231695,
                title = 2132082899,
                description = streamQualityText
            )
        )

        // Download quality defaults to 2. Values 1 to 3 use the strings of stream quality values 2
        // to 4; for example, a stored 3 shows the text of stream quality 4. Any other value gives
        // null.
        val downloadCondition = MarketCondition(26, market, viewModel)
        val downloadQuality = (viewModel.downloadQualityStore as PreferencesStore).preferences
            .getInt("download_quality_settings", 2)
        val downloadQualityText = when (downloadQuality) {
            1 -> context?.getString(2132083390)
            2 -> context?.getString(2132083396)
            3 -> context?.getString(2132083393)
            else -> null
        }
        UiHelpers.addIfEnabled(
            settingsItems,
            downloadCondition,
            SettingsItem(
                route = NavigationDestination.Settings.DownloadOptions,
                drawable = 2131231470,
                title = 2132082898,
                description = downloadQualityText
            )
        )

        // Clearing first means each call replaces the rows rather than appending to them.
        binding.settingsContainer.removeAllViews()
        for (settingsItem in settingsItems) {
            // Rows are inflated without a parent and added below, so addView places them in the
            // container.
            val itemBinding = SettingsRowBinding.bind(this.layoutInflater.inflate(2131624084, null, false))
            itemBinding.icon.setImageResource(settingsItem.drawable)
            itemBinding.title.setText(settingsItem.title)
            // A null description or status is handed to setTextOrHide, so rows without them still
            // build.
            ViewExtensions.setTextOrHide(itemBinding.description, settingsItem.description)
            ViewExtensions.setTextOrHide(itemBinding.notificationStatusText, settingsItem.notificationStatus)
            val root: View = itemBinding.root
            // Each row's listener receives that row's own item, its binding and this fragment.
            // Only the notification item has a null route.
            root.setOnClickListener(NotificationSettingsClickListener(settingsItem, itemBinding, this))
            binding.settingsContainer.addView(root)
        }
    }

    companion object {
        /** The flags value NotificationSettingsClickListener reads on a click (none is set). */
        const val DEFAULT_FLAG = 0
    }
}
