/*
 * Turns a failure into a normal result: the incoming value is cast to Throwable and reported under
 * a fixed tag. It is then replaced by an already-completed TopicsResult built from the default
 * ItemList, so callers never see the error.
 */
package app.core2;

public final class GetTopicsErrorHandler implements AsyncTransform {

    public static final GetTopicsErrorHandler INSTANCE = new GetTopicsErrorHandler();

    @Override
    public async.PendingResult transform(Object o) {
        Throwable th = (Throwable) o;
        runtime.ServiceLocator.SHARED.errorReporter.report("GetTopicsApiWithRecordObservationActionHandler", th);

        ItemCollection defaultCollection = ItemListFactory.DEFAULT;
        ItemList isTopicsEnabled = ItemList.DEFAULT;

        return ProtoUtil.immediate(new topics.TopicsResult(isTopicsEnabled));
    }
}
