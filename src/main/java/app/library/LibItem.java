package app.library;

/** One library the app ships: its name, licence and page (libraryUri). */
public final class LibItem {
    /**
     * All three come from one shared index of the used_libs string arrays.
     */
    public final String name;
    public final String license;
    public final String libraryUri;

    public LibItem(String name, String license, String libraryUri) {
        this.name = name;
        this.license = license;
        this.libraryUri = libraryUri;
    }
}
