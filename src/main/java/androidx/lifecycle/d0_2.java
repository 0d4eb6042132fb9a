package androidx.lifecycle;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's own helper (not part of androidx; filed here by the files that name it): k reads an
 * HTML file from the assets as styled text.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static Spanned k(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream. The buffer is never empty, so a 0-byte
            // read does not occur.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // Decoded only after every byte is read, so a multi-byte UTF-8 character split across
            // two buffers stays whole.
            return Html.fromHtml(new String(out.toByteArray(), StandardCharsets.UTF_8), Html.FROM_HTML_MODE_LEGACY);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked error, so the caller gets no
            // fallback text.
            throw new IllegalStateException("missing asset " + assetName, e);
        }
    }
}
