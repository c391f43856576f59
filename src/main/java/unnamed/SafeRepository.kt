package unnamed

import kotlinx.coroutines.flow.Flow

class SafeRepository(
    val remoteRepository: ThemeRepository2,
    val mapper: ThemeMapper,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) {
    fun observe(themeId: ThemeId): MappedThemeFlow {
        // The remote flow is wrapped so observers get values through MappedThemeFlow.
        val source = remoteRepository.observe(themeId)
        return MappedThemeFlow(source, this, 11.toByte())
    }

    suspend fun fetch(request: ThemeTypeInfoB): Any? {
        val value = remoteRepository.importRemoteTheme(request)
        // The data of a LoadedUiState is cast to ColorSetting and mapped. Any other outcome is
        // cast to FailureResult and its error re-wrapped, so a result of a third type throws
        // ClassCastException.
        val outcome = value as ResultBase?
        if (outcome is LoadedUiState) {
            val setting = outcome.data as ColorSetting
            val mapped = mapper.map(setting)
            return LoadedUiState(mapped)
        }
        val error = (outcome as FailureResult).exception
        return FailureResult(error)
    }
}

/** Maps a stored theme's key to the theme the screens show (named only by SafeRepository). */
interface ThemeMapper {
    fun map(setting: ColorSetting): Any?
}

/** The remote theme's rows for the repository (kind 11; the mapping's body is not in the tree, the rows pass as they are). */
class MappedThemeFlow(source: Flow<Any?>, @JvmField val owner: SafeRepository, @JvmField val kind: Byte) : Flow<Any?> by source
