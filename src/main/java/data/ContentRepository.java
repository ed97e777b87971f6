package data;

import io.reactivex.Single;

/**
 * The my-list requests ContentViewModel runs (it tracks AddMyListEvent for loadContent and RemoveMyListEvent for
 * refreshContent): loadContent adds the content of [id] and [type] to the user's list, refreshContent removes it.
 * Each answers once with the backend's result or fails with the request's error.
 */
public interface ContentRepository {
    Single<Object> loadContent(String id, String type);

    Single<Object> refreshContent(String id, String type);
}
