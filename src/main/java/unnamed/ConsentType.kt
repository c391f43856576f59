package unnamed

/** The consent purposes the ads and analytics SDKs ask for (Consent Mode's types). */
enum class ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
