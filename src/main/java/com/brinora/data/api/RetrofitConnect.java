package com.brinora.data.api;

import android.os.Handler;
import android.os.Looper;

import com.brinora.ui.interfaces.ApiRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Makes the Retrofit services, one per base URL, and runs their calls: each answer comes back on
 * the main thread to the listener, tagged with the caller's request type.
 */
public class RetrofitConnect {

    private static final RetrofitConnect INSTANCE = new RetrofitConnect();

    private final Gson gson = new GsonBuilder().setLenient().create();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, ApiServices> services = new HashMap<>();

    public static RetrofitConnect getInstance() {
        return INSTANCE;
    }

    public synchronized ApiServices retrofit(String baseUrl) {
        ApiServices service = services.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(mainThread::post)
                    .build()
                    .create(ApiServices.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    public <T> void AddToEnqueue(Call<T> call, final ApiRequestListener listener, final int requestType) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    listener.onReceiveResult(requestType, response);
                } else {
                    listener.onReceiveError(requestType, String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (!call.isCanceled()) {
                    listener.onReceiveError(requestType, "1");
                }
            }
        });
    }

    /** Cancels each call, whose listener then hears nothing, and empties the list. */
    public void cancelAll(List<? extends Call> calls) {
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
    }

    /** The answer's body as the given model, parsing it when it came as JSON text. */
    public <T> T dataConvertor(Response response, Class<T> type) {
        Object body = response.body();
        if (type.isInstance(body)) {
            return type.cast(body);
        }
        return gson.fromJson(body instanceof String ? (String) body : gson.toJson(body), type);
    }
}
