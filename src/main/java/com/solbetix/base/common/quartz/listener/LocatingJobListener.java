/*
 * Job listener that keeps a counter under "mykey" in the merged job data map. jobToBeExecuted
 * starts it at 0 when absent and adds one, and jobWasExecuted adds one more. A vetoed run instead
 * writes the counter plus one under "mykey3".
 */
package com.solbetix.base.common.quartz.listener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;

public class LocatingJobListener implements JobListener {
    Log                logger = LogFactory.getLog(LocatingJobListener.class);
    private String name;

    public LocatingJobListener(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void jobExecutionVetoed(JobExecutionContext context) {
        Integer mykey = context.getMergedJobDataMap().getInt("mykey");
        context.getMergedJobDataMap().put("mykey3", mykey + 1);
    }

    @Override
    public void jobToBeExecuted(JobExecutionContext context) {
        // Example: a first run with no key stores 1 before execution, and jobWasExecuted then
        // raises it to 2.
        Integer mykey = 0;
        if (context.getMergedJobDataMap().containsKey("mykey")) {
            mykey = context.getMergedJobDataMap().getInt("mykey");
        }
        context.getMergedJobDataMap().put("mykey", mykey + 1);
    }

    @Override
    public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
        Integer mykey = context.getMergedJobDataMap().getInt("mykey");
        context.getMergedJobDataMap().put("mykey", mykey + 1);
    }
}
