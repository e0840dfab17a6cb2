/*
 * Abstract base type that declares no fields or methods of its own.
 */
package app.push2;

public abstract class PushIntentHandlerBase {
}
