// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.ChunkIterator names (not served here); only the members it calls.
package app.core2;

/** Gives a class's logger (its tag). */
public final class Loggers {
    private Loggers() {
    }

    public static String get(Class<?> cls) {
        return cls.getSimpleName();
    }
}
