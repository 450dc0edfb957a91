/*
 * Sends JSON API requests through the cached ApiService for base URL index 2 and turns each reply
 * into calls on a ViewCallback. Each public method checks connectivity, splits its method path on
 * '/' into Retrofit path segments and enqueues the call. It then reads statusCode and errMsg from
 * the raw body. "1" parses the whole body into the requested class and delivers it, the three
 * session-expiry codes clear the activity stack and open LoginActivity, and any other code goes to
 * showError. One shared instance holds a Handler that moves toasts, and in one method data
 * delivery, onto its looper's thread.
 */
package com.garrador.lkspecialty_android.network;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garrador.generaldoctor.R;
import com.garrador.lkspecialty_android.callback.ViewCallback;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.NetworkUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequester {

    /**
     * new Handler() binds to the Looper of the thread that first calls getInstance, so that thread
     * must have a Looper; toasts and one data path are posted here.
     */
    private Handler handler = new Handler();
    private static ApiRequester instance;

    /**
     * Lazily creates the one shared instance on the first call; later calls return the same object
     * and its Handler.
     */
    public static ApiRequester getInstance() {
        if (instance == null) {
            instance = new ApiRequester();
        }
        return instance;
    }

    private void showToast(final String message) {
        // A toast is shown inline when already on the handler's thread, otherwise it is posted
        // there, because a toast has to be shown from a looper thread.
        if(Looper.myLooper() == handler.getLooper()
        ){
            ToastUtils.showLongToast(message);
        }else{
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(message);
                }
            });
        }

    }

    /**
     * @param method api path
     * @param bean   body
     * @param clazz  类型
     */
    public <T> void postJson(String method, Object bean, final Class<T> clazz, final ViewCallback<T> callback) {

        // When offline, no request is made and the caller gets showLoading rather than showError,
        // after the network-error toast.
        if (!isNetworkAvailable()) {

            showToast(GarraDorApp.instance.getApplicationContext().getResources().getString(R.string.toast_network_error));
            callback.showLoading();
            return;
        }

        // The path needs at least two '/'-separated parts: "user/login" gives "user" and "login",
        // while "user" alone throws ArrayIndexOutOfBoundsException at url[1] before anything is
        // sent; parts after the second are ignored.
        String[] url = method.split("/");
        String url1 = url[0];
        String url2 = url[1];

        // Every request here goes to base URL index 2, with the two segments appended by the
        // ApiService template.
        ApiService service = ApiClient.getService(2);
        Call<ResponseBody> call = service.postBody(bean, url1, url2);
        // With Retrofit on Android, enqueue callbacks run on the main thread by default, so the
        // ViewCallback methods below are called there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body() for non-2xx HTTP replies, so such replies throw
                    // here and end in the server_error branch.
                    String json = response.body().string();
                    String jsonResultCode =
                            JsonUtils.getJsonString(json, "statusCode");
                    String jsonErrMsg = JsonUtils.getJsonString(json, "errMsg");

                    // Assertions are normally off on Android, so a body without statusCode reaches
                    // the switch with null, throws NullPointerException and falls into the catch.
                    assert jsonResultCode != null;
                    switch (jsonResultCode) {
                        case "1":
                            /*
                            存在返回值才解析
                             */
                            Object o = JsonUtils.fromJson(json, clazz);
                            callback.showData((T) o);
                            break;
                        case "0":
                            callback.showError(jsonErrMsg);
                            break;
                        case "0-00007":
                        case "0-00008":
                        case "0-00009":
                            // Session-expiry codes finish every tracked activity, then start
                            // LoginActivity from the application context; FLAG_ACTIVITY_NEW_TASK
                            // is required because no activity context is used to start it.
                            ApiRequester.this.showToast("账号登陆过期,请重新登陆");
                            AppActivityStack.getInstance()
                                    .finishAllActivities();
                            Intent intent = new Intent(GarraDorApp.instance, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            GarraDorApp.instance.startActivity(intent);
                            break;
                        default:
                            callback.showError(jsonErrMsg);
                            break;
                    }
                } catch (Exception e) {
                    // Any exception here, such as a null body, a missing statusCode or a parse
                    // failure, maps to the generic server_error string, and the exception itself
                    // is not logged.
                    callback.showError(GarraDorApp.instance.getApplicationContext().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as no route or a timeout report a fixed message and log
                // the throwable's description.
                callback.showError("服务器未响应");
                LogUtils.logWithArgs(t.toString());
            }
        });
    }

    /**
     * 请求--------------GET方法
     *
     * @param method   api path
     * @param paramMap ?后方的参数
     * @param clazz    类型
     */
    public void getWithParams(String method, Map<String, String> paramMap, final Class clazz, final ViewCallback callback) {

        // Same flow as postJson but sent as a GET with paramMap as the query string; the raw Class
        // and ViewCallback types mean showData receives an unchecked Object.
        if (!isNetworkAvailable()) {

            showToast(GarraDorApp.instance.getApplicationContext().getResources().getString(R.string.toast_network_error));
            callback.showLoading();
            return;
        }
        String[] url = method.split("/");
        String url1 = url[0];
        String url2 = url[1];

        ApiService service = ApiClient.getService(2);
        // paramMap becomes key=value query pairs; Retrofit rejects a null @QueryMap when the
        // request is built.
        Call<ResponseBody> call = service.getWithQuery(url1, url2, paramMap);//已经在service里对url进行拼接
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    String jsonResultCode = JsonUtils.getJsonString(json, "statusCode");
                    String jsonErrMsg = JsonUtils.getJsonString(json, "errMsg");
                    // Unlike the POST methods, a reply with no statusCode is reported directly as
                    // an unknown error instead of reaching the catch.
                    if (jsonResultCode == null) {
                        callback.showError("未知错误");
                        return;
                    }
                    switch (jsonResultCode) {
                        case "1":
                            Object o = JsonUtils.fromJson(json, clazz);
                            callback.showData(o);
                            break;
                        case "0":
                            callback.showError(jsonErrMsg);
                            break;
                        case "0-00007":
                        case "0-00008":
                        case "0-00009":
                            ApiRequester.this.showToast("账号登陆过期,请重新登陆");
                            AppActivityStack.getInstance()
                                    .finishAllActivities();
                            Intent intent = new Intent(GarraDorApp.instance, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            GarraDorApp.instance.startActivity(intent);
                            break;
                        default:
                            callback.showError( jsonErrMsg);
                            break;
                    }
                } catch (Exception e) {
                    // This method, unlike postJson, prints and logs the exception before reporting
                    // server_error.
                    e.printStackTrace();
                    callback.showError( GarraDorApp.instance.getApplicationContext().getString(R.string.server_error));
                    LogUtils.logWithArgs(e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.showError("服务器未响应");
                LogUtils.logWithArgs(t.toString());
            }
        });
    }

    /**
     * 请求--------------post 方法
     *
     * @param method   api path          url
     * @param paramMap url后方参数
     * @param body
     * @param clazz    类型
     */
    public <T> void postWithParamsAndBody(String method, Map<String, String> paramMap, Object body,
                                          final Class<T> clazz, final ViewCallback<T> callback) {
        // Posts a JSON body and also appends paramMap as query parameters, with the same offline
        // and path-splitting rules as postJson.
        if (!isNetworkAvailable()) {

            showToast(GarraDorApp.instance.getApplicationContext().getResources().getString(R.string.toast_network_error));
            callback.showLoading();
            return;
        }
        String[] url = method.split("/");
        String url1 = url[0];
        String url2 = url[1];

        ApiService service = ApiClient.getService(2);
        // Both paramMap and body go into the one POST; the same null-map rule as getWithParams
        // applies.
        Call<ResponseBody> call = service.postWithQueryAndBody(url1, url2, paramMap, body);//已经在service里对url进行拼接
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    String jsonResultCode = JsonUtils.getJsonString(json, "statusCode");
                    String jsonErrMsg = JsonUtils.getJsonString(json, "errMsg");

                    assert jsonResultCode != null;
                    switch (jsonResultCode) {
                        case "1":
                            final Object o = JsonUtils.fromJson(json, clazz);
                            // Only in this method is showData posted to the handler instead of
                            // called inline, so it runs later as a message on the handler's
                            // thread; the error paths still call the callback directly.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.showData((T) o);
                                }
                            });
                            break;
                        case "0":
                            callback.showError(jsonErrMsg);
                            break;
                        case "0-00007":
                        case "0-00008":
                        case "0-00009":
                            ApiRequester.this.showToast("账号登陆过期,请重新登陆");
                            AppActivityStack.getInstance()
                                    .finishAllActivities();
                            Intent intent = new Intent(GarraDorApp.instance, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            GarraDorApp.instance.startActivity(intent);
                            break;
                        default:
                            callback.showError(jsonErrMsg);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.showError( GarraDorApp.instance.getApplicationContext().getString(R.string.server_error));
                    LogUtils.logWithArgs(e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.showError( "服务器未响应");
                LogUtils.logWithArgs(t.toString());
            }
        });
    }

    /**
     * 3个segment
     */
    public <T> void postJsonThreeSegments(String method, Object bean, final Class<T> clazz, final ViewCallback<T> callback) {
        // For paths with three segments, e.g. "a/b/c"; a path with fewer than three parts throws
        // at url[2] before any request is made.
        if (!isNetworkAvailable()) {
            showToast(GarraDorApp.instance.getApplicationContext().getResources().getString(R.string.toast_network_error));
            callback.showLoading();
            return;
        }

        String[] url = method.split("/");
        String url1 = url[0];
        String url2 = url[1];
        String url3 = url[2];

        ApiService service = ApiClient.getService(2);
        // Uses the three-segment POST template, so the body is sent to baseUrl + url1/url2/url3.
        Call<ResponseBody> call = service.postBodyThreeSegments(bean, url1, url2, url3);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    String jsonResultCode =
                            JsonUtils.getJsonString(json, "statusCode");
                    String jsonErrMsg = JsonUtils.getJsonString(json, "errMsg");
                    assert jsonResultCode != null;
                    switch (jsonResultCode) {
                        case "1":
                            /*
                            存在返回值才解析
                             */
                            Object o = JsonUtils.fromJson(json, clazz);
                            callback.showData((T) o);
                            break;
                        case "0":
                            callback.showError(jsonErrMsg);
                            break;
                        case "0-00007":
                        case "0-00008":
                        case "0-00009":
                            ApiRequester.this.showToast("账号登陆过期,请重新登陆");
                            AppActivityStack.getInstance()
                                    .finishAllActivities();
                            Intent intent = new Intent(GarraDorApp.instance, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            GarraDorApp.instance.startActivity(intent);
                            break;
                        default:
                            callback.showError(jsonErrMsg);
                            break;
                    }
                } catch (Exception e) {
                    // As in postJson, the exception is swallowed and only the generic server_error
                    // string is reported.
                    callback.showError(GarraDorApp.instance.getApplicationContext().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.showError("服务器未响应");
                LogUtils.logWithArgs(t.toString());
            }
        });

    }

    /**
     * Asks NetworkUtils about connectivity using the application instance; each of the four
     * request methods checks this first.
     */
    public boolean isNetworkAvailable() {

        return NetworkUtils.isNetworkAvailable(GarraDorApp.instance);
    }
}
