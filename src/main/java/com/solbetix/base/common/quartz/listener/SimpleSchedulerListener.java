/*
 * Scheduler listener that only writes log lines. Pause, resume and unschedule events and shutdown
 * log at debug. Finalized triggers log their job name. Scheduler errors log at error level with
 * the underlying exception, and the other callbacks are left empty.
 */
package com.solbetix.base.common.quartz.listener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobDetail;
import org.quartz.SchedulerException;
import org.quartz.SchedulerListener;
import org.quartz.Trigger;

/**
 *
 * Quartz Scheduler Listener 实现类
 *
 */
public class SimpleSchedulerListener implements SchedulerListener {
    Log logger = LogFactory.getLog(SimpleSchedulerListener.class);

    @Override
    public void jobAdded(JobDetail jobDetail) {
    }

    @Override
    public void jobDeleted(String jobName, String jobGroup) {
    }

    @Override
    public void jobScheduled(Trigger trigger) {
    }

    @Override
    public void jobUnscheduled(String triggerName, String triggerGroup) {
        // With a null trigger name only the group is printed; otherwise name and group are joined
        // with a bar, e.g. "t1|DEFAULT is being unscheduled".
        if (triggerName == null) {
            logger.debug(triggerGroup + " is being unscheduled");
        } else {
            logger.debug(triggerName + "|" + triggerGroup + " is being unscheduled");
        }
    }

    @Override
    public void schedulerError(String msg, SchedulerException cause) {
        // Logs the wrapped cause from getUnderlyingException rather than the SchedulerException
        // itself, together with the scheduler's message.
        logger.error(msg, cause.getUnderlyingException());
    }

    @Override
    public void schedulerInStandbyMode() {
    }

    @Override
    public void schedulerShutdown() {
        logger.debug("Scheduler is being shutdown");
    }

    @Override
    public void schedulerShuttingdown() {
    }

    @Override
    public void schedulerStarted() {
    }

    @Override
    public void triggerFinalized(Trigger trigger) {
        // Only the job name is logged, not the name of the trigger that finished.
        String jobname = trigger.getJobName();
        logger.debug("Trigger is finished for " + jobname);
    }

    @Override
    public void triggersPaused(String triggerName, String triggerGroup) {
        // Same null-name rule as jobUnscheduled; triggersResumed, jobsPaused and jobsResumed
        // follow it as well, differing only in the message text.
        if (triggerName == null) {
            logger.debug(triggerGroup + " is being paused");
        } else {
            logger.debug(triggerName + "|" + triggerGroup + " is being paused");
        }
    }

    @Override
    public void triggersResumed(String triggerName, String triggerGroup) {
        if (triggerName == null) {
            logger.debug(triggerGroup + " is now resuming");
        } else {
            logger.debug(triggerName + "|" + triggerGroup + " is now resuming");
        }
    }

    @Override
    public void jobsPaused(String jobName, String jobGroup) {
        if (jobName == null) {
            logger.debug(jobGroup + " is pausing");
        } else {
            logger.debug(jobName + "|" + jobGroup + " is pausing");
        }
    }

    @Override
    public void jobsResumed(String jobName, String jobGroup) {
        if (jobName == null) {
            logger.debug(jobGroup + " is now resuming");
        } else {
            logger.debug(jobName + "|" + jobGroup + " is now resuming");
        }
    }
}
