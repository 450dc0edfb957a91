/*
 * Declares the Retrofit endpoints as path templates whose segments are filled in at call time, so
 * one interface method serves many endpoints. Each call returns the raw ResponseBody, which
 * ApiRequester parses itself.
 */
package com.garrador.lkspecialty_android.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ApiService {
    @POST("{url1}/{url2}")
    Call<ResponseBody> postBody(@Body Object body, @Path(value = "url1") String url1, @Path("url2") String url2);

    /**
     * Same as postBody but with a third path segment, for paths such as a/b/c.
     */
    @POST("{url1}/{url2}/{url3}")
    Call<ResponseBody> postBodyThreeSegments(@Body Object body, @Path(value = "url1") String url1, @Path("url2") String url2, @Path("url3") String url3);

    /**
     * queryData entries are appended to the URL as ?key=value pairs after the two path segments.
     */
    @GET("{url1}/{url2}")
    Call<ResponseBody> getWithQuery(@Path(value = "url1") String url1, @Path("url2") String url2, @QueryMap Map<String, String> queryData);

    @POST("{url1}/{url2}")
    Call<ResponseBody> postWithQueryAndBody(@Path(value = "url1") String url1,@Path("url2") String url2, @QueryMap Map<String, String> queryData, @Body Object body);
}
