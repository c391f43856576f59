package unnamed;

import java.util.List;

/** The ads SDK's attribution info binder (NativeAdAttribution): its text and attribution items. */
public abstract class AttributionInfoBase extends BinderStubBase {
    protected AttributionInfoBase(String descriptor) {
        super(descriptor);
    }

    public abstract String getText();

    public abstract List getAttributions();
}
