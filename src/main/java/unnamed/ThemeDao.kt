package unnamed

/**
 * The theme store. saveFlags keeps the two save settings from remote config.
 */
interface ThemeDao {
    fun saveFlags(saveFlag: Boolean, saveOption: String)
}
