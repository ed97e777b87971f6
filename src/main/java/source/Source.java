package source;

/**
 * The type under which a data source (the reminder database) is handed around and held by
 * app.source.SourceHolder; readers cast it to the concrete database.
 */
public interface Source {
}
