// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.ValueHolder (not served here); only the members ValueHolder calls.
package m3;

/** A task whose result a() is handed on. */
public class a_2 {
    public Object result;

    public Object a() {
        return result;
    }
}
