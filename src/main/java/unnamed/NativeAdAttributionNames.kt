package unnamed

/** The ads SDK's attribution info binder: its text and attribution items. */
abstract class AttributionInfoBase(descriptor: String?) : BinderStubBase(descriptor) {
    abstract fun getText(): String?

    abstract fun getAttributions(): java.util.ArrayList<*>?
}

/** One item of a native ad's attribution. */
interface AttributionItem
