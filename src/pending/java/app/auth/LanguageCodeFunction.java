package app.auth;

import java.util.Locale;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

/**
 * Maps a locale to its bare language code for the joined header value.
 */
final class LanguageCodeFunction extends Lambda implements Function1 {
    public static final LanguageCodeFunction INSTANCE = new LanguageCodeFunction();

    LanguageCodeFunction() {
        super(1);
    }

    public final CharSequence invoke(Locale it) {
        Intrinsics.h(it, "it");
        String language = it.getLanguage();
        Intrinsics.g(language, "getLanguage(...)");
        return language;
    }

    @Override // lz.Function1
    public Object invoke(Object locale) {
        return invoke((Locale) locale);
    }
}
