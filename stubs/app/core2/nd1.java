// Stand-in for a type of the Google Mobile Ads / Measurement SDK that R8 merged into app.loader.UploadTask (not served here), also named by s3.d_2; only the members they call.
package app.core2;

public class nd1 {
    /** The response's server part: c its body. */
    public static final class Server {
        public String c;
    }

    public final Server s = new Server();
}
