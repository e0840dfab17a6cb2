/*
 * Declares the injection entry point that the generated component implements to fill in a
 * SendMessageDialogFragment's members.
 */
package app.sendmessage;

public interface SendMessageFragmentInjector {
    void inject(SendMessageDialogFragment fragment);
}
