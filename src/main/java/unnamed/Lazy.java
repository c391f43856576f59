/*
 * A SerialDescriptor that answers each overridden query from one wrapped descriptor, which the
 * factory builds on the first query, not at construction. Every getter goes through original(), so
 * all of them read the same built instance.
 */
package unnamed;

import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor whose original is built on first use (kotlinx.serialization's private defer), so
 * that descriptors that name each other can be built.
 */
public final class Lazy implements SerialDescriptor {
    private final kotlin.Lazy<SerialDescriptor> original;

    public Lazy(Function0<SerialDescriptor> factory) {
        // kotlin's lazy(factory) is synchronized, so the factory runs at most once even when
        // threads race on the first query.
        this.original = LazyKt.lazy(factory);
    }

    private SerialDescriptor original() {
        // The first call runs the factory; later calls return the kept descriptor.
        return original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
