/*
 * Base class for Quartz jobs that fixes the call order before, executeInternal, after inside a
 * final execute. Subclasses add hooks by overriding the two empty methods instead of execute.
 */
package com.solbetix.base.common.quartz.jobs;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public abstract class QuartzJobBean implements Job {
    protected final Log logger = LogFactory.getLog(getClass());

    public final void execute(JobExecutionContext context) throws JobExecutionException {
        before(context);

        // If executeInternal throws, after is skipped.
        executeInternal(context);

        after(context);
    }

    protected void before(JobExecutionContext context) {
    }

    protected abstract void executeInternal(JobExecutionContext context) throws JobExecutionException;

    protected void after(JobExecutionContext context) {

    }
}
