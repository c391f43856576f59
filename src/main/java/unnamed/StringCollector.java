/*
 * Collects each String passed to onValue in arrival order and ignores other values; cancel hands
 * the collected strings to consume as one array. containsSource searches a source-info tree for an
 * identical leaf.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StringCollector implements SubscriptionSink {

    public final ArrayList strings;

    public StringCollector(byte kind) {
        this.strings = new ArrayList();
    }

    @Override
    public void attach(Subscriber emitter, ValueContext resultId) {
    }

    public boolean containsSource(SourceInfoGroup sourceInfo, Object source) {
        ArrayList children = sourceInfo.children;
        // A group with null children counts as containing any source, while an empty child list
        // returns false.
        if (children == null) {
            return true;
        }

        for (int i = 0; i < children.size(); i++) {
            Object child = children.get(i);
            if (child instanceof SourceInfoLeaf) {
                if (child == source) {
                    return true;
                }
            } else if (child instanceof SourceInfoGroup) {
                if (this.containsSource((SourceInfoGroup) child, source)) {
                    return true;
                }
            } else {
                // A child that is neither a leaf nor a group is reported and ends the search with
                // false, even if a later sibling would match.
                ComposeSupport.reportError(child, "Unexpected child source info ");
                return false;
            }
        }

        return false;
    }

    public void onChildVisit(SourceInfoGroup sourceInfo, Object source) {
    }

    @Override
    public void onValue(Object source) {
        if (source instanceof String) {
            strings.add((String) source);
        }
    }

    @Override
    public void handleError(SubscriptionError emitter) {
    }

    @Override
    public void cancel() {
        // The zero-length array only fixes the element type: toArray allocates an array of the
        // list's size, so an empty list gives consume an empty array.
        String[] result = new String[0];
        this.consume((String[]) strings.toArray(result));
    }

    public abstract void consume(String[] s);

    @Override
    public SubscriptionHandle createSubscription(Subscriber emitter) {
        return null;
    }
}
