package updates;

import java.util.ArrayList;

/** The changes one stored-data version brings. */
public final class UpdateBatch {
    public final ArrayList<ComponentKey> changes;

    public UpdateBatch(UpdateList changes) {
        // Kept as passed, not copied, so later changes to the list show here.
        this.changes = changes;
    }
}
