package unnamed

/** A listener a settings switch (theme, sound, sticker) is given; the store only holds it. */
interface PreferenceListener
