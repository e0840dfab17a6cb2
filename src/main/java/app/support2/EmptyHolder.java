/*
 * An abstract class declaring nothing; subclasses inherit no state or behavior from it.
 */
package app.support2;

public abstract class EmptyHolder {
}
