package app.recordings

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import app.countdown.ChildFragmentAdapter
import app.databinding.RecordingsBinding
import app.recordings.list.ProgressBarVisibility
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * RecordingsFragment's two listeners: the tab lists' loading reports ("REQUEST_KEY_RECORDING_LIST", a
 * ProgressBarVisibility under "bundle_key_recording_list") show the loading view while a list loads and
 * the tabs once it has; and the tab titles, the pager adapter's itemIds by position.
 */
class RecordingsFragmentListener(private val fragment: RecordingsFragment) :
    FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val visibility = BundleCompat.getParcelable(result, "bundle_key_recording_list", ProgressBarVisibility::class.java) ?: return
        val binding = fragment.binding as RecordingsBinding
        if (visibility.visible) {
            binding.loadingView.show()
        } else {
            binding.loadingView.hide()
            binding.recordingsGroup.visibility = View.VISIBLE
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (fragment.pagerAdapter.value as ChildFragmentAdapter).itemIds[position]
    }
}
