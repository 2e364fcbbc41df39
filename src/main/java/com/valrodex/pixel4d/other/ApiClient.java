/*
 * Lazily creates one shared Retrofit instance for BASE_URL, backed by an OkHttp client with
 * one-minute timeouts and a lenient Gson converter; every later getClient call returns that same
 * instance.
 */
package com.valrodex.pixel4d.other;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so the final slash must stay.
     */
    public static final String BASE_URL = "https://wallpaper-backend.example/parallex/index.php/app/";
    public static final String IMAGE_BASE_URL = "https://wallpaper-backend.example/parallex/";
    private static Retrofit retrofit;


    public static Retrofit getClient() {
        // Built on every call, but only used when the first call, with retrofit still null,
        // creates the instance.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        if (retrofit == null) {

            OkHttpClient client = new OkHttpClient.Builder()
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

        }
        return retrofit;
    }
}
