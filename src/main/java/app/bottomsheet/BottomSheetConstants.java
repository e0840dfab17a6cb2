/*
 * Abstract class with no members, so it holds no state and no behaviour.
 */
package app.bottomsheet;

public abstract class BottomSheetConstants {
}
