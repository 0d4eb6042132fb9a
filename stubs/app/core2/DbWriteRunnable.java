// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DbWriteTask names (not served here); only the members it calls.
package app.core2;

import android.database.sqlite.SQLiteDatabase;

/** Runs one SQL statement on the database, then tells the callback. */
public final class DbWriteRunnable implements Runnable {
    public final SQLiteDatabase database;
    public final String sql;
    public final WriteCallback callback;
    public final int kind;

    public DbWriteRunnable(SQLiteDatabase database, String sql, WriteCallback callback, int kind) {
        this.database = database;
        this.sql = sql;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.execSQL(sql);
        if (callback != null) {
            callback.onWritten();
        }
    }
}
