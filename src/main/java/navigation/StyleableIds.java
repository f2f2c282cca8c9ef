/*
 * Holds two constant int arrays, one of 13 entries and one of 19, with no methods or other state.
 */
package navigation;

// Attribute id arrays used when reading styled attributes.
public final class StyleableIds {
    /**
     * Only the reference is final; the entries themselves can still be changed by any caller.
     */
    public static final int[] bottomAppBarAttrs = {16843037, 2130969420, 2130969421, 2130969422, 2130969423,
            2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431};
    public static final int[] fabAttrs = {2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717,
            2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725,
            2130968726, 2130968727, 2130968728, 2130968729, 2130968730};
}
