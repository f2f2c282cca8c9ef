package filter;

/**
 * Marks a holder that the filter handlers share.
 */
public interface FilterCallback {
}
