package app.maps.bottomsheet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The content type of a lazy-list item when the caller gives none: null for every item, as LazyListScope.items
 * uses by default.
 */
final class DefaultItemContentType extends Lambda implements Function1 {
    public static final DefaultItemContentType INSTANCE = new DefaultItemContentType();

    DefaultItemContentType() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
