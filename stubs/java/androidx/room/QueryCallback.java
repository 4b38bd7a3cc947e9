// Stand-in for room's RoomDatabase.QueryCallback (room-runtime is an AAR, not on the class path):
// told each query's SQL and bound arguments.
package androidx.room;

import java.util.List;

public interface QueryCallback {
    void onQuery(String sqlQuery, List<Object> bindArgs);
}
