/*
 * Holds the outcome of an operation, either a value with an accompanying error or only a failure,
 * with the other fields null; consumed starts false.
 */
package app.core2;

public final class Result {
    public final ResultFailure failure;
    public final ResultError error;
    public final Object value;
    public boolean consumed;

    public Result(Object obj, ResultError error) {
        this.consumed = false;
        this.value = obj;
        this.error = error;
        this.failure = null;
    }

    public Result(ResultFailure failure) {
        this.consumed = false;
        this.value = null;
        this.error = null;
        this.failure = failure;
    }
}
