package app.recording

/**
 * The content repository the app module binds twice: "repository_mobile" (app.content
 * MobileContentRepository, built on the app.mapper mappers) and "repository_tv" (app.tvcontent
 * TvContentRepository, built on the app.episode.mapping mappers). Callers ask Koin for one by
 * name; no caller in the tree reaches a member through this type, so it declares none. It is the
 * app.content.ContentRepository that ChannelPlaybackLauncher holds, so it extends that one.
 */
interface ContentRepository : app.content.ContentRepository
