package app.content;

/**
 * The content repository the app binds in Koin (app/di4 AppModule: the mobile and the TV
 * implementation, MobileContentRepository / TvContentRepository, under "repository_mobile" and
 * "repository_tv"). ChannelPlaybackLauncher only holds it; its members are those the content
 * screens call (not written here). app.recording.ContentRepository, content.ContentRepository and
 * data.ContentRepository name this same type.
 */
public interface ContentRepository {
}
