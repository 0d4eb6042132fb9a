package parsing;

/**
 * How TableInflater shows a table: the number of leading rows drawn as headers.
 */
public final class TableParseOptions {

    /**
     * Rows with an index below this are headers; 0 shows none.
     */
    public int headerRows = 1;
}
