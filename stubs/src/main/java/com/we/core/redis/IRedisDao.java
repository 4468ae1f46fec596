/* Stand-in for the maker's framework interface of the same name, on Spring's StringRedisTemplate against the real Redis. */
package com.we.core.redis;

public interface IRedisDao {
    boolean setNx(String key, String value, long seconds);

    void del(String key);
}
