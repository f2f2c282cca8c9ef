/*
 * Loads status categories and then a first page of statuses from a web API through Retrofit, and
 * shows them in a two-column grid. onCreate builds the shared Retrofit instance if it is missing,
 * creates a StatusApi, enqueues getCategories with categoryCallback and requests a banner into
 * rl_ads. categoryCallback joins the returned category ids into a comma-separated string and
 * chains a getStatuses call for startPage. statusCallback then builds the adapter, the grid and a
 * ScrollLoadListener. moreStatusCallback appends a further page's statuses to the adapter's
 * current page. Each callback turns a non-2xx response into an HttpException and shows its message
 * in a toast.
 */
package com.lannerix.hdvideoplayer.VideoStatus;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StatusAdapter;

import app.ads.AdBannerHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lannerix.hdvideoplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import models.StatusEntry;
import models.StatusPage;
import models.StatusResponse;

import network.RetrofitHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import statuslist.AdsLoadCallback;
import statuslist.BackClickListener;
import statuslist.ScrollLoadListener;
import statuslist.StatusApi;

public class Smart_StatusListActivity extends AppCompatActivity implements StatusAdapter.OnStatusClickListener {
    /**
     * Null until statusCallback runs; moreStatusCallback dereferences it.
     */
    public StatusAdapter adapter;
    public StatusApi apiService;
    public ImageView backButton;
    public int currentPage = 1;
    public List<StatusEntry> items = new ArrayList<>();
    /**
     * Comma-joined category ids, empty until the first category response arrives.
     */
    public String categoryIds = "";
    public StringBuilder idBuilder = new StringBuilder();
    public LottieAnimationView loadingView;

    public Callback<StatusResponse> categoryCallback = new Callback<StatusResponse>() {

        public void onFailure(Call<StatusResponse> call, Throwable th) {
            // Retrofit delivers Android callbacks on the main thread, so a toast can be shown
            // here; duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(Smart_StatusListActivity.this.getApplicationContext(), "Something went wrong..." + th.getMessage(), 1).show();
        }

        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
            // body() is null for an unsuccessful response, which the check below handles before
            // any use.
            StatusResponse categoryResponse = response.body();
            // An HTTP error status has no body; it is reported as a failure.
            if (!response.isSuccessful()) {
                onFailure(call, new HttpException(response));
                return;
            }
            int i = 0;
            // Ids are joined with commas, so ids 3 and 12 give "3,12". idBuilder is a field,
            // so a second response appends to the earlier ids.
            while (i < ((ArrayList) categoryResponse.data.categories).size()) {
                int id = ((StatusEntry) ((ArrayList) categoryResponse.data.categories).get(i)).id;
                Smart_StatusListActivity.this.idBuilder.append(Smart_StatusListActivity.this.idBuilder.length() > 0 ? "," : "").append(id);
                i++;
            }
            Smart_StatusListActivity.this.categoryIds = Smart_StatusListActivity.this.idBuilder.toString();
            // An empty categories list leaves items empty, and items.get(0) then throws.
            Smart_StatusListActivity.this.items.addAll(categoryResponse.data.categories);
            Smart_StatusListActivity.this.firstItemId = Smart_StatusListActivity.this.items.get(0).id;
            Log.e("Tag", "f22936X " + Smart_StatusListActivity.this.categoryIds);
            int page = Smart_StatusListActivity.this.startPage;
            int firstId = Smart_StatusListActivity.this.firstItemId;
            Log.e("Tag", "i3 " + page);
            Log.e("Tag", "i2 " + firstId);
            Log.e("Tag", "Categoory : " + new Gson().toJson(response.body()));
            // The status request runs only after the category ids are known, because it sends them
            // as its last argument.
            Smart_StatusListActivity.this.apiService.getStatuses("1", 1, page, Smart_StatusListActivity.this.categoryIds).enqueue(Smart_StatusListActivity.this.statusCallback);
        }
    };

    public Callback<StatusResponse> statusCallback = new Callback<StatusResponse>() {

        public void onFailure(Call<StatusResponse> call, Throwable th) {
            Toast.makeText(Smart_StatusListActivity.this.getApplicationContext(), "Something went wrong..." + th.getMessage(), 1).show();
        }

        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
            StatusResponse categoryResponse = response.body();
            if (!response.isSuccessful()) {
                onFailure(call, new HttpException(response));
                return;
            }
            Log.e("Tag", "Game Over: " + new Gson().toJson(response.body()));
            Smart_StatusListActivity.this.loadingView.setVisibility(View.GONE);
            Log.e("Tag", "Game Over: " + new Gson().toJson(response.body()));
            Smart_StatusListActivity.this.loadingView.setVisibility(View.GONE);
            Log.e("Tag", "Cated");
            // Two spans, orientation 1 (VERTICAL), not reversed.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2, 1, false);
            // A fresh adapter wraps this response's page; if this callback runs again, the adapter
            // is replaced.
            Smart_StatusListActivity.this.adapter = new StatusAdapter(getApplicationContext(), categoryResponse.data, Smart_StatusListActivity.this);
            Smart_StatusListActivity.this.recyclerView.setLayoutManager(gridLayoutManager);
            Smart_StatusListActivity.this.recyclerView.setAdapter(Smart_StatusListActivity.this.adapter);
            // addOnScrollListener adds to the existing listeners, so a repeat response would
            // attach a second one.
            Smart_StatusListActivity.this.recyclerView.addOnScrollListener(new ScrollLoadListener(Smart_StatusListActivity.this, gridLayoutManager, categoryResponse));
        }
    };
    public Callback<StatusResponse> moreStatusCallback = new Callback<StatusResponse>() {
        public void onFailure(Call<StatusResponse> call, Throwable th) {
            Toast.makeText(Smart_StatusListActivity.this.getApplicationContext(), "Something went wrong..." + th.getMessage(), 1).show();
        }

        public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
            StatusResponse categoryResponse = response.body();
            if (!response.isSuccessful()) {
                onFailure(call, new HttpException(response));
                return;
            }
            Log.e("Tag", "Game Over: " + new Gson().toJson(response.body()));
            Smart_StatusListActivity.this.loadingView.setVisibility(View.GONE);
            // Relies on statusCallback having already created the adapter.
            StatusAdapter adapter = Smart_StatusListActivity.this.adapter;
            StatusPage page = categoryResponse.data;
            // The new statuses go to the end of the adapter's own page list, followed by a full
            // refresh.
            adapter.page.statuses.addAll(page.statuses);
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Page number sent with the first getStatuses request.
     */
    public int startPage = 1;
    /**
     * Id of the first category in items, set on each category response.
     */
    public int firstItemId;

    public RecyclerView recyclerView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_status_list_activty);
        // The fullscreen flag is applied after setContentView and still takes effect for this
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_details);
        ImageView imageView = (ImageView) findViewById(R.id.iv_back);
        this.backButton = imageView;
        imageView.setOnClickListener(new BackClickListener(this));
        this.loadingView = (LottieAnimationView) findViewById(R.id.animation_view);
        // The Retrofit instance is built once and shared through RetrofitHolder; its base URL ends
        // in "/" so relative endpoint paths resolve under it.
        if (RetrofitHolder.retrofit == null) {
            RetrofitHolder.retrofit = new Retrofit.Builder().baseUrl("https://api.videostatus.example/api/v2/").addConverterFactory(GsonConverterFactory.create()).build();


        }
        this.apiService = RetrofitHolder.retrofit.create(StatusApi.class);
        // Starts the chain: categories first, then statuses from inside categoryCallback.
        this.apiService.getCategories("1", 1, "").enqueue(this.categoryCallback);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_ads);
        // The banner loads independently of the status requests, reporting to an AdsLoadCallback
        // built with this activity.
        AdBannerHelper.getInstance(this).loadBanner(this, relativeLayout, new AdsLoadCallback(this));
    }


}
