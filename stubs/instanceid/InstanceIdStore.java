// Stand-in for Firebase's instance-id store (Firebase is not served): only its type is used.
package instanceid;

public class InstanceIdStore {
}
