// Stand-in for the Ananas editor's zoom display types (the Ananas photo editor is not served): the
// one type the sticker screen sets.
package ma;

public class a_2 {
    public enum c_2 { FIT_TO_SCREEN }
}
