/*
 * Maps one DIY theme view state to another, possibly changed, state.
 */
package unnamed;

public interface ItemTransformer {
    DiyThemeViewState transform(DiyThemeViewState diyThemeViewState);
}
