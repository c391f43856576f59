package unnamed;

/** One item of a native ad's attribution (NativeAdAttribution); the tree names no members. */
public interface AttributionItem {
}
