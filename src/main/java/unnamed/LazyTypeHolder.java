package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The type is not built in the constructor. It is computed by typeLazy on the first getType call.
 */
public class LazyTypeHolder implements TypeDescriptor, TypeSource {
    /**
     * This holds a single entry, and getType reads index 0 as the key for the lazy "type" value.
     */
    public static final KProperty1[] delegatedProperties = {
            Reflection.factory.property1(
                    new PropertyReference1Impl(Reflection.factory.getOrCreateKotlinClass(LazyTypeHolder.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;")
            )
    };
    public final DeclarationDescriptor declaration;
    public final Annotations annotations;
    public final SpecProviderBase typeLazy;
    public final ArgumentValue typeParameter;

    public LazyTypeHolder(DeepLinkHolder holder, TypeArgumentSource argumentSource, DeclarationDescriptor declarationDescriptor) {
        ModuleContext moduleContext = (ModuleContext) holder.context;
        // Calling getClass makes a null declaration fail here, before anything is stored.
        declarationDescriptor.getClass();
        this.declaration = declarationDescriptor;
        // Without an argument source, annotations fall back to EMPTY and typeParameter stays null.
        this.annotations = argumentSource != null ? Mutex.wrap(argumentSource) : Annotations.EMPTY;
        ProviderRegistry providerRegistry = (ProviderRegistry) moduleContext.providers;
        LazyTypeFactory typeFactory = new LazyTypeFactory(holder, this, (byte) 19);
        this.typeLazy = new SpecProviderBase(providerRegistry, typeFactory);
        if (argumentSource != null) {
            List argumentValues = argumentSource.getArguments();
            this.typeParameter = (ArgumentValue) ListConverter.firstOrNull(argumentValues);
        } else {
            this.typeParameter = null;
        }
    }

    @Override
    public KotlinType getType() {
        KProperty1 property = delegatedProperties[0];
        // The factory's result must be a SimpleType, or this cast throws ClassCastException.
        return (SimpleType) Delegates.getValue(typeLazy, property);
    }

    @Override
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    public DeclarationDescriptor getDeclaration() {
        return declaration;
    }

    @Override
    public Map getAttributes() {
        return EmptyMaps.EMPTY;
    }
}
