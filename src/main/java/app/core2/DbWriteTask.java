/*
 * One class serves several roles, chosen by the constructor through kind. Kind 2 carries a
 * DbTaskRunner, a WriteCallback and an SQL string, and when applied to a database it hands the
 * write to the runner's executor. Kind 3 is a named list of linked entries rendered by toString.
 * Kind 0 sets nothing. The untyped fields are reused for each kind, so their meaning depends on
 * which constructor ran.
 */
package app.core2;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public final class DbWriteTask implements DbOperation {
    public final int kind;
    public Object list;
    public Object owner;
    public Object sql;

    public DbWriteTask(DbTaskRunner task, WriteCallback arg, String str) {
        this.kind = 2;
        this.owner = task;
        this.list = arg;
        this.sql = str;
    }

    public DbWriteTask() {
        this.kind = 0;
    }

    public DbWriteTask(String tag) {
        this.kind = 3;
        // The new entry acts as the head, and list and sql start at the same node; toString begins
        // at head.next, so the head's own value is never printed.
        this.sql = new LinkedEntry(12);
        this.list = this.sql;
        this.owner = tag;
    }

    /**
     * Returns null at once; the write itself runs later on the runner's executor, with the
     * callback passed along.
     */
    @Override
    public final Object apply(Object database) {
        ((DbTaskRunner) this.owner).executor.execute(new DbWriteRunnable((SQLiteDatabase) database, (String) this.sql, (WriteCallback) this.list, 0));
        return null;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.owner);
                stringBuilder.append('{');
                LinkedEntry entry = (LinkedEntry) ((LinkedEntry) this.list).next;
                String str = "";
                while (entry != null) {
                    Object convertToXml = entry.value;
                    stringBuilder.append(str);
                    if (convertToXml == null || !convertToXml.getClass().isArray()) {
                        stringBuilder.append(convertToXml);
                    } else {
                        Object[] obj = new Object[1];
                        obj[0] = convertToXml;
                        // Strip the outer brackets added around the single-element wrapper array.
                        String deepToString = Arrays.deepToString(obj);
                        // For a value int[]{1, 2}, deepToString of the wrapper gives "[[1, 2]]"
                        // and the appended range is "[1, 2]", so tag t with entries "a" and that
                        // array prints t{a, [1, 2]}.
                        stringBuilder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    entry = (LinkedEntry) entry.next;
                    str = ", ";
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }
}
