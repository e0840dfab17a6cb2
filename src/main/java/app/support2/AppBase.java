/*
 * Declares an abstract class with no members, so it carries no behavior.
 */
package app.support2;

public abstract class AppBase {
}
