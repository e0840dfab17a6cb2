/*
 * Entry point that HiltFragment casts its generated component to, then uses to inject an
 * MfkDetailsFragment.
 */
package app.mfk.balance;

public interface FragmentInjector {
    void inject(MfkDetailsFragment mfkDetailsFragment);
}
