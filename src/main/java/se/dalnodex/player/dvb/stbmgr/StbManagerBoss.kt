/*
 * Binds to the STB service on construction and publishes each StbManager built from the service
 * binder through a BehaviorSubject, so callers get the most recent manager once the service has
 * connected. The inner ServiceConnectionListener feeds that subject on connect. On disconnect or
 * binding death it unbinds and tells every registered listener the reason; after binding death it
 * also binds again. setCasToken waits on the same subject for a manager and passes a CAS token to
 * its CasManager through a reflective call.
 */
package se.dalnodex.player.dvb.stbmgr

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.sagemcom.stb.StbManager
import com.sagemcom.stb.cas.CasManager
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class StbManagerBoss(private val context: Context) : AutoCloseable {

    /**
     * BehaviorSubject replays the latest manager to each new subscriber, so a caller arriving
     * after the connection gets it at once.
     */
    private val stbMgr = BehaviorSubject.create<StbManager>()
    private val serviceConnCallback = ServiceConnectionListener()
    /**
     * A copy-on-write set ignores duplicate listeners, and notification iterates a snapshot, so a
     * listener may add or remove listeners from inside its callback.
     */
    private val listeners = CopyOnWriteArraySet<StbManagerListener>()
    private var bound = false
    /**
     * Only the subscription from the latest setCasToken call is kept here; a new call overwrites
     * the reference.
     */
    private var setCasDisposable: Disposable? = null

    enum class ServiceDisconnectedReason {
        SERVICE_DISCONNECTED,
        SERVICE_BINDING_LOST
    }

    interface StbManagerListener {
        fun onStbManagerDisconnected(reason: ServiceDisconnectedReason)
    }

    init {
        // Binding in init means a failed bindService makes the constructor throw the
        // RemoteException from bind.
        bind()
    }

    private fun bind() {
        bound = context.bindService(
            StbManager.getStbServiceIntent(),
            serviceConnCallback,
            Context.BIND_AUTO_CREATE
        )
        if (!bound) throw RemoteException("Failed to bind STB Service!")
    }

    /**
     * Wraps a reflection exception in an unchecked RuntimeException, so it escapes
     * setMediaCasToken and reaches the subscriber.
     */
    private fun nope(ex: Exception) {
        throw java.lang.RuntimeException("Foobar", ex)
    }

    private fun notifyStbManagerDisconnected(reason: ServiceDisconnectedReason) {
        listeners.forEach {
            it.onStbManagerDisconnected(reason)
        }
    }

    private fun setMediaCasToken(casManager: CasManager, token: String) {
        // The method is looked up on CasManager by reflection
        try {
            // getMethod finds public methods only; any exception thrown by the invoked method
            // itself arrives wrapped in InvocationTargetException.
            CasManager::class.java.getMethod("setMediaCasToken", String::class.java)
                .invoke(casManager, token)
        } catch (exc: IllegalAccessException) {
            nope(exc)
        } catch (exc: InvocationTargetException) {
            nope(exc)
        } catch (exc: NoSuchMethodException) {
            nope(exc)
        }

        Log.d(TAG, "setMediaCasToken()")
    }

    private fun unbind(connection: ServiceConnection) {
        context.unbindService(connection)
        bound = false
    }

    fun addListener(listener: StbManagerListener) {
        listeners.add(listener)
    }

    override fun close() {
        // Unbinding only while bound avoids unbinding a connection that the listener has already
        // released.
        if (bound) context.unbindService(serviceConnCallback)
    }

    /**
     * blockingFirst blocks the calling thread until the service has connected once; after that it
     * returns the latest manager at once.
     */
    fun getStbMgr(): StbManager = stbMgr.blockingFirst()

    fun removeListener(listener: StbManagerListener) {
        listeners.remove(listener)
    }

    fun setCasToken(casToken: String) {
        Log.d(TAG, "setCasToken started")
        // Waits at most 5000 ms for the first manager, without blocking the caller (the manager
        // arrives on the main thread). A timeout or a failure to apply the token is logged with
        // its cause; success is logged only once the token is applied.
        setCasDisposable = stbMgr.take(1).timeout(5000L, TimeUnit.MILLISECONDS).subscribe(
            { manager ->
                val casManager = manager?.casManager
                if (casManager == null) {
                    Log.w(TAG, "setCasToken failed: no CAS manager")
                } else {
                    setMediaCasToken(casManager, casToken)
                    Log.d(TAG, "setCasToken succeeded")
                }
            },
            {
                Log.e(TAG, "setCasToken failed", it)
            },
            {
                Log.d("===>", "onComplete")
            },
            {
                Log.d("===>", "onSubscribe")
            },
        )
    }

    inner class ServiceConnectionListener : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d(TAG, "onServiceConnected()")
            // Each connect wraps the new binder in a fresh StbManager, which replaces the one the
            // subject replays.
            stbMgr.onNext(StbManager(service))
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d(TAG, "onServiceDisconnected()")
            // this is the same connection object that bind registered, so the binding made in bind
            // is released.
            unbind(this)
            notifyStbManagerDisconnected(ServiceDisconnectedReason.SERVICE_DISCONNECTED)
        }

        override fun onBindingDied(name: ComponentName?) {
            Log.d(TAG, "onBindingDied()")
            unbind(this)
            notifyStbManagerDisconnected(ServiceDisconnectedReason.SERVICE_BINDING_LOST)
            // Rebinding from the callback throws RemoteException here when bindService returns
            // false.
            bind()
        }
    }

    private companion object {
        const val TAG = "StbMgrBoss"
    }
}
