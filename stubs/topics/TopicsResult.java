// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.GetTopicsErrorHandler names (not served here); only the members it calls.
package topics;

/** The result of a topics request: its topics. */
public final class TopicsResult {
    public final app.core2.ItemList topics;

    public TopicsResult(app.core2.ItemList topics) {
        this.topics = topics;
    }
}
