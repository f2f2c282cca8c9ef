package models;

import java.util.List;

/**
 * The "data" object: categories from the categories call, statuses from the statuses call.
 */
public class StatusPage {
    public List<StatusEntry> categories;
    public List<StatusItem> statuses;
}
