/*
 * A static helper appends a separator and a final part to the caller's StringBuilder, which it
 * changes, and returns the text.
 */
package strings;

/**
 * Ends a string being built: appends the separator and the last part, then returns the whole.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static String concat(StringBuilder builder, String separator, String last) {
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }
}
