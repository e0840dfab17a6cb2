/*
 * Converts loaded teaser data into news UI models for display. Each teaser's title, text, name and
 * url are carried over. Its image bytes are decoded through the injected component into an image
 * source that has a fixed fallback illustration.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.teaser.Teaser;
import db.vendo.android.vendigator.domain.model.teaser.TeaserData;

import de.hafas.android.db.huawei.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.di2.AppComponent;
import app.beldalin.ui.NewsUiModel;
import app.ui.model2.ImageSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.device.StringUtilsKt;

public final class TeaserMapper {
    /**
     * Used only to decode teaser image bytes into bitmaps.
     */
    private final AppComponent bitmapFactory;

    public TeaserMapper(AppComponent bitmapFactory) {
        Intrinsics.checkNotNullParameter(bitmapFactory, "bitmapFactoryWrapper");
        this.bitmapFactory = bitmapFactory;
    }

    /**
     * Null teaser data or a null teaser list gives an empty result. The returned list is always a
     * new ArrayList, so callers can modify it.
     */
    public final List toTeaserItems(TeaserData teaserData) {
        ArrayList arrayList = new ArrayList();
        List teasers;
        Collection resultList;
        if (teaserData != null && (teasers = teaserData.getTeasers()) != null) {
            resultList = new ArrayList(CollectionsKt.collectionSizeOrDefault(teasers, 10));
            for (Object currentTeaser : teasers) {
                Teaser item = (Teaser) currentTeaser;
                String title = item.getTitle();
                String name = item.getName();
                String text = item.getText();
                String url = StringUtilsKt.trimToNull(item.getUrl());
                ImageSource.Factory imageSourceFactory = ImageSource.factory;
                byte[] bitmap = item.getBitmap();
                // A missing byte array passes null to the image source factory, together with the
                // fallback drawable.
                ImageSource imageSource = imageSourceFactory.create(bitmap == null ? null : AppComponent.decodeByteArray$default(
                                this.bitmapFactory,
                                bitmap,
                                0,
                                0,
                                null,
                                14,
                                null
                        ),
                        R.drawable.home_illustration_info
                );
                NewsUiModel newsItem = new NewsUiModel(title, text, imageSource, name, url);
                resultList.add(newsItem);
            }
        } else {
            resultList = (Collection) CollectionsKt.emptyList();
        }
        arrayList.addAll(resultList);
        return arrayList;
    }
}
