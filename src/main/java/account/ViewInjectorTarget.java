/*
 * HiltFragmentBaseC casts its component to this and passes the attached DeleteAccountFragment.
 */
package account;

public interface ViewInjectorTarget {
    void inject(DeleteAccountFragment deleteAccountFragment);
}
