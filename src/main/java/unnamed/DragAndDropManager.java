/*
 * Routes Android drag events received by one View to a tree of ls1 nodes whose root is field a.
 * Each event is wrapped once in an ana, then handled by its action code. Drag start and drag end
 * run a visitor on the root and, when it answers ContinueTraversal, hand it to rc7.Y with the
 * root. Every other action calls one method on the root. onDrag only reads field b on drag start
 * and only clears it on drag end.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

public final class DragAndDropManager implements View.OnDragListener, ks1 {
    public final ls1 a;
    public final st b;
    public final AndroidDragAndDropManager$modifier$1 c;

    public DragAndDropManager() {
        ls1 rootNode = new ls1();
        rootNode.R = 0L;
        a = rootNode;
        b = new st(0);
        c = new AndroidDragAndDropManager$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        ana wrappedEvent = new ana(event, (byte) 10);
        int action = event.getAction();
        fh7 continueTraversal = fh7.ContinueTraversal;
        st nodes = this.b;
        ls1 root = this.a;
        switch (action) {
            case 1:
                {
                    dp5 acceptedRef = new dp5();
                    ok0 startVisitor = new ok0(wrappedEvent, root, acceptedRef);
                    // The visitor is first applied to the root itself; rc7.Y runs only when that
                    // first answer is ContinueTraversal.
                    if (startVisitor.i(root) == continueTraversal) {
                        rc7.Y(root, startVisitor);
                    }
                    // Read before the nodes in b get O0. Android keeps sending this View events
                    // for the drag only when drag start returns true.
                    boolean accepted = acceptedRef.g;
                    ht iterator = new ht(nodes);
                    while (iterator.hasNext()) {
                        ((ls1) iterator.next()).O0();
                    }
                    return accepted;
                }
            case 2:
                // Location (2), entered (5) and exited (6) always return false. Drop (3) returns
                // root.K0's answer as the drop outcome.
                root.N0(wrappedEvent);
                return false;
            case 3:
                return root.K0();
            case 4:
                {
                    x endVisitor = new x(wrappedEvent, (byte) 24);
                    if (endVisitor.i(root) == continueTraversal) {
                        rc7.Y(root, endVisitor);
                    }
                    // Emptied after the end visit, so nodes gathered for this drag do not reach
                    // the next drag start.
                    nodes.clear();
                    return false;
                }
            case 5:
                root.L0();
                return false;
            case 6:
                root.M0();
                return false;
            default:
                return false;
        }
    }
}
