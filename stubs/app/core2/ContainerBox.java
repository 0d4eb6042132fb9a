// Stand-in for a type of the Google Mobile Ads SDK that the recovered library code app.core2.MovieBox names (not served here); only the members it calls.
package app.core2;

/** A box holding other boxes: where its content lies in the source and the parser of its children. */
public class ContainerBox {
    public DataSource source;
    public long offset;
    public long endOffset;
    public BoxParser parser;
}
