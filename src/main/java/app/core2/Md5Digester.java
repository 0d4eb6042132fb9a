/*
 * Lazily creates an MD5 MessageDigest and keeps it in a static field, so later calls get back the
 * same instance rather than a new one.
 */
package app.core2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Digester {

    public final Object lock = new Object();
    public static MessageDigest digest;

    public final MessageDigest getDigest() {
        synchronized (lock) {
            if (digest == null) {
                // Two attempts are made to obtain the MD5 instance
                for (int i = 0; i < 2; i++) {
                    try {
                        digest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
            }
            // Returns null when no provider supplies MD5, because the exception is swallowed and
            // the field stays unset.
            return digest;
        }
    }
}
