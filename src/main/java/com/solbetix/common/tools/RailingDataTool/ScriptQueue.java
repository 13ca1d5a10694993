/*
 * Collects script codes through the static add method. Once this thread is started, it loops
 * forever, taking codes and handing each as a ScriptThread to a fixed pool of 100 threads.
 */
package com.solbetix.common.tools.RailingDataTool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class ScriptQueue extends Thread {

    private final static Integer DELAY_MS = 10;
    /**
     * Ordered by natural String order, so the smallest waiting code is taken first, not the
     * oldest.
     */
    public static PriorityBlockingQueue<String> queue = new PriorityBlockingQueue<String>();
    private static ExecutorService executorService = Executors.newFixedThreadPool(100);

    public static void add(String code){
        queue.add(code);
    }

    public void run(){
        while (true){
            try {
                String code = queue.take();
                executorService.execute(new ScriptThread(code));
                Thread.sleep(DELAY_MS);
            } catch (Exception e){
                System.out.println("执行出错！");
            }
        }

    }
}
