/*
 * Builds view models by resolving the stored class from a Koin scope with the given qualifier and
 * an optional parameters factory. When that class's first constructor takes a SavedStateHandle,
 * create makes one from the creation extras and passes it as the first parameter. Resolution uses
 * the constructor's KClass, not the Class argument given to create.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier as a_2
import org.koin.core.scope.Scope as b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

class ViewModelFactory(
    private val modelClass: KClass<*>,
    private val scope: b_2,
    private val qualifier: a_2?,
    private val extrasFactory: (() -> ParametersHolder)?,
) : ViewModelProvider.Factory {
    // True when the first constructor of the model class takes a SavedStateHandle
    private val hasSavedStateHandle: Boolean =
        modelClass.java.constructors[0].parameterTypes.any { it == SavedStateHandle::class.java }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var action = extrasFactory
        if (hasSavedStateHandle) {
            val handle = extras.createSavedStateHandle()
            val outer = action
            // The old factory is copied into a val so the new lambda calls it rather than itself;
            // the handle goes to index 0, ahead of any factory-made parameters.
            action =
                if (outer != null) {
                    { outer().insert(0, handle) }
                } else {
                    { parametersOf(handle) }
                }
        }
        // The cast is unchecked because scope.get resolves the stored KClass rather than T.
        @Suppress("UNCHECKED_CAST")
        return scope.get(this.modelClass, qualifier, action) as T
    }
}
