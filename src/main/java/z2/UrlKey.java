/*
 * Turns a URL into a cache key, the MD5 hash from HashUtils, made through UrlKey.of(url).build().
 */
package z2;

import x2.HashUtils;

/** The cache key of a URL. */
public class UrlKey {

    private final String key;

    private UrlKey(String key) {
        this.key = key;
    }

    public static Builder of(String url) {
        return new Builder(url);
    }

    public String getKey() {
        return key;
    }

    public static class Builder {
        private final String url;

        Builder(String url) {
            this.url = url;
        }

        public UrlKey build() {
            // A null URL is hashed as the empty string instead.
            return new UrlKey(HashUtils.md5(url == null ? "" : url));
        }
    }
}
