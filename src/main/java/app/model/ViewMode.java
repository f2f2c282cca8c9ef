package app.model;

/**
 * Selection mode of the image grid.
 */
public enum ViewMode {
    SINGLE,
    MULTIPLE
}
