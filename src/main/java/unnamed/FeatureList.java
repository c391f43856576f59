package unnamed;

import java.util.ArrayList;

/** The list that buildList fills (ListFactory.newBuilder) and then hands on. */
public final class FeatureList extends ArrayList<Object> {
}
