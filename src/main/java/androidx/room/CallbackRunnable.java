/*
 * Packs two deferred actions into one Runnable: each constructor records a tag and the object to
 * act on, and run later switches on that tag to either report a statement's SQL and bind arguments
 * or mark an HLS media period prepared.
 */
package androidx.room;

import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsMediaPeriod;
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;

public final class CallbackRunnable implements Runnable {

    // 0 runs the query callback of a statement, anything else notifies an HLS period that it is prepared
    public final int classId;
    public final Object target;

    CallbackRunnable(QueryInterceptorStatement statement) {
        this.classId = 0;
        this.target = statement;
    }

    /**
     * The callback must be an HlsMediaPeriod, since run casts it to one.
     */
    public CallbackRunnable(HlsSampleStreamWrapper.Callback callback) {
        this.classId = 1;
        this.target = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                QueryInterceptorStatement statement = (QueryInterceptorStatement) this.target;
                // Fields are read when run executes, so the callback sees the statement's bind
                // arguments as they are then.
                statement.mQueryCallback.onQuery(statement.mSqlStatement, statement.mBindArgsCache);
                return;
            default:
                ((HlsMediaPeriod) this.target).onPrepared();
                return;
        }
    }
}
