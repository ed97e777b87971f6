package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.settings.device.ViewModelFactoryLambda

/**
 * RecordingListFragment's Koin view-model lazies: ViewModelFactoryLambda's [kind] (31 the tab's
 * RecordingListViewModel, 29 the screen's RecordingsViewModel, 32 the playback view model), resolved in the store
 * of the owner [ownerProducer] gives.
 */
class ViewModelInitializer(fragment: Fragment, ownerProducer: () -> ViewModelStoreOwner, kind: Int) :
    () -> ViewModel by ViewModelFactoryLambda<ViewModel>(fragment, ownerProducer, null, kind)
