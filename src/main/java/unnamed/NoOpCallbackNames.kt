package unnamed

/** A four-argument callback (a destination's content: its scope, entry, composer and changed flags): kotlin's Function4. */
interface QuadCallback : (Any?, Any?, Any?, Any?) -> Any?
