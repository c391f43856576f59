/*
 * Base class for the spell checker service that creates one component manager lazily, the first
 * time anything asks for it. It injects the concrete service's members once in onCreate, before
 * the platform's onCreate runs.
 */
package com.android.inputmethod.latin.spellcheck;

import android.service.textservice.SpellCheckerService;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentManager;

abstract class Hilt_AndroidSpellCheckerService extends SpellCheckerService implements GeneratedComponentManager {
	public volatile ComponentManager componentManager;
	public final Object componentManagerLock = new Object();

	public boolean injected = false;

	public Hilt_AndroidSpellCheckerService() {
	}

	@Override
	public final Object generatedComponent() {
		// The volatile field and the lock give double-checked creation: concurrent first calls
		// still build only one manager, and later calls skip the lock entirely.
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
	public void onCreate() {
		// The flag keeps injection to at most once. The cast needs the runtime object to be an
		// AndroidSpellCheckerService, or it throws ClassCastException.
		if (!injected) {
			injected = true;
			((AndroidSpellCheckerService_GeneratedInjector) generatedComponent()).injectMembers((AndroidSpellCheckerService) this);
		}
		super.onCreate();
	}
}
