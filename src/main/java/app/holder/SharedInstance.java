/*
 * Holds one process-wide SharedInstance reference in a public static field that starts out null.
 */
package app.holder;

public class SharedInstance {
    public static SharedInstance instance = null;
}
