/*
 * Holds three constant integer identifiers, assigned once in the static initializer and never
 * changed afterward.
 */
package app.support2;

public abstract class AttrIds {

    public static final int attrId1;

    public static final int attrId2;

    public static final int attrId3;

    static {
        attrId1 = 2130772045;
        attrId2 = 2130772048;
        attrId3 = 2130772049;
    }
}
