package app.graphics;

/**
 * Base of FilterDrawable; the first commit names it only as that class's superclass and calls none
 * of its members.
 */
public class DrawableBase {
}
