package di2;

import injection.Koin;

/**
 * Implementers return the Koin instance they work with.
 */
public interface KoinHolder {
    Koin getKoin();
}
