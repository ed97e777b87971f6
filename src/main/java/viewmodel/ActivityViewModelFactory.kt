package viewmodel

import androidx.activity.ComponentActivity
import viewmodels.ViewModelLazyInitializer

/** The web login's name (LoginWebViewActivity) for the activities' view-model lazies, [ViewModelLazyInitializer]. */
class ActivityViewModelFactory(activity: ComponentActivity, parameters: (() -> Any?)?, kind: Int) :
    ViewModelLazyInitializer(activity, parameters, kind)
