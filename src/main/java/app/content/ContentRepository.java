package app.content;

/**
 * The content repository the app binds in Koin (app/di4 AppModule: the mobile and the TV
 * implementation, MobileContentRepository / TvContentRepository, under "repository_mobile" and
 * "repository_tv"). ChannelPlaybackLauncher only holds it; the content loaders of this package run
 * on it (their receiver, Repository). app.recording.ContentRepository extends it, and
 * content.ContentRepository names it.
 */
public interface ContentRepository extends Repository {
}
