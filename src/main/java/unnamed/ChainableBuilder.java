/*
 * Builder whose configuring methods return a ChainableBuilder, so calls can chain before build.
 */
package unnamed;

public interface ChainableBuilder {
    Object build();

    ChainableBuilder withCallback(BuildCallback callback);

    ChainableBuilder withListener(BuildListener listener);
}
