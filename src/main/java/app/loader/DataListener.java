package app.loader;

/** Marks the object that holds the data stores the pages read. */
public interface DataListener {
}
