/*
 * Named option with one shared constant, PROTECTED, which passes its name and a true flag to
 * NamedOption.
 */
package unnamed;

public final class ProtectionLevel extends NamedOption {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);


    public ProtectionLevel(String protected1, boolean protected2) {
        super(protected1, protected2);
    }
}
