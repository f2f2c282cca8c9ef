package bottomappbar;

/**
 * Plain mutable float fields with no behaviour of their own.
 */
public class CornerSizes extends z6.f_2 implements Cloneable {
    public float topEdge;
    public float rightEdge;
    public float bottomEdge;
    public float cornerRadius;
    public float leftEdge;
}
