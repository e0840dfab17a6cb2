/*
 * Unchecked exception for deeplink input that cannot be mapped, with an optional cause.
 */
package app.deeplink;

final class DeeplinkException extends RuntimeException {

    public DeeplinkException(String message) {
        super(message);
    }

    public DeeplinkException(String message, Throwable cause) {
        super(message, cause);
    }
}
