/*
 * Registers the profile feature's view models and singletons in a Koin Module, taking each
 * definition from a ProfileDefinitions instance. Applying the companion's profileModule to a
 * Module adds nine definitions, two view models and seven singles, in the order written.
 */
package app.profile.di

import app.holder.Listener
import app.holder.ListenerWrapper
import kotlin.jvm.internal.Lambda
import listeners.ListenerStore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import profiles.ProfileStore as AppSettings
import profiledata.ProfilesRepository as ProfileRepository
import profile.SessionStartedEvent
import profiles.ui.ProfilesViewModel
import se.tv4.shared.profiles.db.ProfileDatabase as SessionStore
import se.tv4.shared.core.user.ProfileSelectionState

/**
 * arity goes to the Lambda superclass; the companion passes 1, matching the single Module
 * parameter of invoke.
 */
class ProfileModuleDeclaration(
    arity: Int,
) : Lambda<Unit>(arity), Function1<Module, Unit> {

    override fun invoke(p1: Module) {
        // A fresh ProfileDefinitions with position 8 falls through to its else branch and builds a
        // ProfilesViewModel.
        p1.viewModel<ProfilesViewModel>(definition = ProfileDefinitions(8))
        p1.viewModel<ListenerStore>(definition = ProfileDefinitions.viewModelFactory)
        // Always created eagerly, whatever the module's own setting
        p1.single<ProfileRepository>(createdAtStart = true, definition = ProfileDefinitions.profileServiceFactory)
        p1.single<SessionStartedEvent>(definition = ProfileDefinitions.bannerServiceFactory)
        // The bound type of each single is the key that get uses in other branches; for example,
        // the SessionStore definition resolves AppSettings from this registration.
        p1.single<AppSettings>(definition = ProfileDefinitions.databaseFactory)
        p1.single<SessionStore>(definition = ProfileDefinitions.sessionFactory)
        p1.single<ProfileSelectionState>(definition = ProfileDefinitions.userStoreFactory)
        p1.single<ListenerWrapper>(definition = ProfileDefinitions.cacheFactory)
        p1.single<Listener>(definition = ProfileDefinitions.storeFactory)
    }

    companion object {

        val profileModule: Function1<Module, Unit> = ProfileModuleDeclaration(1)
    }
}
