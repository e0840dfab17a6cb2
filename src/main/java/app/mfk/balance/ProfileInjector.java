/*
 * Entry point that HiltProfileFragment casts its component to for injecting an MfkBalanceFragment.
 */
package app.mfk.balance;

public interface ProfileInjector {
    void inject(MfkBalanceFragment mfkBalanceFragment);
}
