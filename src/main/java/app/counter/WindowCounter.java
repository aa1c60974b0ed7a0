/*
 * Serves two uses chosen by kind. Built with a stream id (kind 0), it accumulates total and
 * acknowledged amounts through update, which holds the object's lock and keeps total at least
 * acknowledged; getUnacknowledged reports the difference. Built with no arguments (kind 1), its
 * fields instead receive computeSunRiseSet's results: sunset and sunrise in epoch milliseconds in
 * total and acknowledged, and day or night in state.
 */
package app.counter;

public final class WindowCounter {
    public static WindowCounter instance;
    public long total;
    public long acknowledged;
    // 0 for a flow-control window counter, 1 for a sunrise/sunset calculator
    public final int kind;
    // Stream id of a window counter; 0 for day and 1 for night in the calculator
    public int state;

    public WindowCounter(int streamId) {
        this.kind = 0;
        this.state = streamId;
    }

    /**
     * Bit 1 of flags discards size and bit 2 discards ack before anything is added. For example,
     * with total 100, acknowledged 40 and update(c, 50, 30, 1), size becomes 0 and the result is
     * total 100, acknowledged 70. A negative amount, or an acknowledged count that would pass
     * total, throws IllegalStateException.
     */
    public static void update(WindowCounter windowCounter, long size, long ack, int flags) {
        if ((flags & 1) != 0) {
            size = 0;
        }
        if ((flags & 2) != 0) {
            ack = 0;
        }
        synchronized (windowCounter) {
            if (!(size >= 0)) throw new IllegalStateException("Check failed.".toString());
            if (!(ack >= 0)) throw new IllegalStateException("Check failed.".toString());
            windowCounter.total += size;
            windowCounter.acknowledged += ack;
            if (!(windowCounter.total >= windowCounter.acknowledged)) throw new IllegalStateException("Check failed.".toString());
        }
    }

    public void computeSunRiseSet(double latDeg, double longDeg, long date) {
        // Epoch = 1/1/2000 12:00 UTC
        // MSEC_PER_DAY = 1000 * 60 * 60 * 24
        // JULIAN_OFFSET = 0.0009f

        float julianDays = (float)((date - 946728000000L)) / 86400000.0F;

        // Mean anomaly
        float meanAnomaly = 0.01720197F * julianDays + 6.24006F;
        double M = meanAnomaly;
        // Equation of center
        double C = Math.sin(M) * 0.03341960161924362 + M;
        C = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + C;
        // Ecliptic longitude
        double L = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + C + 1.796593063 + Math.PI;

        double lngHours = -longDeg / 360.0;
        double N = Math.round(julianDays - 0.0009F - lngHours) + 0.0009F + lngHours;
        // Solar transit
        double Jt = Math.sin(M) * 0.0053 + N;
        Jt = Math.sin(2.0 * L) * -0.0069 + Jt;

        double Dec = Math.asin(Math.sin(0.4092797040939331) * Math.sin(L));
        double latRad = 0.01745329238474369 * latDeg;
        double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(Dec) * Math.sin(latRad)) / (Math.cos(Dec) * Math.cos(latRad));
        // Both polar cases store -1 in total and acknowledged, so in these cases those fields are
        // not timestamps.
        if (cosHourAngle >= 1.0) {
            // Polar night
            state = 1;
            total = -1L;
            acknowledged = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            // Polar day
            state = 0;
            total = -1L;
            acknowledged = -1L;
            return;
        }
        // A is half the daylight span as a fraction of a day: with A = 0.25, sunrise falls 6 hours
        // before the transit Jt and sunset 6 hours after.
        double A = (float) (Math.acos(cosHourAngle) / (2 * Math.PI));

        // total holds the sunset, acknowledged the sunrise
        total = Math.round((Jt + A) * 86400000) + 946728000000L;
        acknowledged = Math.round((Jt - A) * 86400000) + 946728000000L;
        // It is day (0) only when date lies strictly between sunrise and sunset; a date equal to
        // either time counts as night (1).
        if (acknowledged < date && total > date) {
            state = 0;
            return;
        }
        state = 1;
    }

    public synchronized long getUnacknowledged() {
        return total - acknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "WindowCounter(streamId=" + state + ", total=" + total + ", acknowledged=" + acknowledged + ", unacknowledged="
                        + getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }

    public WindowCounter() {
        this.kind = 1;
    }
}
