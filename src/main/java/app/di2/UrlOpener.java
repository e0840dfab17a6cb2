/*
 * Despite its name, consume opens nothing. It enqueues a Coil image request for the given URL with
 * no target, so the image is only loaded in the background by the app's shared image loader.
 */
package app.di2;

import android.content.Context;

import coil.request.ImageRequest;

import app.api.StringConsumer;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;

public final class UrlOpener implements StringConsumer {
    private final Context context;

    public UrlOpener(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void consume(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Coil.imageLoader(this.context).enqueue(new ImageRequest.Builder(this.context).data(url).build());
    }
}
