/*
 * HiltFragmentBaseF casts its component to this and passes the attached ProfileDataFragment.
 */
package account;

public interface ScreenInjectableTarget {
    void inject (ProfileDataFragment profileDataFragment);
}
