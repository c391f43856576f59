package unnamed;

import androidx.navigation.NavigatorProvider;

/**
 * Builds a graph of routes: the navigator provider it was made with, its start destination and its
 * own route (null for the root graph).
 */
public final class RouteGraphBuilder extends GraphBuilder {
    public final NavigatorProvider provider;

    public RouteGraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
        this.provider = provider;
    }
}
