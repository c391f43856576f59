/*
 * Creates one of two settings-service types, with the kind byte given at construction picking the
 * type. On each create call, the context and dependencies are read from value holders, and the
 * settings and options are fetched from factories. So each call builds a new service and may get
 * new factory objects. The four-argument constructor fixes the kind at 1; the five-argument one
 * takes the kind explicitly.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

public final class ServiceProvider implements ServiceInstanceFactory {
    public final byte kind;
    public final ServiceValueHolder contextHolder;
    public final Factory settingsProvider;
    public final Factory optionsProvider;
    public final ServiceValueHolder dependenciesHolder;

    public ServiceProvider(ServiceValueHolder holder, Factory factory, ServiceValueHolder holder2, Factory factory2) {
        // This constructor always chooses kind 1, so it only produces SettingsService in the
        // branch that passes options last.
        this.kind = (byte) 1;
        this.contextHolder = holder;
        this.settingsProvider = factory;
        this.dependenciesHolder = holder2;
        this.optionsProvider = factory2;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        ServiceValueHolder holder = this.dependenciesHolder;
        Factory factory = this.optionsProvider;
        Factory factory2 = this.settingsProvider;
        ServiceValueHolder holder2 = this.contextHolder;

        switch (kind) {
            // Kind 0 builds a ConfigSettingsService and reads the options factory as a
            // SettingsServiceConfig.
            case 0: {
                Context context = (Context) holder2.value;
                Settings settings = (Settings) factory2.get();
                SettingsServiceConfig config = (SettingsServiceConfig) factory.get();
                ServiceDependencies dependencies = (ServiceDependencies) holder.value;
                return new ConfigSettingsService(context, settings, config, dependencies);
            }

            // Kinds 1 and any other value both build SettingsService, but they pass the
            // dependencies and options in opposite orders, so the two paths call different
            // constructors.
            case 1: {
                Context context = (Context) holder2.value;
                Settings settings = (Settings) factory2.get();
                ServiceDependencies dependencies = (ServiceDependencies) holder.value;
                ServiceOptions serviceOptions = (ServiceOptions) factory.get();
                return new SettingsService(context, settings, dependencies, serviceOptions);
            }

            default: {
                Context context = (Context) holder2.value;
                Settings settings = (Settings) factory2.get();
                ServiceOptions serviceOptions = (ServiceOptions) factory.get();
                ServiceDependencies dependencies = (ServiceDependencies) holder.value;
                return new SettingsService(context, settings, serviceOptions, dependencies);
            }
        }
    }

    /**
     * The second parameter goes to the options field and the first to the settings field, which is
     * a different order from the other constructor.
     */
    public ServiceProvider(byte kind, Factory factory, Factory factory2, ServiceValueHolder holder, ServiceValueHolder holder2) {
        this.kind = kind;
        this.contextHolder = holder;
        this.settingsProvider = factory;
        this.optionsProvider = factory2;
        this.dependenciesHolder = holder2;
    }
}
