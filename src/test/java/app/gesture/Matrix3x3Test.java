/*
 * Checks Matrix3x3.inverse on scales 2 and 4 with offsets 10 and -8: x' = 2x + 10 inverts to x =
 * 0.5x' - 5, and y' = 4y - 8 inverts to y = 0.25y' + 2.
 */
package app.gesture;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class Matrix3x3Test {

    @Test
    public void inverseUndoesScaleAndTranslation() {
        Matrix3x3 m = new Matrix3x3(new float[]{2, 0, 10, 0, 4, -8, 0, 0, 1});
        assertArrayEquals(new float[]{0.5f, 0, -5, 0, 0.25f, 2, 0, 0, 1}, m.inverse().copyValues(), 1e-6f);
    }
}
