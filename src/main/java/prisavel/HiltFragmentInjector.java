package prisavel;

public interface HiltFragmentInjector {
    /**
     * BaseTransferFragment.inject casts the result of generatedComponent() to this type and calls it once per
     * fragment.
     */
    void inject(PrisavelFragment fragment);
}
