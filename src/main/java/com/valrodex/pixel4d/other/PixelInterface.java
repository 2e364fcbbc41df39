/*
 * Retrofit endpoints: a form-encoded POST search yields a Wallpaper, and two GETs on one path
 * yield a MainList.
 */
package com.valrodex.pixel4d.other;

import com.valrodex.pixel4d.model.home.MainList;
import com.valrodex.pixel4d.model.home.Wallpaper;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PixelInterface {


    @FormUrlEncoded
    @POST("search_wallpaper")
    Call<Wallpaper> searchwallpaper(@Field("search") String name);

    @GET("wallpapers_parallex")
    Call<MainList> getNavigation();

    /**
     * Shares getNavigation's path; Retrofit appends cat_name to the URL as a query string.
     */
    @GET("wallpapers_parallex")
    Call<MainList> categorySearch(@Query("cat_name") String catname);

}
