package app.analytics;

/** Stand-in for Firebase Analytics' ConsentType (Firebase is not served here): the kinds of consent. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
