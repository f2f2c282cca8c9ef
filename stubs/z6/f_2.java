// Stand-in for Material's EdgeTreatment (obfuscated name; Material internals are not used).
package z6;

public class f_2 {
}
