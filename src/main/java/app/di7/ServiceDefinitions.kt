/*
 * Builds the objects behind each module definition: one class serves as the builder lambda for
 * every binding, and the kind fixed at construction selects what invoke creates from the scope and
 * parameters it receives. Kinds 1 to 5 delegate to createLoader, which pulls the needed Android
 * object out of the call's parameters and returns an ImageLoader2. The other kinds construct their
 * object directly, resolving at most one dependency from the scope. Go by the kind numbers rather
 * than the companion names; for example, PreferencesStore builds an ImageLoader2.
 */
package app.di7

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.ext.getFullName
import app.image.ImageLoader2
import app.media.util.Clock2
import app.media.util.MediaTimer
import app.playback.PerformanceConfiguration
import app.playback.PlayerSettings
import app.update.sync.SettingsStore
import app.update.sync.UpdateCheckRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as ScopeResolver
import kotlin.jvm.internal.Lambda
import org.koin.core.error.DefinitionParameterException
import se.tv4.shared.core.ContextHolder

class ServiceDefinitions(@JvmField val kind: Int) : Lambda<Any>(2),
    Function2<Any, Any, Any> {
    /**
     * Each branch looks its parameter up by class and throws DefinitionParameterException naming
     * the missing type when it is absent. Branches 1 and 4 are identical, each building a
     * Context-based loader with a fixed 2500 ms timeout.
     */
    fun createLoader(
        scope: ScopeResolver,
        parameters: ParametersHolder
    ): ImageLoader2 = when (kind) {
        1 -> {
            val context = parameters.getOrNull<Context>(Context::class)
                ?: throw DefinitionParameterException("No value found for type '${Context::class.getFullName()}'")
            ImageLoader2(
                context = context,
                timeoutMillis = 2500,
            )
        }
        // Kind 2 needs a Fragment; a resolve without one fails with a message that carries
        // Fragment's full class name.
        2 -> {
            val fragment = parameters.getOrNull<Fragment>(Fragment::class)
                ?: throw DefinitionParameterException("No value found for type '${Fragment::class.getFullName()}'")
            ImageLoader2(
                fragment = fragment,
                timeoutMillis = 2500,
            )
        }
        3 -> {
            val activity = parameters.getOrNull<FragmentActivity>(FragmentActivity::class)
                ?: throw DefinitionParameterException("No value found for type '${FragmentActivity::class.getFullName()}'")
            ImageLoader2(
                activity = activity,
                timeoutMillis = 2500,
            )
        }
        4 -> {
            val context = parameters.getOrNull<Context>(Context::class)
                ?: throw DefinitionParameterException("No value found for type '${Context::class.getFullName()}'")
            ImageLoader2(
                context = context,
                timeoutMillis = 2500,
            )
        }
        else -> {
            // Reached by kind 5, since invoke calls this method only for kinds 1 to 5. This is the
            // only loader whose timeout comes from the caller, so both a Fragment and an Int must
            // be supplied or the matching exception is thrown.
            val fragment = parameters.getOrNull<Fragment>(Fragment::class)
                ?: throw DefinitionParameterException("No value found for type '${Fragment::class.getFullName()}'")
            val timeout = parameters.getOrNull<Int>(Int::class)
                ?: throw DefinitionParameterException("No value found for type '${Int::class.getFullName()}'")
            ImageLoader2(
                fragment = fragment,
                timeoutMillis = timeout,
            )
        }
    }

    /**
     * p1 and p2 arrive untyped through Function2 and are cast to the scope and the parameter
     * holder; arguments of any other type fail with ClassCastException before any object is built.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            // Kind 0 depends on a PlayerSettings binding existing in the scope, whichever builder
            // produces it.
            AppLifecycleObserver(scope.get<PlayerSettings>(PlayerSettings::class, null, null))
        }
        // All five loader kinds share one entry point, and createLoader repeats the switch on
        // kind.
        1 -> createLoader(p1 as ScopeResolver, p2 as ParametersHolder)
        2 -> createLoader(p1 as ScopeResolver, p2 as ParametersHolder)
        3 -> createLoader(p1 as ScopeResolver, p2 as ParametersHolder)
        4 -> createLoader(p1 as ScopeResolver, p2 as ParametersHolder)
        5 -> createLoader(p1 as ScopeResolver, p2 as ParametersHolder)
        6 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            MediaTimer()
        }
        7 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            Clock2()
        }
        8 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            // Kinds 8, 10 and the else branch take Context from the scope, whereas the
            // Context-based loaders take it from the call's parameters.
            ContextHolder(scope.get<Context>(Context::class, null, null))
        }
        9 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            // Kind 9 builds the repository from whatever SettingsStore the scope holds, which ties
            // it to that binding.
            UpdateCheckRepository(scope.get<SettingsStore>(SettingsStore::class, null, null))
        }
        10 -> {
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            PerformanceConfiguration(scope.get<Context>(Context::class, null, null))
        }
        else -> {
            // Every kind above 10 lands here; ModuleDefinitions uses 11 for its SettingsStore
            // binding.
            val scope = p1 as ScopeResolver
            val parameters = p2 as ParametersHolder
            SettingsStore(scope.get<Context>(Context::class, null, null))
        }
    }

    /**
     * Each constant is a single shared builder reused by every definition that names it; kind 11
     * has no constant here.
     */
    companion object {
        @JvmField val Initial = ServiceDefinitions(kind = 0)
        @JvmField val PreferencesStore = ServiceDefinitions(kind = 1)
        @JvmField val SharedViewModel = ServiceDefinitions(kind = 2)
        @JvmField val DateFormatter = ServiceDefinitions(kind = 3)
        @JvmField val DataItemLoadManager = ServiceDefinitions(kind = 4)
        @JvmField val ProductAddViewModel = ServiceDefinitions(kind = 5)
        @JvmField val ShellProvider = ServiceDefinitions(kind = 6)
        @JvmField val ClockDefinition = ServiceDefinitions(kind = 7)
        /**
         * Declared out of numeric order: UpdateCheckDefinition is 9 and Domain is 8, so Domain
         * builds ContextHolder.
         */
        @JvmField val UpdateCheckDefinition = ServiceDefinitions(kind = 9)
        @JvmField val Domain = ServiceDefinitions(kind = 8)
        @JvmField val PerformanceDefinition = ServiceDefinitions(kind = 10)
    }
}
