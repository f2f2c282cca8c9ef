package models;

/**
 * Body of both status API calls: the categories call and the paged statuses call.
 */
public class StatusResponse {
    public StatusPage data;
}
