package locale;

/**
 * The repository handed to the content-detail page's SettingsViewModel (app.details.ui). Its only
 * reader stores it and reads none of its members, so it holds none (its data source is in no file).
 */
public final class LocaleRepository {
}
