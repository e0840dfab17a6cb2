/*
 * Names the two button events of this feature, Storno and Retry.
 */
package app.mivanor;

public enum  StornoButtonEvent{
    Storno,
    Retry
}
