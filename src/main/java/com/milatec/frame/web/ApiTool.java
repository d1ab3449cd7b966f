/*
 * Builds a POST body from HttpParams, sends it asynchronously through a shared OkHttpClient, and
 * parses the JSON reply with Gson into the type argument that the listener's subclass gave
 * ApiListener, with MilaTecResponse as the fallback. An HTTP error, a transport failure, an
 * unparsable body and a code other than 200 each become onError with a message, and only code 200
 * reaches onComplete. deliver moves every outcome onto the main looper and calls onFinish after
 * it.
 */
package com.milatec.frame.web;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.Settings;
import com.milatec.frame.web.modle.MilaTecResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a form to Settings.serverUrl + path and hands the reply to the listener on the main
 * thread. The reply is parsed into the listener's type argument; T is not used.
 */
public class ApiTool<T> {
    /**
     * One client for all requests, so calls share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    // Void data is always skipped (Gson cannot build a Void).
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // Skipping consumes whatever value sits under data, so a MilaTecResponse<Void> still
            // parses its code and message and leaves data null.
            in.skipValue();
            return null;
        }
    }).create();

    public void postApi(String path, HttpParams params, final ApiListener<?> listener) {
        Request request = new Request.Builder().url(Settings.serverUrl + path).post(body(params)).build();
        // This is the direct superclass of the listener's class, so it is parameterized only for a
        // subclass that names its argument, e.g. new ApiListener<MilaTecResponse<GetAdBean>>() {}.
        // A raw subclass gives a plain Class, and the fallback MilaTecResponse then parses data
        // into Gson's generic maps.
        Type type = listener.getClass().getGenericSuperclass();
        final Type replyType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : MilaTecResponse.class;
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, call, null, null, "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status closes the body unread and reports the HTTP code, but the
                // response is still passed on to onError.
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(listener, call, response, null, "服务器错误（" + response.code() + "）");
                    return;
                }
                MilaTecResponse<?> reply = null;
                try {
                    // fromJson is generic, so a type argument that is not a MilaTecResponse fails
                    // the cast here with a ClassCastException. That exception is caught like an
                    // unreadable or malformed body, and an empty body makes Gson return null, so
                    // all of these end in the parse-failure branch.
                    reply = GSON.fromJson(response.body().string(), replyType);
                } catch (IOException | RuntimeException e) {
                    // reply stays null
                }
                if (reply == null) {
                    deliver(listener, call, response, null, "数据解析失败");
                } else if (reply.getCode() != 200) {
                    // The envelope parsed, but any code other than 200 is an error, reported with
                    // the server's own message.
                    deliver(listener, call, response, null, reply.getMessage());
                } else {
                    // This is the only branch that passes a non-null reply, which deliver treats
                    // as success; the whole envelope goes to onComplete, not just its data.
                    deliver(listener, call, response, reply, null);
                }
            }
        });
    }

    private static RequestBody body(HttpParams params) {
        // Any file switches to multipart/form-data. Every text value becomes a form part, then
        // each file becomes an octet-stream part carrying its file name, and a key with several
        // values adds one part per value.
        if (params != null && !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
            return builder.build();
        }
        // Without files the body is URL-encoded; null params give an empty form.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.add(entry.getKey(), value);
                }
            }
        }
        return builder.build();
    }

    /**
     * A reply means success: onComplete(reply), else onError(error); then onFinish.
     */
    @SuppressWarnings("unchecked")
    private static void deliver(final ApiListener listener, final Call call, final Response response,
                                final Object reply, final String error) {
        // OkHttp calls back on its own thread, so listener code, which may touch views, is posted
        // to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reply != null) {
                    listener.onComplete(reply, call, response);
                } else {
                    listener.onError(error, call, response);
                }
                // onFinish runs after either branch, so the top screen's progress dialog is
                // removed on success and on error alike.
                listener.onFinish();
            }
        });
    }
}
