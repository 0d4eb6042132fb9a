// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DbWriteTask names (not served here); only the members it calls.
package app.core2;

/** One entry of a linked value list (a to-string helper's holder). */
public final class LinkedEntry {
    public Object value;
    public Object next;
    public final int kind;

    public LinkedEntry(int kind) {
        this.kind = kind;
    }

    /** An entry holding a value and what follows it (LogRunnable's event payload: key and detail). */
    public LinkedEntry(Object value, Object next) {
        this.kind = 0;
        this.value = value;
        this.next = next;
    }
}
