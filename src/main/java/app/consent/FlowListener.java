/*
 * Callbacks for stepping back, forward or out of a flow.
 */
package app.consent;

public interface FlowListener {
    void onBack();

    void onNext();

    void onCancel();
}
