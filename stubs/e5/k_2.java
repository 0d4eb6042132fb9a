// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by app.ads.tasks.EngineLoadRunnable; only the members they call.
package e5;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** The upload queue store over a database. */
public class k_2 {
    public o4_2 p_2 = new o4_2();
    public SQLiteDatabase database;
    public final java.util.ArrayList<Object> retry = new java.util.ArrayList<>();

    public k_2() {
    }

    public k_2(a7_2 service) {
    }

    public void f() {
    }

    public void R() {
    }

    public void Q(List rowIds) {
        if (rowIds != null) retry.addAll(rowIds);
    }

    public void O() {
        database.beginTransaction();
    }

    public void d() {
    }

    public void e() {
    }

    public SQLiteDatabase B() {
        return database;
    }

    public void i() {
        database.setTransactionSuccessful();
    }

    public void P() {
        database.endTransaction();
    }
}
