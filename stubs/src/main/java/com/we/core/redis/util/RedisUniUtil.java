/* Stand-in for the maker's framework class of the same name: keys are built from cache type and key. */
package com.we.core.redis.util;

import com.we.core.redis.IRedisDao;

public class RedisUniUtil {
    /** 1 表示设置成功（获取到锁），0 表示已存在 */
    public static long setNxAndExpire(IRedisDao redisDao, String cacheType, String key, String value, long seconds) {
        return redisDao.setNx(cacheType + ":" + key, value, seconds) ? 1 : 0;
    }

    public static void del(IRedisDao redisDao, String cacheType, String key) {
        redisDao.del(cacheType + ":" + key);
    }
}
