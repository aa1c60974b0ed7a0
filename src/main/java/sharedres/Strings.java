package sharedres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class Strings {
    /**
     * Reads the id from the app's R, so the name must match the app's string resource.
     */
    public static final int help_mail_subject = sk.quarofen.worldclock.R.string.help_mail_subject;
}
