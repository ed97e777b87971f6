package search

import androidx.room.Room
import app.recording.ContentRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.tv4.shared.search.data.db.SearchDatabase

/**
 * Koin bindings of the search screen (SearchActivity's lazies): its view model, which searches through the phone
 * content repository (the Search query) and keeps the profiles' recent searches in the search database
 * ("search_database", Room) under the current profile (profiles.ProfileStore).
 */
val searchModule = module {
    single { Room.databaseBuilder(androidContext(), SearchDatabase::class.java, "search_database").build() }
    viewModel { SearchViewModel(get<ContentRepository>(named("repository_mobile")), get<SearchDatabase>().recentSearchDao(), get()) }
}
