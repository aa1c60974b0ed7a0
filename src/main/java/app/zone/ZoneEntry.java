/*
 * Holds one stored zone entry: an optional zone ID string, a creation time in milliseconds and a
 * custom source, exposed through the ZoneEntryBase accessors. getZone parses the ID again on every
 * call instead of caching the result. It returns null when the ID is null or when
 * ViewBindingHelper.parse rejects it with IllegalArgumentException.
 */
package app.zone;

import bindinghelpers.ViewBindingHelper;

import zonebase.Zone;
import zonebase.ZoneEntryBase;

import zonesource.CustomZoneSource;
import zonesource.ZoneSource;

public final class ZoneEntry extends ZoneEntryBase {
    public final long createdMillis;
    public final CustomZoneSource source;
    public final String zoneId;

    public ZoneEntry(String str, long j, CustomZoneSource customZoneSource) {
        this.zoneId = str;
        this.createdMillis = j;
        this.source = customZoneSource;
    }

    @Override // zonebase.ZoneEntryBase
    public final long getCreatedMillis() {
        return this.createdMillis;
    }

    @Override // zonebase.ZoneEntryBase
    public final Zone getZone() {
        Zone zoneOfUtcOffset;
        String str = this.zoneId;
        if (str != null) {
            zoneOfUtcOffset = null;
            try {
                // Only IllegalArgumentException is absorbed here; any other exception from parse
                // reaches the caller.
                zoneOfUtcOffset = ViewBindingHelper.parse(str);
            } catch (IllegalArgumentException unused) {
                // an unparsable value yields no zone
            }
        } else {
            zoneOfUtcOffset = null;
        }
        return zoneOfUtcOffset;
    }

    @Override // zonebase.ZoneEntryBase
    public final ZoneSource getSource() {
        return this.source;
    }
}
