/*
 * Pairs a parsed HttpUrl with a mutable copy of its path segments in f, and toString gives the
 * URL.
 */
package Y5;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/** Adapter: HttpUrl (final): f = its path segments. */
public final class s_2 {
    public final HttpUrl url;
    public final ArrayList f;

    public s_2(HttpUrl url) {
        this.url = url;
        this.f = new ArrayList(url.pathSegments());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
