/*
 * Performs one registration or token-refresh pass for an installations manager, or simply
 * delegates to the manager's register method for other opcodes. The pass reads the persisted
 * installation entry and contacts the server only when the entry's status or age calls for it. It
 * then writes the result back and reports success or failure to the manager. Store reads and
 * writes each happen under both the manager's static in-process lock and a process lock, while the
 * server call runs with neither held.
 */
package app.installations.token;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

import locking.ProcessLock;
import persistence.InstallationData;
import persistence.InstallationStatus;
import platform.AppInstance;
import support.RuntimeHelpers;

public final class RegistrationRunnable implements Runnable {
    /**
     * Opcode 0 runs the full pass below; any other value calls register with the force flag.
     */
    public final int opcode;
    public final InstallationsManager owner;
    /**
     * When true, an entry that is already registered gets a new token even if needsRefresh reports
     * it as still valid.
     */
    public final boolean force;

    public RegistrationRunnable(InstallationsManager owner, boolean force, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final void run() {
        int n = this.opcode;
        InstallationsManager manager = this.owner;
        boolean forceRefresh = this.force;
        switch (n) {
            default: {
                manager.register(forceRefresh);
                return;
            }
            case 0: {
                Object lock = InstallationsManager.lock;
                InstallationData entry;
                synchronized (lock) {
                    AppInstance app = manager.app;
                    // Checked before each store access, for the read here and again for the write
                    // below.
                    app.checkNotDeleted();
                    // Acquire may yield null, in which case the read runs under the in-process
                    // lock alone; release is called only on a lock that was actually obtained.
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = manager.store.read();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationStatus registerError;
                InstallationData updated;
                try {
                    registerError = InstallationStatus.REGISTER_ERROR;
                    InstallationStatus status = entry.status;
                    // Entries never registered, or whose last registration failed, go to the
                    // server for a new registration. Others get only a token refresh, and only
                    // when forced or when needsRefresh says so; otherwise the pass ends without
                    // writing or notifying.
                    if (status == registerError || status == InstallationStatus.UNREGISTERED) {
                        updated = manager.registerWithServer(entry);
                    } else {
                        if (!forceRefresh && !manager.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = manager.fetchAuthToken(entry);
                    }
                } catch (FirebaseInstallationsException exception) {
                    manager.notifyFailure(exception);
                    return;
                }
                // The locks were released during the server call and are taken again here only for
                // the write.
                synchronized (lock) {
                    AppInstance app = manager.app;
                    app.checkNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        manager.store.write(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (manager) {
                    if (manager.fidListeners.size() != 0 && !TextUtils.equals(entry.id, updated.id)) {
                        Iterator iterator = manager.fidListeners.iterator();
                        if (iterator.hasNext()) {
                            RuntimeHelpers.checkCast(iterator.next());
                            throw null;
                        }
                    }
                }
                // Only a REGISTERED result updates the cached id, under the same manager monitor
                // that guards the listener set above.
                if (updated.status == InstallationStatus.REGISTERED) {
                    String id = updated.id;
                    synchronized (manager) {
                        manager.cachedId = id;
                    }
                }
                // Outcome by status: REGISTER_ERROR fails as BAD_CONFIG, NOT_GENERATED and
                // ATTEMPT_MIGRATION fail with an IOException asking for a retry, and every other
                // status counts as success.
                InstallationStatus status = updated.status;
                if (status == registerError) {
                    manager.notifyFailure(new FirebaseInstallationsException(InstallationErrorStatus.BAD_CONFIG));
                } else if (status != InstallationStatus.NOT_GENERATED && status != InstallationStatus.ATTEMPT_MIGRATION) {
                    manager.notifySuccess(updated);
                } else {
                    manager.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
