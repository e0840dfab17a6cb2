/*
 * Immutable value holding a screen code and a map of context variables for a survey trigger, with
 * value-based equality.
 */
package app.beldalin;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.zalvimex.Screen;

public final class SurveyEvent {
    private final Screen pageCode;
    private final Map contextVars;

    /**
     * Both arguments must be non-null; the map is stored as given, not copied.
     */
    public SurveyEvent(Screen pageCode, Map contextVars) {
        Intrinsics.checkNotNullParameter(pageCode, "pageCode");
        Intrinsics.checkNotNullParameter(contextVars, "contextVars");
        this.pageCode = pageCode;
        this.contextVars = contextVars;
    }

    public final Map getContextVars() {
        return this.contextVars;
    }

    public final Screen getPageCode() {
        return this.pageCode;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SurveyEvent)) {
            return false;
        }
        // Page codes are compared by reference identity, while the maps are compared with equals.
        if (this.pageCode != ((SurveyEvent)object).pageCode) {
            return false;
        }
        return Intrinsics.areEqual(this.contextVars, ((SurveyEvent)object).contextVars);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal events always hash alike.
        return this.pageCode.hashCode() * 31 + this.contextVars.hashCode();
    }

    @Override
    public String toString() {
        return "SurveyEvent(pageCode=" + this.pageCode + ", contextVars=" + this.contextVars + ')';
    }
}
