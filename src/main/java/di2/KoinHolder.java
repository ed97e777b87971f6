/*
 * Contract for objects that expose a Koin container through getKoin.
 */
package di2;

import org.koin.core.Koin;

public interface KoinHolder {
    Koin getKoin();
}
