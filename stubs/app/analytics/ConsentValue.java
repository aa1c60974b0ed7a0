package app.analytics;

/** Stand-in for Firebase Analytics' ConsentStatus (Firebase is not served here): granted first, denied second. */
public enum ConsentValue {
    GRANTED,
    DENIED
}
