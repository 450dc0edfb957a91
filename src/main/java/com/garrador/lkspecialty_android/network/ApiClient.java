/*
 * Builds and caches one Retrofit-backed ApiService for each base-URL index. getService looks the
 * index up in a SparseArray and builds an ApiClient only the first time that index is asked for.
 * The constructor resolves the base URL through BaseUrls and wires an OkHttp client that adds a
 * JSON content type and the saved login token to each request. It also sets up a Gson converter
 * that serializes nulls.
 */
package com.garrador.lkspecialty_android.network;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.utils.SpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Keyed by the int index passed to getService; 5 is only the initial capacity, not a limit.
     */
    private static SparseArray<ApiClient> instances = new SparseArray<>(5);
    public Retrofit retrofit;
    public ApiService service;


    private ApiClient(int url) {
        String baseUrl = BaseUrls.getBaseUrl(url);
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        //token 添加
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                //统一加key
                return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json")
                        .addHeader("Token", SpUtils.getString(GarraDorApp.instance, "login_token")).build());
            }
        };

        // okhttp 相关配置
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)//添加token
                .addInterceptor(httpLoggingInterceptor).build();
        //retrofit 相关配置
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        retrofit = new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson)).baseUrl(baseUrl).build();

        service = retrofit.create(ApiService.class);
    }

    /**
     * An index that BaseUrls does not handle yields an empty base URL, which is not a valid URL
     * for Retrofit's builder.
     */
    public static ApiService getService(int url) {
        ApiClient apiClient = instances.get(url);
        if (apiClient == null) {
            apiClient = new ApiClient(url);
            instances.put(url, apiClient);
        }
        return apiClient.service;
    }
}
