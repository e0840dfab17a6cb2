/*
 * Declares one method that injects dependencies into a given HomeFragment.
 */
package app.home;

public interface MembersInjector {

    void injectMembers(HomeFragment instance);
}
