/*
 * Declares FilterDrawable, a final DrawableBase subclass that adds nothing and inherits all its
 * behaviour.
 */
package app.graphics;

public final class FilterDrawable extends DrawableBase {
}
