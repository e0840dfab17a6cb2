/*
 * Injection contract that HiltBaseFragment casts its generated component to before injecting
 * itself.
 */
package elsavik;

public interface FragmentInjector {
    void inject(PreviousJourneyFragment fragmentTitleInjector);
}
