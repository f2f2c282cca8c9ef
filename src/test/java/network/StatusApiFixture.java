package network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import statusapi.StatusApiServer;

/** Runs the status API stand-in on loopback, points RetrofitHolder at it and gives the clips a length, for one test. */
public final class StatusApiFixture {
    public static final File DATA = new File("stubs/statusapi/data");
    public HttpServer server;
    public String base;

    public void start() throws IOException {
        server = StatusApiServer.start(0, DATA);
        // The device's media: every clip decodes to one second.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        // Retrofit has no main-thread executor off Dalvik, so the callbacks are posted to the main looper here.
        RetrofitHolder.retrofit = new Retrofit.Builder().baseUrl(base + "api/v2/").addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r)).build();
    }

    public void stop() {
        RetrofitHolder.retrofit = null;
        RetrofitHolder.statusItems = new ArrayList<>();
        server.stop(0);
    }

    /** Runs the main looper until done holds (network and background work finish on other threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }
}
