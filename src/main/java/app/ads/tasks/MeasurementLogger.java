/*
 * Builds log messages from a text plus up to three arguments, optionally redacting the arguments,
 * and routes them to Android's log and, at warning level and above, to a task executor. The
 * constructor creates nine LevelLogger fields, each bound to this logger with an Android priority
 * and two flags, and the getters expose four of them. formatArg turns each argument into text,
 * formatMessage joins the results, and log picks where a message goes using the lazily set tag.
 */
package app.ads.tasks;

import android.text.TextUtils;
import android.util.Log;

import base.LogHelper;

public final class MeasurementLogger extends BaseLogger {

    public char lastChar = '\0';
    public String tag;
    public long startTime = -1L;
    public final LevelLogger errorLogger;
    public final LevelLogger errorLoggerRedacted;
    public final LevelLogger errorLoggerThrowable;
    public final LevelLogger warnLogger;
    public final LevelLogger warnLoggerRedacted;
    public final LevelLogger warnLoggerThrowable;
    public final LevelLogger infoLogger;
    public final LevelLogger debugLogger;
    public final LevelLogger verboseLogger;

    public MeasurementLogger(AppContext appContext) {
        super(appContext);
        errorLogger = new LevelLogger(this, Log.ERROR, false, false);
        errorLoggerRedacted = new LevelLogger(this, Log.ERROR, true, false);
        errorLoggerThrowable = new LevelLogger(this, Log.ERROR, false, true);
        warnLogger = new LevelLogger(this, Log.WARN, false, false);
        warnLoggerRedacted = new LevelLogger(this, Log.WARN, true, false);
        warnLoggerThrowable = new LevelLogger(this, Log.WARN, false, true);
        infoLogger = new LevelLogger(this, Log.INFO, false, false);
        debugLogger = new LevelLogger(this, Log.DEBUG, false, false);
        verboseLogger = new LevelLogger(this, Log.VERBOSE, false, false);
    }

    /**
     * Returns null for null input; otherwise it returns a MessageWrapper, whose text formatArg
     * later prints as is, even when redacting.
     */
    public static MessageWrapper wrap(String str) {
        if (str == null) {
            return null;
        }
        MessageWrapper messageWrapper = new MessageWrapper(str);
        return messageWrapper;
    }

    /**
     * Skips every empty piece and joins the rest, with a colon and space after the message and
     * commas between arguments. For example, message "Upload" with arguments "a", null and "c"
     * gives "Upload: a, c", while an empty message with only the third argument "c" gives just
     * "c".
     */
    public static String formatMessage(boolean redact, String message, Object first, Object second, Object third) {
        String firstText = formatArg(first, redact);
        String secondText = formatArg(second, redact);
        String thirdText = formatArg(third, redact);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        // A null message is treated as empty, so no leading text or colon is written.
        if (message == null) {
            message = separator;
        }
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            separator = ": ";
        }
        String nextSeparator = ", ";
        if (!TextUtils.isEmpty(firstText)) {
            sb.append(separator);
            sb.append(firstText);
            separator = nextSeparator;
        }
        if (!TextUtils.isEmpty(secondText)) {
            sb.append(separator);
            sb.append(secondText);
        } else {
            // When the second argument is empty, the third argument uses the separator the first
            // one left behind, which is empty if nothing came before it.
            nextSeparator = separator;
        }
        if (!TextUtils.isEmpty(thirdText)) {
            sb.append(nextSeparator);
            sb.append(thirdText);
        }
        return sb.toString();
    }

    /**
     * Converts one argument to text: null becomes empty, numbers, booleans, throwables and wrapped
     * messages follow their own rules, and anything else becomes its toString, or a dash when
     * redacting.
     */
    public static String formatArg(Object value, boolean redact) {
        String sign = "";
        if (value == null) {
            return sign;
        }
        if (value instanceof Integer) {
            // Integers are widened to Long so that both share the number branch below.
            value = Long.valueOf((long) ((Integer) value).intValue());
        }
        if (value instanceof Long) {
            if (!redact) {
                return value.toString();
            }
            // Numbers with an absolute value under 100 are shown even when redacting.
            if (Math.abs(((Long) value).longValue()) < 100) {
                return value.toString();
            }
            // Redacted numbers are shown only as the range of their order of magnitude
            String text = value.toString();
            char firstChar = text.charAt(0);
            String digits = String.valueOf(Math.abs(((Long) value).longValue()));
            // For 12345 the digits have length 5, giving lowerBound 10000 and upperBound 99999, so
            // the text is 10000...99999; for -4567 the sign goes on both ends, giving
            // -1000...-9999.
            long lowerBound = Math.round(Math.pow(10.0d, (double) (digits.length() - 1)));
            long upperBound = Math.round(Math.pow(10.0d, (double) digits.length()) - 1.0d);
            if (firstChar == '-') {
                sign = "-";
            }
            int lowerLength = String.valueOf(lowerBound).length();
            int upperLength = String.valueOf(upperBound).length();
            StringBuilder sb = new StringBuilder(sign.length() + upperLength + 3 + (sign.length() + lowerLength));
            sb.append(sign);
            sb.append(lowerBound);
            sb.append("...");
            sb.append(sign);
            sb.append(upperBound);
            return sb.toString();
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            // When redacting, only the exception's class name is kept, which drops the message
            // that toString would include.
            StringBuilder builder = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());
            // The package of AppContext is found by cutting its canonical name at the last dot; a
            // name without a dot yields an empty package.
            String canonicalName = AppContext.class.getCanonicalName();
            if (!TextUtils.isEmpty(canonicalName)) {
                int lastDot = canonicalName.lastIndexOf(46);
                if (lastDot != -1) {
                    canonicalName = canonicalName.substring(0, lastDot);
                } else {
                    canonicalName = "";
                }
            } else {
                canonicalName = "";
            }
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // Append the first frame that comes from this library's own package
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (stackTraceElement.isNativeMethod()) {
                    continue;
                }
                String className = stackTraceElement.getClassName();
                if (className != null) {
                    if (!TextUtils.isEmpty(className)) {
                        int classLastDot = className.lastIndexOf(46);
                        if (classLastDot != -1) {
                            className = className.substring(0, classLastDot);
                        } else {
                            className = "";
                        }
                    } else {
                        className = "";
                    }
                    // A frame matches only if its class sits directly in that package and not in a
                    // subpackage, because the class name is cut at its last dot in the same way.
                    if (className.equals(canonicalName)) {
                        builder.append(": ");
                        builder.append(stackTraceElement);
                        break;
                    }
                }
            }
            return builder.toString();
        }
        if (value instanceof MessageWrapper) {
            return ((MessageWrapper) value).message;
        }
        return redact ? "-" : value.toString();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final LevelLogger getErrorLogger() {
        return errorLogger;
    }

    public final LevelLogger getWarnLogger() {
        return warnLogger;
    }

    public final LevelLogger getDebugLogger() {
        return debugLogger;
    }

    public final LevelLogger getVerboseLogger() {
        return verboseLogger;
    }

    public final void log(int level, boolean skipLocal, boolean skipService, String message, Object first, Object second, Object third) {
        // Local output depends on whether Android's loggable setting for the tag allows this
        // level; skipLocal and skipService let a caller turn off either path on its own.
        if (!skipLocal && Log.isLoggable(getTag(), level)) {
            formatMessage(false, message, first, second, third);
            getTag();
        }
        // Warnings and above are also forwarded to the service
        if (!skipService && level >= 5) {
            LogHelper.checkNotEmpty(message);
            AppContext appContext = (AppContext) context;
            TaskExecutor executor = appContext.taskExecutor;
            // Nothing is forwarded when the context has no executor or the executor is not
            // enabled; only the tag is computed.
            if (executor == null) {
                getTag();
            } else if (executor.enabled) {
                // Levels above 8 are clamped to 8 before the message is queued as a LogTask, so
                // level 10, for example, is sent as 8.
                if (level >= 9) {
                    level = 8;
                }
                int clampedLevel = level;
                executor.execute(new LogTask(this, clampedLevel, message, first, second, third));
            } else {
                getTag();
            }
        }
    }

    public final String getTag() {
        // Synchronization means the tag is set only once even when several threads log at the same
        // time; after that, every call returns the same string.
        synchronized (this) {
            if (tag == null) {
                AppContext appContext = (AppContext) context;
                AppContext ownerContext = (AppContext) appContext.owner.context;
                ownerContext.getClass();
                tag = "FA";
            }
            LogHelper.checkNotEmpty(tag);
            return tag;
        }
    }
}
