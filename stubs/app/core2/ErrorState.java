// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.CallbackAdapter names (not served here); only the members it calls.
package app.core2;

/** The error and loading state of a request. */
public class ErrorState {
    public Throwable error;
    public boolean loading;

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
