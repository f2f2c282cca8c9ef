/*
 * Holds a 3x3 float matrix as nine values. The inverse assumes the matrix holds only scales at
 * indices 0 and 4 and offsets at indices 2 and 5.
 */
package app.gesture;

public class Matrix3x3 {

    public float[] values;

    public Matrix3x3(float[] values) {
        this.values = new float[9];

        // Copies as many values as it is given: fewer than nine leaves the rest at zero, and more
        // than nine throws.
        for (int i = 0; i < values.length; ++i) {
            this.values[i] = values[i];
        }
    }

    public Matrix3x3 inverse() {
        Matrix3x3 m = new Matrix3x3(copyValues());
        float[] mv = m.copyValues();
        float scaleX = mv[0];
        float scaleY = mv[4];
        // For example, scale 2 with offset 10 gives scale 0.5 with offset -5. A zero scale yields
        // infinite values.
        mv[0] = 1.0F / scaleX;
        mv[1] = 0.0F;
        mv[2] = -this.values[2] / scaleX;
        mv[3] = 0.0F;
        mv[4] = 1.0F / scaleY;
        mv[5] = -this.values[5] / scaleY;
        mv[6] = 0.0F;
        mv[7] = 0.0F;
        mv[8] = 1.0F;
        return new Matrix3x3(mv);
    }

    public float[] copyValues() {
        float[] copy = new float[9];
        System.arraycopy(this.values, 0, copy, 0, 9);
        return copy;
    }

}
