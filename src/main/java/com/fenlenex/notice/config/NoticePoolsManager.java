/*
 * Gives every caller the same fixed pool of 100 threads through a holder-class singleton. The pool
 * is static, so it is created once, when this class initializes.
 */
package com.fenlenex.notice.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoticePoolsManager {

    private static ExecutorService pools = Executors.newFixedThreadPool(100);

    private static class Singleton{
        private static final NoticePoolsManager manager = new NoticePoolsManager();
    }

    public static NoticePoolsManager getInstance(){
        return Singleton.manager;
    }

    public ExecutorService getPools(){
        return pools;
    }

}
