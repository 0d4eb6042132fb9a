package app.core2;

import text.StringConcat;

/** An {@link IllegalArgumentException} that is thrown when an unpaired surrogate is detected. */
public final class UnpairedSurrogateException extends IllegalArgumentException {

  /**
   * Creates a new instance with the given error position.
   *
   * @param position The position of the error.
   * @param endIndex The end index of the {@link String}.
   */
  public UnpairedSurrogateException(int position, int endIndex) {
    // The message reports both the failing index and the end index so the offending position can
    // be placed within the scanned range.
    super(StringConcat.concat("Unpaired surrogate at index ", position, " of ", endIndex));
  }
}
