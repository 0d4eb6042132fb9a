package updates;

import java.util.ArrayList;

/** The components changed by an app update; none are listed for the versions shipped so far. */
public final class UpdateList extends ArrayList<ComponentKey> {
}
