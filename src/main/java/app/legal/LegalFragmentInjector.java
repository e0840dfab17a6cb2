package app.legal;

public interface LegalFragmentInjector {
    /**
     * The component from generatedComponent() is cast to this type, so it must implement it or injection throws.
     */
    void injectLegalFragment(LegalNoticesFragment legalNoticesFragment);
}
