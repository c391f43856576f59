/*
 * Holds one static flag, built when the class loads from the default provider, that names a
 * measurement setting with the long value 203600.
 */
package unnamed;

public final class ConsentFlags {
    public static final Flag storageConsentSupportFlag;

    static {
        FlagProvider flagProvider = (FlagProvider) FlagsHolder.DEFAULT.value;
        storageConsentSupportFlag =
        new Flag("measurement.service.storage_consent_support_version", flagProvider, 203600L);
    }
}
