package util;

/**
 * Small StringBuilder helpers.
 */
public class StringHelper {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Appends a and then b to sb and returns the whole text.
     */
    public static String buildPath(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
