/*
 * Holds three long time readings (epoch milliseconds, elapsedRealtime and uptime) as an immutable
 * value. equals, hashCode and toString all depend on exactly these three fields.
 */
package app.startup;

import common.StringHelper;

public final class StartupTime {
    public final long elapsedRealtime;
    public final long epochMillis;
    public final long uptimeMillis;

    /**
     * The argument order (epoch, elapsed, uptime) differs from the field order, so callers must
     * pass the epoch time first.
     */
    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StartupTime)) {
            return false;
        }
        StartupTime startupTime = (StartupTime) obj;
        if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        long epochMillis = this.epochMillis;
        long elapsedRealtime = this.elapsedRealtime;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low halves, then the three are
        // mixed with the multiplier 1000003; for example, 1L<<32 folds to 1. Because it uses the
        // same fields as equals, equal objects hash alike.
        return (((((int) (epochMillis ^ (epochMillis >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsedRealtime ^ (elapsedRealtime >>> 32)))) * 1000003 ^ ((int) (uptimeMillis ^ (uptimeMillis >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        sb.append(", uptimeMillis=");
        // StringHelper.build finishes the text with the uptime value and the closing brace.
        return StringHelper.build(sb, this.uptimeMillis, "}");
    }
}
