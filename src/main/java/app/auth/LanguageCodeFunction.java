/*
 * Maps a Locale to its language code; AcceptLanguageInterceptor passes it to joinToString as the
 * per-element transform.
 */
package app.auth;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LanguageCodeFunction extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves all calls.
     */
    public static final LanguageCodeFunction INSTANCE = new LanguageCodeFunction();

    LanguageCodeFunction() {
        // Declares an arity of 1 for the Lambda base class.
        super(1);
    }

    public final CharSequence invoke(Locale it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String language = it.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        return language;
    }

    @Override // Function1
    public Object invoke(Object locale) {
        return invoke((Locale) locale);
    }
}
