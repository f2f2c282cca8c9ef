/*
 * Edge treatment holding five public float fields; it declares no methods and is marked cloneable.
 */
package bottomappbar;

import com.google.android.material.shape.EdgeTreatment;

public class CornerSizes extends EdgeTreatment implements Cloneable {
    public float topEdge;
    public float rightEdge;
    public float bottomEdge;
    public float cornerRadius;
    public float leftEdge;
}
