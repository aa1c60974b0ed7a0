package j9;

/** Adapter: timber.log.Timber; field a = Timber.Forest (the planted-trees logger). */
public final class a_2 {
    /**
     * Created once when the class loads. Every caller shares this instance.
     */
    public static final F6.a_2 a = new F6.a_2();

    private a_2() {
    }
}
