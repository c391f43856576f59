package unnamed

/**
 * Where the fetched remote config keeps its two save settings (the config fetch's local store;
 * the tree names it ThemeDao too, which is the theme table's DAO).
 */
interface ConfigFlagStore {
    fun saveFlags(saveFlag: Boolean, saveOption: String)
}
