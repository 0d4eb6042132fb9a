// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.DispatchTask names (not served here); only the members it calls.
package errors;

/** A failure of Play Core's module service. */
public class ModuleException extends Exception {
    public ModuleException(String message) {
        super(message);
    }
}
