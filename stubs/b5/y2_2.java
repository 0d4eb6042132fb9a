// Stand-in for a type of Guava (Strings.lenientFormat, shaded into the Google Mobile Ads SDK) that R8 merged into the recovered library code app.util.instant.InstantAppUtils (not served here as it names it); only the members it calls.
package b5;

/** String helpers. */
public final class y2_2 {
    private y2_2() {
    }

    /** Puts each argument in place of the next "%s"; left-over arguments go in brackets at the end. */
    public static String c(String template, Object... args) {
        // A null template throws here, unlike Guava, which formats it as "null".
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
