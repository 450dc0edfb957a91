/*
 * Sends the app's JSON requests with OkHttp and hands the parsed results to the rest of the app by
 * posting them on the EventBus default bus. Each request method first checks connectivity, builds
 * a fresh OkHttpClient and enqueues the call. Most callbacks then read statusCode and errMsg from
 * the body: "1" means parse into the requested class and post it, and three specific codes make
 * the method call login. Login saves a new login_token and re-runs the original request through
 * the listener's onStart. Progress is shown either with LoadingDialogUtils or with a
 * DefaultLoadingLayout over a given view plus numbered messages sent to the shared handler. That
 * handler also carries toasts and cancel callbacks from OkHttp's callback threads to its own
 * looper thread.
 */
package com.garrador.lkspecialty_android.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garrador.lkspecialty_android.bean.AdviceBean;
import com.garrador.lkspecialty_android.bean.LoginBean;
import com.garrador.lkspecialty_android.bean.LoginUserReqBean;
import com.garrador.lkspecialty_android.bean.StandardBean;
import com.garrador.lkspecialty_android.callback2.OnCancelListener;
import com.garrador.lkspecialty_android.callback2.OnLoadStateListener;
import com.garrador.lkspecialty_android.callback2.OnRefreshListener;
import com.garrador.lkspecialty_android.callback2.OnResultListener;
import com.garrador.lkspecialty_android.global.GarraDorApp;
import com.garrador.lkspecialty_android.ui.activity.LoginActivity;
import com.garrador.lkspecialty_android.utils.AppActivityStack;
import com.garrador.lkspecialty_android.utils.DeviceUtils;
import com.garrador.lkspecialty_android.utils.JsonUtils;
import com.garrador.lkspecialty_android.utils.LoadingDialogUtils;
import com.garrador.lkspecialty_android.utils.LogUtils;
import com.garrador.lkspecialty_android.utils.NetworkUtils;
import com.garrador.lkspecialty_android.utils.SpUtils;
import com.garrador.lkspecialty_android.utils.ToastUtils;
import com.garrador.lkspecialty_android.widget.DefaultLoadingLayout;
import com.garrador.lkspecialty_android.widget.SmartLoadingLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpUtils {
    /**
     * Eager singleton. Its constructor builds the handler below, so the handler is bound to the
     * Looper of whichever thread first initializes HttpUtils. The no-argument Handler constructor
     * throws on a thread without a Looper, so that first use has to happen on a Looper thread such
     * as the main thread.
     */
    private static HttpUtils INSTANCE = new HttpUtils();
    /**
     * Holds the loading layout most recently created by any view-based method. Each request's
     * callbacks and retry buttons use their own final local copy, so a later request that
     * overwrites this field does not change which layout an earlier request's retry button drives.
     */
    private DefaultLoadingLayout loadingLayout;
    /**
     * Content type for every JSON POST and PUT body here; it declares the string from toJson or
     * from the caller as UTF-8.
     */
    public static final MediaType JSON_MEDIA_TYPE
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Seconds handed to connectTimeout each time a method builds its OkHttpClient. It is read at
     * build time on the shared singleton, so a change is seen by every later build.
     */
    public int timeout = 30;
    private Callback2 callback = null;

    /**
     * All screens share this one instance, and with it the handler and the loadingLayout field.
     */
    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    // Message codes sent here: 100 start, 101 success, 102 no data, 103 error
    private Handler handler = new Handler() {
        // Posted Runnables bypass handleMessage and run directly on this handler's thread.
        // showToast, deliverCancel and login's success step use that path to leave OkHttp's
        // threads.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    /**
     * Uses a new Gson with default settings on each call, so null fields are left out. For
     * example, an object whose only non-null field is a name serializes to a single property.
     */
    public String toJson(Object src) {
        Gson gson = new Gson();
        String json = gson.toJson(src);
        return json;
    }

    /**
     * 登陆
     */
    public void login(final Context context, final OnLoadStateListener listener) {
        // When offline, only a toast is shown and neither listener method is called.
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            return;
        }
        // The credentials come from the values saved in SpUtils, which is why login needs nothing
        // but a context and a listener.
        String loginName = SpUtils.getString(context, "login_name");
        String password = SpUtils.getString(context, "user_pwd");

        LoginUserReqBean bean = new LoginUserReqBean(loginName, password);

        // If either saved value is empty, onFinish runs synchronously on the caller's thread and
        // no request is sent. Every caller in this class treats onFinish as "could not log in
        // again".
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(password)) {
            listener.onFinish();
            return;
        }
        final String json = toJson(bean);
        // Only the connect timeout is set, so reads and writes use OkHttp's defaults.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        // The device fingerprint is appended as the appid query parameter exactly as DeviceUtils
        // returns it.
        Request request = new Request.Builder().url("https://api.example/uac/v1/uac/login?appid=" + DeviceUtils.getDeviceFingerprint(context)).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the toast includes the exception text, and onFinish then
                // runs on OkHttp's callback thread rather than through the handler.
                showToast("出了点小问题,请重新再试一下" + e.toString());
                listener.onFinish();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the whole body and closes the response. A body can be read
                    // only once, which is why the text is kept in result.
                    String result = response.body().string();
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // Only "1" counts as success. Any other code ends in onFinish with
                        // statusCode and errMsg joined in the toast; for example, code "2" with
                        // message "x" shows "2x".
                        if (statusCode.equals("1")) {
                            LoginBean bean = JsonUtils.fromJson(result, new LoginBean().getClass());
                            // The token is saved before onStart is queued. A retried request that
                            // reads login_token from SpUtils when it builds its headers therefore
                            // sends this new value.
                            SpUtils.putString(context, "login_token", bean.getToken());
                            // 回到主线程继续: 监听里会再发请求并显示加载框
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onStart();
                                }
                            });
                        } else {
                            showToast(statusCode + errMsg);
                            listener.onFinish();
                        }
                    } else {
                        showToast("没有数据");
                        listener.onFinish();
                    }
                } catch (IOException e) {
                    // An IOException while reading the body ends the attempt the same way a
                    // rejected login does, through onFinish on the callback thread.
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * 注销
     */
    public void logout(final Context context, String url, final OnLoadStateListener listener) {
        // The dialog is shown before the connectivity check, so the offline branch has to dismiss
        // it itself.
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        // Plain GET to the caller's url with no Token header.
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the dialog is closed and the listener is never called.
                showToast("注销失败");
                LoadingDialogUtils.dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP response, whatever its status code, counts as done. The body is closed
                // unread and onStart runs on OkHttp's callback thread; this path does not dismiss
                // the loading dialog.
                response.close();
                listener.onStart();
            }
        });
    }

    /**
     * POSTs json with the saved Token header and puts the whole body, parsed as StandardBean, on
     * the EventBus without checking statusCode. Progress is shown on a DefaultLoadingLayout laid
     * over view inside activity, and listener is only passed on to retries.
     */
    public void postStandard(final Context context, final String url, final String json, final Activity activity, final View view, final OnRefreshListener listener) {
        // One statement fills both the shared field and the final local. The anonymous classes
        // below capture the local.
        final DefaultLoadingLayout loadingLayout = this.loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, view);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            // When offline, the layout goes straight to its error state. Its error button switches
            // back to loading and re-runs this method with the same arguments, which creates a new
            // layout over the same view.
            loadingLayout.onError();
            loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.onLoading();
                    postStandard(context, url, json, activity, view, listener);
                }
            });
            return;
        }
        // The start code is sent before the request is enqueued, so it is handled before any
        // result code from the callback.
        handler.sendEmptyMessage(100);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).post(body).addHeader("Token", SpUtils.getString(context, "login_token")).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(103);
                // The retry button is re-armed only on a transport failure. Because the header is
                // built again on each call, a retry sends the same json with whatever token is
                // saved at that moment.
                loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingLayout.onLoading();
                        postStandard(context, url, json, activity, view, listener);
                    }
                });
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only IOException from reading the body is caught here.
                    String result = response.body().string();
                    StandardBean standardBean = null;
                    // An empty body posts nothing and sends no message code.
                    if (result.length() > 0) {
                        standardBean = JsonUtils.fromJson(result, StandardBean.class);
                        EventBus.getDefault().post(standardBean);
                        handler.sendEmptyMessage(101);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * 获取回调值
     */
    public void postForResult(final Context context, final String url, final String json, final Class type) {
        // The loading dialog is shown before the connectivity check, and the offline branch
        // dismisses it again.
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        // This request carries no Token header, so a retry after re-login sends the identical
        // request.
        Request request = new Request.Builder().url(url).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoadingDialogUtils.dismissLoading();
                showToast("网络连接失败" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // On success the parsed object is the only output; subscribers on the
                        // EventBus receive it by its runtime class.
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    postForResult(context, url, json, type);
                                }

                                @Override
                                public void onFinish() {
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    AppActivityStack.getInstance().finishAllActivities();
                                    LoadingDialogUtils.dismissLoading();
                                }
                            });
                            // Returning here skips the dismissal below, so the dialog stays up
                            // while the login runs. The retry or onFinish dismisses it later.
                            return;
                        } else {
                            // Any other code shows errMsg alone, without the code.
                            showToast(errMsg);
                        }
                        // Reached only from the success and other-code branches; the re-login
                        // branch returned above.
                        LoadingDialogUtils.dismissLoading();
                    } else {
                        LoadingDialogUtils.dismissLoading();
                        showToast("没有数据");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * GETs url without a Token header and parses a "1" response into type. The outcome is reported
     * as handler codes 100 to 103 and shown on a loading layout over view. listener is only passed
     * on to retries.
     */
    public void fetchWithLoading(final Context context, final String url, final Class type, final Activity activity, final View view, final OnRefreshListener listener) {
        final DefaultLoadingLayout loadingLayout = this.loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, view);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            // The offline branch reports through code 103 and arms the retry button; it does not
            // call loadingLayout.onError() itself the way postStandard does.
            handler.sendEmptyMessage(103);
            loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.onLoading();
                    fetchWithLoading(context, url, type, activity, view, listener);
                }
            });
            return;
        }
        handler.sendEmptyMessage(100);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the error code is sent first, then the retry button is
                // armed to repeat this GET with the same arguments.
                handler.sendEmptyMessage(103);
                loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingLayout.onLoading();
                        fetchWithLoading(context, url, type, activity, view, listener);
                    }
                });
                showToast("出了点小问题,请重新再试一下" + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    // Logs the full response body before it is parsed.
                    LogUtils.logWithArgs("55555555555555555555555       " + result + "         55555555555");
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // Status mapping: "1" posts the parsed object and sends 101; the three
                        // re-login codes go to login; "0" sends 102 without a toast; any other
                        // code shows code plus errMsg and sends 103. For example, "2" ends in 103
                        // and a toast, while "0" ends quietly in 102.
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                            handler.sendEmptyMessage(101);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            // After a failed login onFinish only sends 101. The screen leaves its
                            // loading state with no data and no jump to LoginActivity.
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    fetchWithLoading(context, url, type, activity, view, listener);
                                }

                                @Override
                                public void onFinish() {
                                    getInstance();
                                    handler.sendEmptyMessage(101);
                                }
                            });
                        } else if (!statusCode.equals("0")) {
                            showToast(statusCode + errMsg);
                            handler.sendEmptyMessage(103);
                        } else {
                            handler.sendEmptyMessage(102);
                        }
                    } else {
                        // An empty body gets a toast and code 102.
                        showToast("数据为空");
                        handler.sendEmptyMessage(102);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException while reading sends 103 but does not arm a retry button.
                    handler.sendEmptyMessage(103);
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * GETs url through a client whose interceptor adds a JSON Content-Type header, then posts the
     * parsed result. The listener's onCancel is used only when the re-login fails.
     */
    public void fetchJson(final Context context, String url, final Class type, final OnCancelListener listener) {
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor pass every call through without logging
        // anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Application interceptors run in the order they are added, so this header is already on
        // the request when the logging interceptor sees it.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Requests are immutable in OkHttp, so the header goes onto a rebuilt copy that is
                // then passed down the chain.
                Request originalRequest = chain.request();
                Request requestWithHeaders = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(requestWithHeaders);
            }
        };
        // Besides the connect timeout, this client also sets a 30-second read timeout, which the
        // simpler clients in this class leave at OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoadingDialogUtils.dismissLoading();
                showToast("数据获取异常");

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    LogUtils.logError(result);
                    // An empty body dismisses the dialog and shows a toast; no object is posted.
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            LogUtils.logWithArgs("执行到了");
                            EventBus.getDefault().post(o);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            // The old token is read before login overwrites it, so the retry can
                            // swap its text in the url for the new one. For example, a url ending
                            // token=abc becomes token=xyz after a login that saved xyz. If the old
                            // token does not appear in url, the url is retried unchanged.
                            final String expiredToken = SpUtils.getString(context, "login_token");
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    // The retry builds a new client and shows the loading dialog
                                    // again, following the same rules as this call.
                                    fetchJson(context, url.replace(expiredToken, SpUtils.getString(context, "login_token")), type, listener);
                                }

                                @Override
                                public void onFinish() {
                                    // onFinish may run on the caller's thread or on OkHttp's
                                    // thread, and deliverCancel makes sure onCancel runs on the
                                    // handler's thread either way.
                                    deliverCancel(listener);
                                    LoadingDialogUtils.dismissLoading();
                                }
                            });
                            // Returning keeps the dialog up during the re-login; the retry or
                            // onFinish closes it.
                            return;
                        } else {
                            // The match is exact, so only that one server message is swapped for
                            // the different toast text; any other errMsg is shown as sent.
                            if (errMsg.equals("存在未审核的续药订单,请等待医生审核后再来一键续药!")) {
                                showToast("该患者已提交过续药申请!");
                            } else {
                                showToast(errMsg);
                            }
                        }
                        LoadingDialogUtils.dismissLoading();
                    } else {
                        LoadingDialogUtils.dismissLoading();
                        showToast("当前没有数据");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Unlike several other methods, this catch also dismisses the dialog, so a
                    // failed body read does not leave it on screen.
                    LoadingDialogUtils.dismissLoading();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * Works like fetchWithLoading but POSTs json with the saved Token header. After a failed
     * re-login it calls listener.onRefresh() and sends 101.
     */
    public void postWithLoading(final Context context, final String url, final String json, final Class type, final Activity activity, final View view, final OnRefreshListener listener) {
        final DefaultLoadingLayout loadingLayout = this.loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, view);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            // When offline the layout shows its error state, and its button re-runs this call with
            // the same arguments.
            loadingLayout.onError();
            loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.onLoading();
                    postWithLoading(context, url, json, type, activity, view, listener);
                }
            });
            return;
        }
        handler.sendEmptyMessage(100);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        // The Token header is read from SpUtils on every call, so a retry after re-login sends the
        // new token.
        Request request = new Request.Builder().url(url).post(body).addHeader("Token", SpUtils.getString(context, "login_token")).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure sends 103 and re-arms the retry button with the captured
                // arguments.
                handler.sendEmptyMessage(103);
                loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingLayout.onLoading();
                        postWithLoading(context, url, json, type, activity, view, listener);
                    }
                });
                showToast("除了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    LogUtils.logError(result);
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // The status mapping is the same as in fetchWithLoading: 1 gives 101, 0
                        // gives 102, any other code gives a toast and 103.
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                            handler.sendEmptyMessage(101);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    postWithLoading(context, url, json, type, activity, view, listener);
                                }

                                @Override
                                public void onFinish() {
                                    // onRefresh runs on whatever thread called onFinish, which for
                                    // a network failure is OkHttp's callback thread.
                                    listener.onRefresh();
                                    handler.sendEmptyMessage(101);
                                }
                            });
                        } else if (!statusCode.equals("0")) {
                            showToast(statusCode + errMsg);
                            handler.sendEmptyMessage(103);
                        } else {
                            handler.sendEmptyMessage(102);
                        }
                    } else {
                        // An empty body sends 102 and shows no toast.
                        handler.sendEmptyMessage(102);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * 操作完成后给出响应消息
     */
    public void postWithMessage(final Context context, final String url, final String json, final Class type, final Activity activity, final View view, final OnResultListener resultListener) {
        // Logs the request body under the tag "position" before anything else.
        Log.e("position", "这是入参" + json);
        // When offline only a toast is shown; this method has no loading dialog or layout to
        // reset.
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后重试!");
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).addHeader("Token", SpUtils.getString(context, "login_token")).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(103);
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    Log.e("position", "成功获取到数据" + result);
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // Code "1" posts the parsed object. activity and view are used only to
                        // pass along to a retry.
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                            handler.sendEmptyMessage(101);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    postWithMessage(context, url, json, type, activity, view, resultListener);
                                }

                                @Override
                                public void onFinish() {
                                    // After a failed re-login the user is sent to LoginActivity
                                    // and the tracked activities are finished, then 101 is sent.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    AppActivityStack.getInstance().finishAllActivities();
                                    handler.sendEmptyMessage(101);
                                }
                            });
                        } else if (statusCode.equals("0")) {
                            handler.sendEmptyMessage(101);
                            resultListener.onResult(errMsg);
                        } else
                            handler.sendEmptyMessage(103);
                    } else {
                        // An empty body sends 102.
                        handler.sendEmptyMessage(102);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * Shows the loading dialog and POSTs json with the saved Token through an interceptor-equipped
     * client. A transport failure, a failed re-login and two exact server messages end in the
     * listener's onCancel.
     */
    public void postWithToken(final Context context, String url, final String json, final Class type, final OnCancelListener listener) {
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }
        // Logs the request json before the request is sent.
        LogUtils.logWithTagAndArgs("呵呵呵呵呵呵   ", json);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request requestWithHeaders = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(requestWithHeaders);
            }
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        // The Token header is read from SpUtils here, so after re-login the retried call carries
        // the new value.
        Request request = new Request.Builder().url(url).post(body).addHeader("Token", SpUtils.getString(context, "login_token")).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logWithArgs("数据获取异常");
                LoadingDialogUtils.dismissLoading();
                showToast("出了点小问题,请重新再试一下");
                // A transport failure shows a toast and also calls onCancel through the handler.
                deliverCancel(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // A statusCode whose text is "null" is treated like "1", and the body is
                        // still parsed and posted.
                        if (statusCode.equals("1") || statusCode.equals("null")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    // The retry repeats this method, which shows the dialog again
                                    // and builds a new client.
                                    postWithToken(context, url, json, type, listener);
                                }

                                @Override
                                public void onFinish() {
                                    deliverCancel(listener);
                                    Log.e("position", "onFailure");
                                    LoadingDialogUtils.dismissLoading();
                                }
                            });
                            return;
                        } else {
                            // The two exact messages below end in onCancel with no toast; every
                            // other errMsg is toasted and the listener is not called.
                            if (errMsg.equals("未查询到患者的续药信息,请核对")) {
                                deliverCancel(listener);
                            } else if (errMsg.equals("查询没符合条件的数据")) {
                                deliverCancel(listener);
                            } else {
                                showToast(errMsg);
                            }
                        }
                        // Reached only from the branches that did not return, so the dialog closes
                        // exactly once on those paths.
                        LoadingDialogUtils.dismissLoading();
                    } else {
                        LoadingDialogUtils.dismissLoading();
                        showToast("当前没有数据");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LoadingDialogUtils.dismissLoading();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * Sends json with PUT rather than POST, using the token given by the caller instead of the
     * saved one. The retry after re-login takes the token from SpUtils instead.
     */
    public void postWithTokenCallback(final Context context, final String url, final String json, final String token, final Class type, final OnCancelListener listener) {
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).addHeader("Token", token).put(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure closes the dialog and shows a toast; the listener is not
                // called.
                LoadingDialogUtils.dismissLoading();
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    // Logs the raw response under the tag "position".
                    LogUtils.logWithTag("position", "返回" + result);
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    // The caller's token argument is replaced with the freshly
                                    // saved login_token for the retry.
                                    postWithTokenCallback(context, url, json, SpUtils.getString(context, "login_token"), type, listener);
                                }

                                @Override
                                public void onFinish() {
                                    // After a failed re-login the dialog is closed before the user
                                    // is sent to LoginActivity and the tracked activities are
                                    // finished.
                                    LoadingDialogUtils.dismissLoading();
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    AppActivityStack.getInstance().finishAllActivities();
                                }
                            });
                            return;
                        } else {
                            // Other codes show code and message joined by a colon; for example,
                            // code "2" with "bad" shows "2:bad".
                            showToast(statusCode + ":" + errMsg);
                        }
                        LoadingDialogUtils.dismissLoading();
                    } else {
                        LoadingDialogUtils.dismissLoading();
                        showToast("当前没有数据");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LoadingDialogUtils.dismissLoading();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /** Calls the listener on the main thread: OkHttp answers on its own threads, and the listeners show toasts and touch views. */
    private void deliverCancel(final OnCancelListener listener) {
        // Already on the handler's thread: the call runs right away. From any other thread it is
        // queued on the handler.
        if (Looper.myLooper() == handler.getLooper()) {
            listener.onCancel();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            });
        }
    }

    public void showToast(final String message) {
        // Same thread check as deliverCancel. Toasts sent from OkHttp callbacks are queued on the
        // handler's looper, behind any messages already waiting there.
        if (Looper.myLooper() == handler.getLooper()) {
            ToastUtils.showLongToast(message);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(message);
                }
            });
        }
    }


    /**
     * POSTs json with the saved Token through the interceptor client and reports results with
     * handler codes and toasts. showLoading only decides whether the start code 100 is sent. The
     * loading layout and its retry button are set up on every call.
     */
    public void requestWithLoading(final boolean showLoading, final Context context, final String url, final String json, final Class type, final Activity activity, final View view) {
        final DefaultLoadingLayout loadingLayout = this.loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, view);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后重试!");
            loadingLayout.onError();
            // When offline, the error state is shown, the dialog is closed, and the retry button
            // repeats the call with the same showLoading flag.
            LoadingDialogUtils.dismissLoading();
            loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.onLoading();
                    requestWithLoading(showLoading, context, url, json, type, activity, view);
                }
            });
            return;
        }
        if (showLoading)
            handler.sendEmptyMessage(100);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request requestWithHeaders = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .build();
                return chain.proceed(requestWithHeaders);
            }
        };
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).addHeader("Token", SpUtils.getString(context, "login_token")).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure, code 103 is sent, the retry button is re-armed, the
                // dialog is closed and a toast is shown.
                handler.sendEmptyMessage(103);
                loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingLayout.onLoading();
                        requestWithLoading(showLoading, context, url, json, type, activity, view);
                    }
                });
                LoadingDialogUtils.dismissLoading();
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The dialog is closed before the body is read, so every response path, including
                // the IOException path, has already removed it.
                LoadingDialogUtils.dismissLoading();
                try {
                    String result = response.body().string();
                    LogUtils.logError(result);
                    if (result.length() > 0) {
                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        String errMsg = JsonUtils.getJsonString(result, "errMsg");
                        // "1" posts the parsed object and sends 101; the three re-login codes go
                        // through login.
                        if (statusCode.equals("1")) {
                            Object o = JsonUtils.fromJson(result, type);
                            EventBus.getDefault().post(o);
                            handler.sendEmptyMessage(101);
                        } else if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    requestWithLoading(showLoading, context, url, json, type, activity, view);

                                }

                                @Override
                                public void onFinish() {
                                    // After a failed re-login the user is sent to LoginActivity,
                                    // the tracked activities are finished, and 101 is sent.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    AppActivityStack.getInstance().finishAllActivities();
                                    handler.sendEmptyMessage(101);
                                }
                            });
                        } else {
                            // Unlike fetchWithLoading, code "0" here also shows errMsg along with
                            // 102. Other codes show code plus message and send 103.
                            if (statusCode.equals("0")) {
                                handler.sendEmptyMessage(102);
                                showToast(errMsg);
                            } else {
                                showToast(statusCode + errMsg);
                                handler.sendEmptyMessage(103);
                            }
                        }
                    } else {
                        // An empty body sends 102 without a toast.
                        handler.sendEmptyMessage(102);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * 获取医嘱
     */

    public void getAdvice(final Context context, final String url, final String json, final Activity activity, final View view, final OnRefreshListener listener) {
        // Works like postStandard but parses the body as AdviceBean and posts it whatever its
        // statusCode. listener is only passed on to retries.
        final DefaultLoadingLayout loadingLayout = this.loadingLayout = SmartLoadingLayout.createDefaultLayout(activity, view);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            // When offline the layout shows its error state, and its button repeats this request
            // with the same arguments.
            loadingLayout.onError();
            loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingLayout.onLoading();
                    getAdvice(context, url, json, activity, view, listener);
                }
            });
            return;
        }
        handler.sendEmptyMessage(100);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).post(body).addHeader("Token", SpUtils.getString(context, "login_token")).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure sends 103 and re-arms the retry button on the captured
                // layout.
                handler.sendEmptyMessage(103);
                loadingLayout.setErrorButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingLayout.onLoading();
                        getAdvice(context, url, json, activity, view, listener);
                    }
                });
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    AdviceBean bean = null;
                    // An empty body posts nothing and sends no code, so code 100 is the last one
                    // sent for that request.
                    if (result.length() > 0) {
                        bean = JsonUtils.fromJson(result, AdviceBean.class);

                        EventBus.getDefault().post(bean);
                        handler.sendEmptyMessage(101);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }


    /**
     * POSTs json with the saved Token and posts the parsed body for every non-empty response,
     * before statusCode is checked. Subscribers therefore receive an object even for the three
     * re-login codes. The retry after re-login goes through postWithToken, not through this
     * method.
     */
    public void postWithRetry(final Context context, final String url, final String json, final Class type, final OnCancelListener listener) {
        LoadingDialogUtils.showLoading(context);
        if (!NetworkUtils.isNetworkAvailable(GarraDorApp.instance)) {
            showToast("网络已断开,请连接后再试!");
            LoadingDialogUtils.dismissLoading();
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.SECONDS).build();
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, json);
        Request request = new Request.Builder().url(url).post(body).addHeader("Token", SpUtils.getString(context, "login_token")).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.logWithTagAndArgs("HttpUtils", "数据获取异常");
                LoadingDialogUtils.dismissLoading();
                showToast("出了点小问题,请重新再试一下");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    LogUtils.logWithTagAndArgs("HttpUtils", "成功获取到数据" + result);
                    if (result.length() > 0) {

                        String statusCode = JsonUtils.getJsonString(result, "statusCode");
                        // The object is parsed and posted before the statusCode branch below, so
                        // error replies reach EventBus subscribers as well.
                        Object o = JsonUtils.fromJson(result, type);
                        EventBus.getDefault().post(o);
                        LoadingDialogUtils.dismissLoading();
                        if (statusCode.equals("0-00007") || statusCode.equals("0-00008") || statusCode.equals("0-00009")) {
                            login(context, new OnLoadStateListener() {
                                @Override
                                public void onStart() {
                                    // The retry follows postWithToken's rules: its own status
                                    // checks, toasts and onCancel cases.
                                    postWithToken(context, url, json, type, listener);
                                }

                                @Override
                                public void onFinish() {
                                    // After a failed re-login, onCancel is delivered on the
                                    // handler's thread and the dialog is closed.
                                    deliverCancel(listener);
                                    LoadingDialogUtils.dismissLoading();
                                }
                            });
                        } else {
                            LoadingDialogUtils.dismissLoading();
                        }
                    } else {
                        // An empty body closes the dialog and shows a toast; nothing is posted.
                        LoadingDialogUtils.dismissLoading();
                        showToast("当前没有数据");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.logWithTagAndArgs("网络连接异常", e.toString());
                }
            }
        });
    }

    /**
     * Declares no methods; the callback field is typed with it and starts as null.
     */
    public interface Callback2 {
    }


}
