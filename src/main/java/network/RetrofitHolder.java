package network;

import java.util.ArrayList;
import java.util.List;

import models.StatusItem;

import retrofit2.Retrofit;

/**
 * Shared state of the status screens: the Retrofit instance, built once by the list screen, and
 * the statuses the player screen pages through.
 */
public class RetrofitHolder {
    public static Retrofit retrofit;
    public static List<StatusItem> statusItems = new ArrayList<>();
}
