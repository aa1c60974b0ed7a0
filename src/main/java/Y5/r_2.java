package Y5;

import okhttp3.HttpUrl;

/** Adapter: HttpUrl.Builder: d(base, url) parses url (relative to base when given), b() builds. */
public final class r_2 {
    private HttpUrl url;

    public void d(HttpUrl base, String input) {
        // With no base, input must be an absolute URL; HttpUrl.get throws on a malformed one.
        this.url = base == null ? HttpUrl.get(input) : base.resolve(input);
    }

    public s_2 b() {
        return new s_2(url);
    }
}
