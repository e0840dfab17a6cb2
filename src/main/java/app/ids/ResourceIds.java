/*
 * Holds one int constant, which javac inlines into any code that reads it.
 */
package app.ids;

public abstract class ResourceIds {

    public static final int settingsTitleRes = 2131231370;
}
