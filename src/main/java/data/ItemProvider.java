package data;

/**
 * A source that can name an item page to open.
 */
public interface ItemProvider {
}
