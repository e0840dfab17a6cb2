package app.resources3;

public abstract class StringIds {

    /**
     * Set once in the static block; a plain Android string resource id.
     */
    public static final int connectionTermsRes;

    static {
        connectionTermsRes = R.string.connection_terms;
    }
}
