package storage;

/**
 * The repository CheckClickListener's non-zero kinds consult: it provides no item page, so those
 * kinds go back.
 */
public final class ItemRepository {
}
