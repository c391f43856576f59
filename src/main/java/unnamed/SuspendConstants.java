package unnamed;

public abstract class SuspendConstants {
    public static final QualifiedName suspendName = new QualifiedName("kotlin.suspend");

    static {
        new ResourceKey(RootPackage.packageName, NameUtil.of("suspend"));
    }
}
