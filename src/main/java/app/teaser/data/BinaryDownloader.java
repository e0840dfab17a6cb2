package app.teaser.data;

import androidx.annotation.NonNull;

import app.cms.RouteLookupApi;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.jetbrains.annotations.NotNull;

import result.Failure;
import result.Result;
import result.Success;

import kotlin.Unit;

public final class BinaryDownloader implements RouteLookupApi {

    private final OkHttpClient client;

    public BinaryDownloader(@NonNull final OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }

    @NotNull
    @Override
    public Result fetchRoute(@NotNull String url) throws IOException {
        final Request request = new Request.Builder().url(url).build();
        final Response response = client.newCall(request).execute();
        byte[] bytes = null;
        try {
            if (response.isSuccessful()) {
                final ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    final InputStream inputStream = responseBody.byteStream();
                    if (inputStream != null) {
                        bytes = ByteStreamsKt.readBytes(inputStream);
                    }
                }
            }
        } finally {
            // The response is closed on every path that returns, including the non-success ones, so
            // the connection is released before the result is built. If readBytes throws, it is
            // still closed here; if execute throws, there is no response to close.
            Util.closeQuietly(response);
        }

        // A successful body with zero bytes still counts as Success, because only null marks a
        // failure.
        if (bytes != null) {
            return new Success(bytes);
        }
        return new Failure(Unit.INSTANCE);
    }
}
