package unnamed;

/**
 * A main screen reducer (CloseKeyboardAction): the state after one handled event, folded into
 * MainViewState by ScanStep kind 3.
 */
public interface UiState {
    MainViewState reduce(MainViewState state);
}
