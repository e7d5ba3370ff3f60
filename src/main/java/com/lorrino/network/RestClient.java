/*
 * Builds the networking layer. One OkHttp client, using the connection timeout, backs the Retrofit
 * API service. A second, using the image timeout, backs a Picasso instance. Both share one disk
 * cache in the app's cache directory. Everything is created in the constructor and held in final
 * fields, so new timeouts or a new mode need a new RestClient. Image loading either blocks and
 * returns a Bitmap, or loads into an ImageView and reports through a callback.
 */
package com.lorrino.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    private static final String TAG = RestClient.class.getSimpleName();

    private static final String BASE_URL_HTTPS = "https://%s.sdk-api.example";
    private static final String BASE_URL_HTTP = "http://%s.sdk-api.example";

    /**
     * Both defaults are in seconds, matching TimeUnit.SECONDS below. SessionParamSettings falls
     * back to them when given 1 or less.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 20;
    public static final int DEFAULT_IMAGE_TIMEOUT = 5;

    private final OkHttpClient okHttpClient;
    private final OkHttpClient okHttpClientForPicasso;

    private final LorrinoApiService lorrinoApiService;
    private final Picasso picasso;

    public RestClient(String apiKey, int connectionTimeout, int imageDownloadTimeout,
                      boolean offlineMode, Context context, boolean isProd) {
        // Without this check, String.format would write the text null into the host name.
        if (apiKey == null) {
            throw new IllegalArgumentException("apiKey must be not null");
        }

        if (context == null) {
            throw new IllegalArgumentException("context must be not null");
        }

        // Max size: 50 MB
        int cacheSize = 50 * 1024 * 1024;
        // The same Cache object goes to both clients, so API responses and images share the one 50
        // MB limit.
        Cache cache = new Cache(context.getCacheDir(), cacheSize);

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
                .readTimeout(connectionTimeout, TimeUnit.SECONDS)
                .cache(cache)
                .build();

        // apiKey fills the %s host label, so the key becomes the subdomain. isProd selects HTTPS;
        // otherwise plain HTTP is used.
        String baseUrl = isProd ? BASE_URL_HTTPS : BASE_URL_HTTP;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(String.format(baseUrl, apiKey))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                // Callbacks on the main thread, as Retrofit does on Android (it detects Android by the Dalvik VM only).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        // A separate client lets image downloads time out after the image timeout, e.g. 5 s, while
        // API calls get the connection timeout, e.g. 20 s.
        okHttpClientForPicasso = new OkHttpClient.Builder()
                .connectTimeout(imageDownloadTimeout, TimeUnit.SECONDS)
                .readTimeout(imageDownloadTimeout, TimeUnit.SECONDS)
                .cache(cache)
                .build();

        picasso = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClientForPicasso))
                .build();

        // In offline mode the service is null, so callers must check getLorrinoApiService
        // before use. Picasso is still built, so image loading keeps working.
        if(!offlineMode) {
            lorrinoApiService = retrofit.create(LorrinoApiService.class);
        } else {
            lorrinoApiService = null;
        }

    }

    /**
     * fetch downloads with no target. NO_STORE on both policies keeps the image out of the memory
     * and disk caches, so only the request itself has any effect.
     */
    public void fetchImageToCreateConnection() {
        picasso.load("https://cdn.sdk-assets.example/b/pixel.jpg")
               .memoryPolicy(MemoryPolicy.NO_STORE)
               .networkPolicy(NetworkPolicy.NO_STORE)
               .fetch();
    }

    public LorrinoApiService getLorrinoApiService() {
        return lorrinoApiService;
    }

    /**
     * Blocks on Picasso's synchronous get, which Picasso refuses on the main thread, and returns
     * null on IOException. RGB_565 uses 2 bytes per pixel rather than 4, so a 100 by 100 image
     * takes 20,000 bytes instead of 40,000.
     */
    public Bitmap loadImageFromBgThread(String url, int width, int height, Picasso.Priority priority) {

        try {
            return picasso
                    .load(url)
                    .config(Bitmap.Config.RGB_565)
                    .resize(width, height)
                    .noFade()
                    .priority(priority)
                    .get();
        } catch (IOException e) {
            Log.e(TAG, "Cannot load image: " + url);
            return null;
        }
    }

    /**
     * into must be called on the main thread, and Picasso reports success or failure to callback
     * there. Any policy other than 0, e.g. 1, keeps Picasso's default memory caching.
     * noPlaceholder leaves the view's current image in place until the new one arrives.
     */
    public void loadImageFromMainThreadWithCallback(String url, ImageView imageView, int width, int height,
                                                    Picasso.Priority priority, Callback callback, int imageDownloadCachePolicy) {
        // policy 0 skips the memory cache
        if(imageDownloadCachePolicy == 0) {
            picasso
                    .load(url)
                    .config(Bitmap.Config.RGB_565)
                    .resize(width, height)
                    .noFade()
                    .priority(priority)
                    .noPlaceholder()
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(imageView, callback);
        } else {
            picasso
                    .load(url)
                    .config(Bitmap.Config.RGB_565)
                    .resize(width, height)
                    .noFade()
                    .priority(priority)
                    .noPlaceholder()
                    .into(imageView, callback);
        }
    }
}
