// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.BannerAdAdapter names (not served here); only the members it calls.
package app.core2;

/** A failed ad load. */
public class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
