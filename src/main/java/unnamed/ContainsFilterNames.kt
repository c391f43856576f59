package unnamed

/** The dictionary ContainsFilter (a filter of words the dictionary lacks) looks words up in. */
interface WordDictionary { fun words(): Set<String> }
