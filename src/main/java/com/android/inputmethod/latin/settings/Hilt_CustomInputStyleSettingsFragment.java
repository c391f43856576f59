/*
 * Base of the custom input style settings fragment that wires it into Hilt injection. On attach it
 * wraps the fragment's context in a HiltContextWrapper, creates a ComponentManager lazily under a
 * lock, and injects the fragment once through the generated injector interface. The same wrapper
 * backs getContext. onGetLayoutInflater returns inflaters cloned into a fresh wrapper, and each
 * wrapper is tied to the fragment's lifecycle by a ContextObserver. The default ViewModel factory
 * wraps the superclass factory with one built from the component's feature flags. Both onAttach
 * overloads call injectIfNeeded before injecting, so the wrapper exists before the component is
 * used.
 */
package com.android.inputmethod.latin.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Objects;

import dagger.hilt.internal.Preconditions;

import unnamed.AppComponent;
import unnamed.BasePreferenceFragment;
import unnamed.CollectionDefaults;
import unnamed.CompactSet;
import unnamed.ComponentImpl;
import unnamed.ComponentManager;
import unnamed.ComponentViewModelFactory;
import unnamed.ContextObserver;
import unnamed.EntryPoints;
import unnamed.FeatureFlags;
import unnamed.GeneratedComponentManager;
import unnamed.GetContextFixEntryPoint;
import unnamed.HiltContextWrapper;
import unnamed.ReadOnlyIterator;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelKeys;

abstract class Hilt_CustomInputStyleSettingsFragment extends BasePreferenceFragment implements GeneratedComponentManager {
    /**
     * Created once in injectIfNeeded and returned by getContext; onAttach(Activity) unwraps it to
     * compare activities.
     */
    public HiltContextWrapper contextWrapper;

    /**
     * Set in injectIfNeeded; while false, getContext returns null for a fragment without a
     * context.
     */
    public boolean disableGetContextFix = false;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to one run when both onAttach overloads are called.
     */
    public boolean injected = false;

    public Hilt_CustomInputStyleSettingsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((CustomInputStyleSettingsFragment_GeneratedInjector) generatedComponent())
                    .injectFragment((CustomInputStyleSettingsFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        // Unwrap the existing context down to its activity.
        Context context = contextWrapper;
        boolean sameContext;
        if (context != null) {
            // Peels wrapper layers until an Activity or a plain context is reached, so a wrapper
            // around a ContextThemeWrapper around an activity compares equal to that activity.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameContext = context == activity;
        } else {
            // With no wrapper yet there is nothing to compare, so the first attach passes.
            sameContext = true;
        }
        // Throws IllegalStateException when the fragment is attached again to a different
        // activity.
        Preconditions.checkState(
                sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((CustomInputStyleSettingsFragment_GeneratedInjector) generatedComponent())
                    .injectFragment((CustomInputStyleSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the inflater's context and registers its observer,
        // so inflated views resolve against the wrapper.
        HiltContextWrapper wrapper = new HiltContextWrapper(Objects.requireNonNull(inflater.getContext()));
        ContextObserver observer = new ContextObserver(wrapper, (byte) 5);
        wrapper.baseInflater = inflater;
        lifecycleRegistry.addObserver(observer);
        return inflater.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory superFactory = super.getDefaultViewModelProviderFactory();
        FeatureFlags flags = ((ComponentImpl) (ViewModelFactoryEntryPoint) EntryPoints.get(
                ViewModelFactoryEntryPoint.class, this)).featureFlags;
        ViewModelKeys keys = flags.buildFlags();
        ViewModelComponentBuilder switcher =
                new ViewModelComponentBuilder(flags.settings, flags.preferences, (byte) 5);
        // Combines the flag-derived keys, the superclass factory and the component builder into
        // one factory.
        return new ComponentViewModelFactory(keys, superFactory, switcher);
    }

    public final void injectIfNeeded() {
        // Only the first call does work; afterwards contextWrapper is non-null and the method
        // returns at once.
        if (contextWrapper == null) {
            // requireNonNull throws when the fragment has no context yet, so this path needs an
            // attached fragment.
            Context context = super.getContext();
            HiltContextWrapper wrapper = new HiltContextWrapper(Objects.requireNonNull(context));
            ContextObserver observer = new ContextObserver(wrapper, (byte) 5);
            wrapper.baseInflater = null; // setting base to null since we're not calling through onGetLayoutInflater
            lifecycleRegistry.addObserver(observer);
            contextWrapper = wrapper;

            ((AppComponent) (GetContextFixEntryPoint) EntryPoints.get(super.getContext(), GetContextFixEntryPoint.class)).getClass();
            int sentinel = CollectionDefaults.sentinel;
            // The flag set is the fixed CompactSet.EMPTY; with no element, disableGetContextFix
            // becomes true, and otherwise it takes the single element's value.
            CompactSet flagSet = CompactSet.EMPTY;
            Preconditions.checkState(flagSet.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            disableGetContextFix = !flagSet.isEmpty()
                    ? ((Boolean) ((ReadOnlyIterator) flagSet.unmodifiableIterator()).next()).booleanValue()
                    : true;
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        // Callers receive the Hilt wrapper, not the raw base context.
        return contextWrapper;
    }
}
