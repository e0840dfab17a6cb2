/*
 * Immutable value that pairs a title with a letter. Both are required to be non-null. Equality,
 * hashing and the string form use only these two fields, so two groups with the same title and
 * letter act the same as map keys or set members.
 */
package jalnolix.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteGroup {
    private final String title;
    private final String letter;

    public FavoriteGroup(String title, String letter) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(letter, "letter");
        this.title = title;
        this.letter = letter;
    }

    public final String getLetter() {
        return letter;
    }

    public final String getTitle() {
        return title;
    }

    public boolean equals(Object other) {
        if (this ==  other) {
            return true;
        }
        if (!(other instanceof FavoriteGroup)) {
            return false;
        }
        FavoriteGroup that = (FavoriteGroup)other;

        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(letter, that.letter)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Combines the two field hashes as 31 * title hash + letter hash, which covers the same
        // fields that equals compares.
        int result = title.hashCode();
        int letterHash = letter.hashCode();

        return (result * 31 + letterHash);
    }

    public String toString() {
        return "JalnolixFavoriteGroup(title=" + title + ", letter=" + letter + ")";
    }
}
