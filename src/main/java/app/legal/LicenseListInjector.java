package app.legal;

public interface LicenseListInjector {
    /**
     * The component from generatedComponent() is cast to this type, so it must implement it or injection throws.
     */
    void injectLicenseList(LicenseFragment licenseFragment);
}
