/*
 * Holds three string ids as int constants, each assigned once in the static initializer.
 */
package resource;

public abstract class StringIds {

    public static final int loginTitleId;

    public static final int loginMessageId;

    public static final int loginButtonId;

    static {
        loginTitleId = 2131558513;
        loginMessageId = 2131558514;
        loginButtonId = 2131558515;
    }
}
