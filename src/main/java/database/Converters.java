package database;

/**
 * The search database's Room type converters (SearchDatabase.converters). Its one table holds only text and
 * numbers, so it converts nothing (SearchDatabase_Impl: the DAO needs no type converters).
 */
public final class Converters {
}
