package app.config;

import java.util.Comparator;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** Orders configurations by their sortId (kind 11: the main list's order). */
public final class ConfigSortComparator implements Comparator<Object> {
    public final int kind;

    public ConfigSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // kind is not read, and both arguments must be ConfigurationSnapshot. Long.compare avoids
        // the overflow that subtracting sortIds could cause.
        return Long.compare(((ConfigurationSnapshot) a).getSortId(), ((ConfigurationSnapshot) b).getSortId());
    }
}
