/*
 * Runs the overdue-order cleanup on a schedule, guarded by a Redis lock so that only one running
 * instance handles a given tick. Each minute the task tries to set the lock key. If that succeeds,
 * it calls the order service to process overtime orders. It deletes the key afterwards, even when
 * the service throws.
 */
package com.calvevan.college.task;

import com.calvevan.college.service.IOrderBizService;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisUniUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 *
 * @description 订单处理相关定时任务
 */
@Service
public class OrderHandleTask {

    private static final Logger log = LoggerFactory.getLogger(OrderHandleTask.class);

    @Autowired
    private IOrderBizService orderBizService;

    @Autowired
    private IRedisDao redisDao;

    //锁key
    private final static String KEY = "cancel-order-task~lock";

    //锁过期时间
    public static final int CODE_TIMEOUT = 60;

    public static final String CACHE_TYPE = "OrderHandleTask";

    /**
     * Fires at second 0 of every minute. The lock timeout of 60 lets a lock left by a crashed run
     * expire before too long.
     */
    @Scheduled(cron = "0 * * * * ?")
    public void cancelTimer(){
        // Starts at 0 so that, if setNxAndExpire itself throws, the finally block sees no lock and
        // skips the delete.
        long lock = 0;
        try {
            //返回1，表示获取到锁；为 0，则说明锁已被占用
            lock = RedisUniUtil.setNxAndExpire(redisDao, CACHE_TYPE, KEY, "1", CODE_TIMEOUT);
            log.info("是否获取到锁:"+lock);
            if(lock == 1){
                log.info("获取到锁，执行任务!");
                orderBizService.handleOverTimeOrders();
            }else{
                log.info("没有获取到锁，不执行任务!");
            }
        }finally {
            // Only the holder deletes the key. Deleting on 0 would remove another instance's lock
            // while it is still running.
            if(lock == 1){
                RedisUniUtil.del(redisDao,CACHE_TYPE,KEY);
                log.info("任务结束，释放锁!");
            }else{
                log.info("没有获取到锁，无需释放锁!");
            }
        }

    }

}
