package unnamed;

/**
 * A coded value that also carries a version; one is compared with another by version.
 */
public class VersionedValue extends CodedValue {

  public final int version;

  public VersionedValue(int code, int version) {
    super(code);
    this.version = version;
  }

}
