/*
 * Contract for setting a new state on the gesture handler with the given tag.
 */
package app.gesture;

public interface GestureHandlerStateSetter {

    void setGestureHandlerState(int handlerTag, int newState);
}
