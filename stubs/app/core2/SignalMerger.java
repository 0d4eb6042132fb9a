// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.SignalCollector names (not served here); only the members it calls.
package app.core2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Merges the collected signal values into one list after the request's own result. */
public final class SignalMerger implements Function<Object, Object> {
    public final int kind;
    public final List<t6.ErrorSink> sinks;
    public final Object result;

    public SignalMerger(int kind, List<t6.ErrorSink> sinks, Object result) {
        this.kind = kind;
        this.sinks = sinks;
        this.result = result;
    }

    @Override
    public Object apply(Object ignored) {
        List<Object> merged = new ArrayList<>();
        merged.add(result);
        for (t6.ErrorSink sink : sinks) {
            merged.add(sink.future.getNow(null));
        }
        return merged;
    }
}
