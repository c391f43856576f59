/*
 * Collects destinations in a list, and build() adds them to NavGraphBuilder in list order before
 * building the graph. A destination added to the list after build() runs is not in the graph that
 * call returned.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * navigation-common's NavGraphBuilder with the destinations collected in a list that build() hands
 * to the graph.
 */
public abstract class GraphBuilder extends NavGraphBuilder {
    public final List<NavDestination> destinations = new ArrayList<>();

    public GraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
    }

    @Override
    public NavGraph build() {
        for (NavDestination destination : destinations) {
            addDestination(destination);
        }
        return super.build();
    }
}
