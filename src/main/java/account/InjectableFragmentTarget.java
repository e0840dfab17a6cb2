/*
 * HiltFragmentBaseG casts its component to this and passes the attached ProfileFragment.
 */
package account;

public interface InjectableFragmentTarget {
    void inject(ProfileFragment profileFragment);
}
