/*
 * Contract for receiving a ZugAttributeFragment through bindHolder.
 */
package ui.zugattribute;

public interface HolderBinder {
    void bindHolder(ZugAttributeFragment holder);
}
