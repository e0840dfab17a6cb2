/*
 * A Kotlin function object used as the transform for joinToString. It turns a key/value pair into
 * key=value, URL-encoding only the value as UTF-8 and using the key as is.
 */
package app.campaign3;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

final class QueryParamEncoder extends Lambda implements Function1 {

    public static final QueryParamEncoder instance = new QueryParamEncoder();

    QueryParamEncoder() {
        super(1);
    }

    public final CharSequence invoke(Pair pair) {
        // URLEncoder.encode with a charset name declares a checked UnsupportedEncodingException,
        // which this Function1 signature cannot declare. Any throwable is therefore passed on
        // through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            return (String) pair.component1() + "=" + URLEncoder.encode((String) pair.component2(), "utf-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
