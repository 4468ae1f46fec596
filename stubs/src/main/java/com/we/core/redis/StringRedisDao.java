/* Stand-in: the IRedisDao of the maker's framework, on Spring's StringRedisTemplate. */
package com.we.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

import java.util.concurrent.TimeUnit;

@Component
public class StringRedisDao implements IRedisDao {
    @Autowired
    private StringRedisTemplate redisTemplate;

    @Override
    public boolean setNx(String key, String value, long seconds) {
        return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(key, value, seconds, TimeUnit.SECONDS));
    }

    @Override
    public void del(String key) {
        redisTemplate.delete(key);
    }
}
