/*
 * Contract for objects that can discard their cached data on request.
 */
package com.solbetix.core.cache;

public interface Cacheable {
    // clear cache
    public void clearCache();
}
