/*
 * Builds a short consent tag from consent options: "C:bi" when required and marketing both read
 * true, "C:b" when only required does, otherwise just "C:".
 */
package app.permission.useragent;

import db.vendo.android.vendigator.domain.model.permission.ConsentOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentOptionsKt {
    public static final String consentKey(ConsentOptions $this$consentKey) {
        Intrinsics.checkNotNullParameter($this$consentKey, "<this>");
        return "C:" + ($this$consentKey.getRequired().getOrDefault() && $this$consentKey.getMarketing().getOrDefault() ? "bi" : $this$consentKey.getRequired().getOrDefault() ? "b" : "");
    }
}
