package work;

import androidx.work.ListenableWorker;

/**
 * Stands in for androidx.work.OneTimeWorkRequest as the recovered copy of WorkRequest (work.WorkRequest)
 * names it: its builder casts itself to this Builder, which the real class (based on androidx.work.WorkRequest)
 * cannot be.
 */
public final class OneTimeWorkRequest extends WorkRequest {

    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> cls) {
            super(cls);
        }
    }
}
