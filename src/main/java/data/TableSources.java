package data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The texts of the pinout, reference and board tables, by table id: assets/tables/ID.xml, read
 * through the class loader (the assets ship in the APK and on the test class path).
 */
public final class TableSources {

    private TableSources() { }

    /**
     * Returns the table text, or null when no table has that id.
     */
    public static String getTable(int id) throws IOException {
        // For example, id 12 reads "assets/tables/12.xml". A null stream is allowed here and is
        // simply not closed.
        try (InputStream in = TableSources.class.getClassLoader().getResourceAsStream("assets/tables/" + id + ".xml")) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4 KB at a time until the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // The bytes are decoded as UTF-8.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
