// Stand-in for room's QueryInterceptorStatement (room-runtime is an AAR, not on the class path, and
// keeps these fields private): collects the bound arguments and, when executed, hands a
// CallbackRunnable to the query callback's executor.
package androidx.room;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class QueryInterceptorStatement {
    final QueryCallback mQueryCallback;
    final String mSqlStatement;
    final List<Object> mBindArgsCache = new ArrayList<>();
    private final Executor mQueryCallbackExecutor;

    public QueryInterceptorStatement(String sqlStatement, QueryCallback queryCallback, Executor queryCallbackExecutor) {
        this.mSqlStatement = sqlStatement;
        this.mQueryCallback = queryCallback;
        this.mQueryCallbackExecutor = queryCallbackExecutor;
    }

    public void bindLong(int index, long value) {
        saveArg(index, value);
    }

    public void bindString(int index, String value) {
        saveArg(index, value);
    }

    public void execute() {
        mQueryCallbackExecutor.execute(new CallbackRunnable(this));
    }

    // Arguments are numbered from 1, as in SQL.
    private void saveArg(int index, Object value) {
        while (mBindArgsCache.size() < index) {
            mBindArgsCache.add(null);
        }
        mBindArgsCache.set(index - 1, value);
    }
}
