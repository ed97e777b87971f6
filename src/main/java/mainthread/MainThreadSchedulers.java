package mainthread;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The RxJava scheduler of Android's main thread (what RxAndroid's AndroidSchedulers.mainThread gives; RxAndroid is
 * not a dependency of this build): work posted to it runs on the main looper's handler.
 */
public final class MainThreadSchedulers {
    private static final Scheduler MAIN = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private MainThreadSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
