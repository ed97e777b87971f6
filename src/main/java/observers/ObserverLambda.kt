package observers

import androidx.lifecycle.Observer

/**
 * R8-merged LiveData observers that hand each value to a function (Kotlin's `Observer { function(it) }`): every
 * [kind] (7 SportsCornerFragment's bookmark results, 8 LiveSportsFragment's) does the same, so one body serves all.
 */
class ObserverLambda(private val kind: Int, private val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
