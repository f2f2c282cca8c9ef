// Stand-in for Firebase's InstanceIdResult (obfuscated name; Firebase is not served).
package n8;

public interface o_2 {
    /** The token. */
    String a();
}
