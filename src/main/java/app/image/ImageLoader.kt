package app.image

/**
 * The image loader the app's Koin modules hand out (app/di7 ModuleDefinitions binds ImageLoader2
 * under this type, with and without the fragment_loader, activity_loader, service_loader and
 * loader_with_timeout qualifiers). Its users cast it to ImageLoader2 for the loading calls.
 */
interface ImageLoader
