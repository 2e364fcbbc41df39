package com.valrodex.pixel4d;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.rajawali3d.renderer.Renderer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * What the device around the app provides in tests: its network (the backend stand-in on this
 * machine), its live wallpaper feature, and time passing on the main looper.
 */
public final class Host {
    private Host() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the backend stand-in (once per JVM), creates the manifest's content providers as
     * Android does when the app's process starts, and puts the device online or offline.
     */
    public static void start(boolean online) throws Exception {
        backend.WallpaperBackend.start();
        for (ProviderInfo provider : app().getPackageManager().getPackageInfo(app().getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        network(online);
        // Robolectric runs resetters only for its own shadows, not for those that the properties
        // name, so each test starts with no wallpaper set here.
        host.HostWallpaperManager.reset();
    }

    public static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detail = online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true);
    }

    /** What the GL surface does when it appears: the renderer builds its scene. */
    public static void surfaceReady(Renderer renderer) {
        renderer.onRenderSurfaceCreated(null, null, 1080, 1920);
        renderer.onRenderSurfaceSizeChanged(null, 1080, 1920);
    }

    /**
     * The download count the backend now answers for a wallpaper, from the list the app fetches:
     * POSTs form to url and finds id in the array of the answer.
     */
    public static int downloads(String url, String form, String array, String count, String id) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(form, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONArray items = new JSONObject(response.body().string()).getJSONArray(array);
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getString("id").equals(id)) {
                    return items.getJSONObject(i).getInt(count);
                }
            }
        }
        throw new AssertionError(id + " is not listed");
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void waitUntil(String what, Condition condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            Thread.sleep(20);
            idle(20);
        }
        fail("timed out waiting until " + what);
    }
}
