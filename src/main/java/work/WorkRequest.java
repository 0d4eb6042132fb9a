/*
 * Holds a work request's id, spec and tags, plus a builder that creates the spec from a worker
 * class, validates expedited settings and produces a OneTimeWorkRequest. The builder seeds its
 * spec with its own random id and tags it with the worker's class name.
 */
package work;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {

    public UUID id;

    public WorkSpec workSpec;

    public Set<String> tags;

    public WorkRequest(UUID uuid, WorkSpec spec, HashSet<String> set) {
        this.id = uuid;
        this.workSpec = spec;
        this.tags = set;
    }

    public static abstract class Builder<B extends Builder<?, ?>, W extends WorkRequest> {
        public HashSet<String> tags = new HashSet<>();

        public UUID id = UUID.randomUUID();

        public WorkSpec workSpec;

        public Builder(Class<? extends ListenableWorker> cls) {
            this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
            this.tags.add(cls.getName());
        }

        public final OneTimeWorkRequest build() {
            // The cast means build only works on a OneTimeWorkRequest.Builder; any other subclass
            // fails here with ClassCastException.
            OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) this;
            OneTimeWorkRequest request = new OneTimeWorkRequest(builder);
            Constraints constraints = this.workSpec.constraints;
            boolean hasOtherConstraints = true;
            // Network and storage constraints are not checked, so an expedited request with only
            // those passes; requiring charging, for example, leaves hasOtherConstraints true and
            // throws below.
            if (!constraints.hasContentUriTriggers() && !constraints.requiresBatteryNotLow() && !constraints.requiresCharging() && !constraints.requiresDeviceIdle()) {
                hasOtherConstraints = false;
            }
            WorkSpec spec = this.workSpec;
            // Expedited work accepts neither extra constraints nor an initial delay
            if (spec.expedited) {
                if (!hasOtherConstraints) {
                    if (spec.initialDelay > 0) {
                        throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                    }
                } else {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }
            }
            // After building, the builder takes a new id and a copy of its spec under that id, so
            // a later edit or build does not reuse this spec object or id.
            this.id = UUID.randomUUID();
            WorkSpec copy = new WorkSpec(this.workSpec);
            this.workSpec = copy;
            copy.id = this.id.toString();
            return request;
        }
    }
}
