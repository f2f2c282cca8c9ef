package statuslist;

import models.StatusResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The status API, relative to the ".../api/v2/" base URL. category holds the joined category ids,
 * "" for none.
 */
public interface StatusApi {
    @GET("categories")
    Call<StatusResponse> getCategories(@Query("app") String app, @Query("type") int type, @Query("category") String category);

    @GET("statuses")
    Call<StatusResponse> getStatuses(@Query("app") String app, @Query("type") int type, @Query("page") int page, @Query("category") String category);
}
