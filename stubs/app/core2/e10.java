// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code s3.b_2 names (not served here); only the members it calls.
package app.core2;

/** The click tracker of an ad: its settings and where clicks are reported. */
public interface e10 {
    Settings a();

    void b(String url, Object extras, int kind);

    /** Tracker settings: whether clicks are tracked. */
    final class Settings {
        public final boolean u;

        public Settings(boolean u) {
            this.u = u;
        }
    }
}
