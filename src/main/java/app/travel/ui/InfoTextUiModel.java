package app.travel.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * One line of text on a journey card, e.g. the route of a season ticket or the route of a
 * subscription (VerbindungUiModel.zeitkartenStrecke).
 */
public final class InfoTextUiModel {
    private final String text;

    public InfoTextUiModel(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoTextUiModel)) return false;
        return Intrinsics.areEqual(this.text, ((InfoTextUiModel) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "InfoTextUiModel(text=" + this.text + ")";
    }
}
