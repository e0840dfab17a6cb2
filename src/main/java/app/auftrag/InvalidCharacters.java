/*
 * Holds six forbidden characters; the getter hands out the shared array itself, not a copy.
 */
package app.auftrag;

/**
 * All invalid characters.
 */
public abstract class InvalidCharacters {
    private static final Character[] forbiddenCharacters = {'<', '>', '%', '#', '$', '"'};

    public static final Character[] getForbiddenCharacters() {
        return forbiddenCharacters;
    }
}
