// Stand-in for the Qiniu SDK's UploadManager (com.qiniu.android.storage): the cloud region named in the code can't be
// had, so the file goes by HTTP POST (raw body) to the backend replacement at <base>upload?key=..&token=.., where
// <base> is the system property yuexia.main.url (default http://127.0.0.1:8088/); the backend keeps the file and
// serves it at <base>files/<key>. The handler is called on the main thread with the key, the status and the
// backend's JSON answer (null when no JSON came back).
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public final class UploadManager {
    private final Configuration mConfig;
    private final OkHttpClient mClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        mConfig = config;
        mClient = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    public void put(final String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        final File file = new File(filePath);
        upload(new Source() {
            @Override
            public InputStream open() throws IOException {
                return new FileInputStream(file);
            }
        }, file.length(), key, token, handler, options);
    }

    public void put(final Uri uri, final ContentResolver resolver, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        upload(new Source() {
            @Override
            public InputStream open() throws IOException {
                InputStream in = resolver.openInputStream(uri);
                if (in == null) {
                    throw new IOException("can't open " + uri);
                }
                return in;
            }
        }, -1, key, token, handler, options);
    }

    private void upload(final Source source, final long length, final String key, String token,
                        final UpCompletionHandler handler, UploadOptions given) {
        final UploadOptions options = given != null ? given : new UploadOptions(null, null, false, null, null);
        String base = System.getProperty("yuexia.main.url", "http://127.0.0.1:8088/");
        HttpUrl.Builder url = HttpUrl.get(base.endsWith("/") ? base : base + "/").newBuilder()
                .addPathSegment("upload")
                .addQueryParameter("key", key)
                .addQueryParameter("token", token);
        for (Map.Entry<String, String> e : options.params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        // The whole file goes as one raw request body, with key and token in the query string. The
        // Qiniu SDK instead sends small files as a multipart form and uploads large ones in
        // resumable blocks to Qiniu's upload hosts for the zone.
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(options.mimeType);
            }

            @Override
            public long contentLength() {
                return length;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The buffer size comes from chunkSize, floored at 4096, and chunkSize sets only
                // the read size and the progress steps inside one request. In the Qiniu SDK,
                // chunkSize sets the size of the separate chunks of a resumable upload.
                byte[] buffer = new byte[Math.max(mConfig.chunkSize, 4096)];
                long sent = 0;
                try (InputStream in = source.open()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                            throw new IOException("cancelled by user");
                        }
                        sink.write(buffer, 0, read);
                        sent += read;
                        if (length > 0) {
                            progress(options, key, (double) sent / length);
                        }
                    }
                }
            }
        };
        Request request = new Request.Builder().url(url.build()).post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                boolean cancelled = options.cancellationSignal != null && options.cancellationSignal.isCancelled();
                complete(handler, key, new ResponseInfo(cancelled ? ResponseInfo.Cancelled : ResponseInfo.NetworkError,
                        String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException ignored) {
                }
                response.close();
                if (response.code() == 200 && length <= 0) {
                    progress(options, key, 1.0);
                }
                complete(handler, key, new ResponseInfo(response.code(), response.code() == 200 ? null : text), json);
            }
        });
    }

    private void progress(final UploadOptions options, final String key, final double percent) {
        if (options.progressHandler == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                options.progressHandler.progress(key, percent);
            }
        });
    }

    private void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject json) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.complete(key, info, json);
                }
            }
        });
    }
}
