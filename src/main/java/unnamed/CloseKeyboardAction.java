/*
 * Stateless UI action whose reduce returns MainViewState.copy of the given state with one fixed
 * argument set; a null state throws NullPointerException before copy runs. Every instance equals
 * every other, so all hash alike.
 */
package unnamed;

public final class CloseKeyboardAction implements UiState {
    @Override
    public final MainViewState reduce(MainViewState mainViewState) {
        mainViewState.getClass();
        return MainViewState.copy(mainViewState, false, false, false, null, null, false, 0L, 0L, false, 0L, 0L, false, false, 0.0f, null, 131070);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CloseKeyboardAction;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "CloseKeyboard(value=true)";
    }
}
