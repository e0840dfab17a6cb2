package app.di2;

import android.content.Context;

import a7.ImageRequest;

import app.api.StringConsumer;

import mz.Intrinsics;

import p6.ImageLoaders;

/**
 * Despite its name, it enqueues the URL as an image request, which prefetches it through the
 * shared image loader.
 */
public final class UrlOpener implements StringConsumer {
    private final Context context;

    public UrlOpener(Context context) {
        Intrinsics.h(context, "context");
        this.context = context;
    }

    @Override
    public void consume(String url) {
        Intrinsics.h(url, "url");
        ImageLoaders.a(this.context).b(new ImageRequest.Builder(this.context).b(url).a());
    }
}
