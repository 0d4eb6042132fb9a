// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ProviderFactory names (not served here); only the members it calls.
package app.core2;

/** Makes task handles. */
public interface TaskHandleFactory {
    Object create();
}
