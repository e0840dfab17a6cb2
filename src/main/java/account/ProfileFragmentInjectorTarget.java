/*
 * HiltFragmentBaseB casts its component to this and passes the attached BirthdayFragment.
 */
package account;

public interface ProfileFragmentInjectorTarget {
    void inject(BirthdayFragment birthdayFragment);
}
