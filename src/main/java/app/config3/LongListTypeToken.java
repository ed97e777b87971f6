/*
 * Subclassing TypeToken keeps the List-of-Long type past erasure, so Gson can read the stored
 * timestamp JSON.
 */
package app.config3;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LongListTypeToken extends TypeToken<List<? extends Long>> {
}
