/*
 * Downloads one image through DownloadTracker.filesApi and writes its bytes to a file in the given
 * directory, named by EnumCodec.nameOf applied to the int value. The request runs synchronously
 * inside the coroutine, which never suspends. It returns the written File on success; when the
 * body is null or the write fails it logs the name and returns Unit instead. Failures of the
 * request itself propagate to the caller.
 */
package app.offline3;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import app.codec.EnumCodec;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveImageToFileJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadTracker config;
    public final File key;
    public final String name;
    public final int value;

    public SaveImageToFileJob(DownloadTracker downloadTracker, String str, File file, int i, Continuation continuation) {
        super(2, continuation);
        this.config = downloadTracker;
        this.name = str;
        this.key = file;
        this.value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageToFileJob(this.config, this.name, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToFileJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            DownloadTracker downloadTracker = this.config;
            String str = this.name;
            // execute blocks the current thread until the response arrives; a null body skips
            // straight to the log line.
            ResponseBody responseBody = (ResponseBody) downloadTracker.filesApi.getFile(str).execute().body();
            Object result;
            if (responseBody != null) {
                File directory = key;
                String fileName = EnumCodec.nameOf(value);
                Object outcome;
                try {
                    File file = new File(directory, fileName);
                    // FileOutputStream replaces any existing file of that name.
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        stream.write(responseBody.bytes());
                    } catch (Throwable e) {
                        // closeFinally closes the stream and attaches any close failure to e as
                        // suppressed; rethrowing e sends it to the handler below.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(stream, null);
                    outcome = file;
                } catch (Throwable th) {
                    // The body is closed here only on the failure path, and the failure is kept as
                    // a Result value instead of being thrown.
                    responseBody.close();
                    outcome = ResultKt.createFailure(th);
                }
                // A failure marker becomes null, so that case falls through to the log line and
                // returns Unit.
                result = (File) (!(outcome instanceof kotlin.Result.Failure) ? outcome : null);
                if (result != null) {
                    return result;
                }
            }
            timber.log.Timber.d("Failed to save image to file: " + str);
            result = Unit.INSTANCE;
            return result;
        } catch (Throwable throwable) {
            // Request errors, such as an IOException from execute, leave the coroutine unchanged
            // through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is, checked or
        // not.
        throw (T) thrown;
    }
}
