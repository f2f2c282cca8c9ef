package models;

/**
 * A status category; only its id is used.
 */
public class StatusEntry {
    public int id;
}
