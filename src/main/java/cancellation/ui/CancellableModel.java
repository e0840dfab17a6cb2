/*
 * Marker interface with no members, implemented by CancellableServiceList and StornoCondition.
 */
package cancellation.ui;

public interface CancellableModel {
}
