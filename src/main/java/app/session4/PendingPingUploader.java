/*
 * Uploads one row of the pending-ping table and keeps that row's retry bookkeeping in the shared
 * PendingPingStore. The constructor registers the uploader under its row id, raises the row's
 * retry count, and rewrites the "retry," and "retryreason," fields of the payload. When retry
 * state is tracked and a database exists, it also re-inserts a copy of the ping into table 2, with
 * the send time reset and the vtoff and rnd parameters removed. resend() hands the payload to the
 * PingSender, and the outcome arrives through onUploadSucceeded or onUploadFailed, which clear the
 * row's entries from the store.
 */
package app.session4;

public final class PendingPingUploader extends UploadTask {
    public final PendingPingStore pendingStore;
    public PingSender pingSender = null;
    public boolean hasRetryState = false;
    /**
     * Row id of the pending record; it is the key into the store's uploaders and retryCounts maps
     * and the id deleted from table 2.
     */
    public Long recordId = -1L;
    public String payload = null;

    public PendingPingUploader(PendingPingStore pendingStore, StatusReporter sdkStatusListener, String payload, long rowId, int eventType, int marker, long expiration, String host, String endpoint) {
        super(sdkStatusListener, "AppTaskPendingUploader");
        this.pendingStore = pendingStore;
        // The sender is built first because host and endpoint are assigned on it right after
        // construction.
        this.pingSender = new PingSender(sdkStatusListener, "AppTaskPendingUploader", this, 60000, 60000, false);
        this.pingSender.endpoint = endpoint;
        this.pingSender.host = host;
        this.recordId = rowId;
        // Registration lets later lookups by row id find this uploader; it is skipped when the
        // store keeps no uploaders map.
        if (pendingStore.uploaders != null) {
            this.pendingStore.uploaders.put(rowId, this);
        }
        if (pendingStore.retryCounts != null) {
            if (payload != null && payload.contains("retry,")) {
                // lastIndexOf takes the last "retry," field, and the cut at "~~" ends it at the
                // next separator. Example: "a~~retry,2~~b" gives "retry,2", splits to
                // ["retry","2"], count 3, and the payload becomes "a~~retry,3~~b". A bare "retry,"
                // splits to one element, so the count is 1. A non-numeric value throws
                // NumberFormatException out of the constructor.
                String retryString = payload.substring(payload.lastIndexOf("retry,"));
                if (retryString.contains("~~")) {
                    retryString = retryString.substring(0, retryString.indexOf("~~"));
                }
                String[] retryArr = retryString.split(",");
                int retryCount = 1;
                if (retryArr.length == 2) {
                    retryCount = Integer.parseInt(retryArr[1]) + 1;
                }
                if (pendingStore.retryCounts != null) {
                    // The map takes the parsed count only when the row already has an entry; a
                    // first sighting stores 1 even though the payload is rewritten with the parsed
                    // count.
                    if (pendingStore.retryCounts.get(rowId) != null)
                        pendingStore.retryCounts.put(rowId, retryCount);
                    else
                        pendingStore.retryCounts.put(rowId, 1);
                }
                payload = payload.replace(retryString, "retry," + retryCount);
            } else {
                // Without a retry field in the payload, the count lives only in the map: 1 on
                // first sight, then incremented on each new uploader for the row.
                if (pendingStore.retryCounts.get(rowId) != null) {
                    int retryCount = (Integer) pendingStore.retryCounts.get(rowId) + 1;
                    pendingStore.retryCounts.put(rowId, retryCount);
                } else {
                    pendingStore.retryCounts.put(rowId, 1);
                }
            }
            // retryReason is the response code saved by onUploadFailed; it only replaces an
            // existing "retryreason," field and never adds one.
            if (null != pendingStore.retryReason && !pendingStore.retryReason.isEmpty()) {
                String tempRetryReason = pendingStore.retryReason;
                if (payload != null && payload.contains("retryreason,")) {
                    String retryReason = payload.substring(payload.lastIndexOf("retryreason,"));
                    if (retryReason.contains("~~")) {
                        retryReason = retryReason.substring(0, retryReason.indexOf("~~"));
                    }
                    payload = payload.replace(retryReason, "retryreason," + tempRetryReason);
                }
            }
            // Retry state depends only on the store having a retryCounts map, not on whether the
            // payload carried retry fields.
            hasRetryState = true;
        } else
            hasRetryState = false;
        this.payload = payload;
        // store the retry ping again with a default send time and without the vtoff and rnd parameters
        if (hasRetryState && pendingStore.session != null && pendingStore.session.database != null) {
            // Only this copy loses the parameters below; this.payload keeps them for resend().
            String payloadRetryPing = payload;
            if (null != payload && payload.contains("&c62=")) {
                String c62Value = payload.substring(payload.lastIndexOf("&c62="));
                String[] paramsArrval = c62Value.split("&");
                // Cuts the segment at the next "&". Example: "&c62=x,y&z=1" splits to ["",
                // "c62=x,y", "z=1"], so c62Value becomes "&c62=x,y". With c62 last, the whole tail
                // is kept.
                if (paramsArrval.length >= 3) {
                    String[] arr = c62Value.split("&");
                    String subString = arr[1];
                    c62Value = c62Value.substring(0, c62Value.indexOf("&", c62Value.indexOf(subString)));
                }
                String[] valArr = c62Value.split(",");
                // "&c62=x,y" becomes "&c62=x,DEFAULTSENDTIME"; a value without exactly one comma
                // keeps only the part before the first comma plus ",".
                if (valArr.length == 2)
                    payloadRetryPing = payloadRetryPing.replace(c62Value, valArr[0] + ",DEFAULTSENDTIME");
                else
                    payloadRetryPing = payloadRetryPing.replace(c62Value, valArr[0] + ",");
            }
            if (null != payloadRetryPing && payloadRetryPing.contains("&vtoff=")) {
                // The same segment cut as for c62, then removed entirely. Example:
                // "&vtoff=5&rnd=9" removes "&vtoff=5".
                String vtoValue = payload.substring(payload.lastIndexOf("&vtoff="));
                String[] paramsArrval = vtoValue.split("&");
                if (paramsArrval.length >= 3) {
                    String[] arr = vtoValue.split("&");
                    String subString = arr[1];
                    vtoValue = vtoValue.substring(0, vtoValue.indexOf("&", vtoValue.indexOf(subString)));
                }
                payloadRetryPing = payloadRetryPing.replace(vtoValue, "");
            }
            if (null != payloadRetryPing && payloadRetryPing.contains("&rnd=")) {
                String rndValue = payload.substring(payload.lastIndexOf("&rnd="));
                String[] paramsArrval = rndValue.split("&");
                if (paramsArrval.length >= 3) {
                    String[] arr = rndValue.split("&");
                    String subString = arr[1];
                    rndValue = rndValue.substring(0, rndValue.indexOf("&", rndValue.indexOf(subString)));
                }
                payloadRetryPing = payloadRetryPing.replace(rndValue, "");
            }
            pendingStore.session.database.insert(2, (int) rowId, marker, eventType, expiration, payloadRetryPing, host, endpoint);
        }
    }

    @Override
    public final void onUploadSucceeded(String response, long responseTime, UploadResponse listener) {
        pendingStore.session.log('D', "PENDING UPLOAD ended successfully");
        pendingStore.session.log('D', "Sent pending data ping successfully - %s", (payload == null || payload.isEmpty()) ? "EMPTY" : payload);

        if (pendingStore.session.database != null) {
            boolean beforeDeletion = pendingStore.session.database.isWritable();
            pendingStore.session.database.delete(2, recordId);
            boolean afterDeletion = pendingStore.session.database.isWritable();

            // the record may not have been deleted if the database was not writable
            if (!beforeDeletion || !afterDeletion) {
                pendingStore.session.log('W', "Writable database not available. Ping was sent but it may not have been deleted from pending table. Adding the record id - %d for later deletion when database becomes writable.", recordId);
                pendingStore.deferredIds.add(recordId);
            }

            // Clearing the count and reason lets the next upload of any row start without a stale
            // failure reason.
            if (null != pendingStore.retryCounts) {
                pendingStore.retryCounts.remove(recordId);
                pendingStore.retryReason = "";
            }

            // Removal from the uploaders map happens only inside the database check.
            if (pendingStore.uploaders != null && pendingStore.uploaders.containsKey(recordId)) {
                pendingStore.uploaders.remove(recordId);
                pendingStore.retryReason = "";
            }
        }
    }

    @Override
    public final void onUploadFailed(UploadResponse listener, Exception e) {
        pendingStore.session.report(9, 'E', "Failed to send data ping from PENDING table");
        pendingStore.session.log('D', "Failed sending pending data ping - %s", (payload == null || payload.isEmpty()) ? "EMPTY" : payload);
        if (null != listener) {
            // The response code becomes the reason that the next constructor writes into the
            // "retryreason," field.
            pendingStore.retryReason = String.valueOf(listener.responseCode);
        }
        Integer value = null;
        if (null != pendingStore.retryCounts) {
            value = (Integer) pendingStore.retryCounts.get(recordId);
        }
        // drop the pending record when no retry count is tracked for it
        if (value == null || value >= Integer.MAX_VALUE) {
            // A row is deleted only when a database exists; otherwise it stays in table 2 and
            // keeps no tracked count.
            if (pendingStore.session.database != null) {
                pendingStore.session.database.delete(2, recordId);
                if (null != pendingStore.retryCounts) {
                    pendingStore.retryCounts.remove(recordId);
                    pendingStore.retryReason = "";
                }
            }
        }

        // The uploader is dropped on every failure, so a retry needs a new PendingPingUploader,
        // whose constructor raises the count again.
        if (null != pendingStore.uploaders && pendingStore.uploaders.containsKey(recordId))
            pendingStore.uploaders.remove(recordId);
    }

    public final void resend() {
        // Short-circuit: a null sender or a false send result both report error 9 with the
        // payload.
        if (this.pingSender == null || !this.pingSender.send(2, this.payload)) {
            pendingStore.session.report(9, 'E', "Failed sending message (for pending table): %s", this.payload);
        }
    }
}
