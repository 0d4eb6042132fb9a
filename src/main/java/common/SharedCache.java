package common;

/** Built at start and handed to the pages host; the pages read nothing from it yet. */
public final class SharedCache {
}
