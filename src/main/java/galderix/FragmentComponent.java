/*
 * Declares the injection entry that fills a dorrania.DorraNiaFragment's dependencies from this
 * component.
 */
package galderix;

public interface FragmentComponent {
    void injectFragment(dorrania.DorraNiaFragment hiltFragmentBase);
}
