package unnamed

import javax.inject.Provider

// The types ProviderChain names; their bodies are in no file: a function from a value to a
// pending result (qu, j24), and the owner whose provider gives the runner of each chain step.

interface qu {
    fun apply(obj: Any?): j24?
}

interface j24

class ChainSource(@JvmField val runnerProvider: Provider<*>)

class ChainRequest

class ChainStep(@JvmField val owner: ChainSource, @JvmField val request: ChainRequest)

interface ChainRunner {
    fun run(step: ChainStep): j24?
}
