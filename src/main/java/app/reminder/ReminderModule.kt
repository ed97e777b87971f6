package app.reminder

import androidx.room.Room
import app.config3.InternalUriMapper
import app.notify.PermissionViewModel
import app.source.SourceHolder
import media.uri.DeepLinkConfig
import notify.reminder.ChannelIdResolver
import notify.reminder.ReminderNotifier
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.fennerel.teliaplay.mobile.R
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase

/**
 * The reminders' bindings (joined after the module list, which no holder of the first commit's list names): the
 * reminder database (Room, its generated ReminderDatabase_Impl), held as the reminder view model's source; the
 * notifier that builds a reminder's notification; and the reminder view model of one asset (PermissionViewModel,
 * which the reminder toggle reads as its ReminderViewModel), given the asset's id (app.reminder.ui.StringProviderLambda
 * variant 0 makes that parameter).
 */
val reminderModule = module {
    single<ReminderDatabase> {
        Room.databaseBuilder(androidContext(), ReminderDatabase::class.java, "reminders").build().also { ReminderDatabase.instance = it }
    }
    single { SourceHolder(get<ReminderDatabase>()) }
    single {
        ReminderNotifier(
            get(), get(), get<InternalUriMapper>(),
            DeepLinkConfig(androidContext().getString(R.string.APP_LINKS_AUTHORITY)), ChannelIdResolver(),
        )
    }
    viewModel { parameters -> PermissionViewModel(parameters.get(), get(), get(), get(), get()) }
}
