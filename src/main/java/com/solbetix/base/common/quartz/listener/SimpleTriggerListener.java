/*
 * Named trigger listener that logs each trigger's name and description when it fires, misfires and
 * completes, and never stops a job from running.
 */
package com.solbetix.base.common.quartz.listener;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.Trigger;
import org.quartz.TriggerListener;

/**
 *
 * Quartz Trigger Listener 实现类
 *
 */
public class SimpleTriggerListener implements TriggerListener {
    Log    logger = LogFactory.getLog(SimpleTriggerListener.class);
    private String name;

    /**
     * The name given here is what getName returns, which Quartz uses to register and look up the
     * listener.
     */
    public SimpleTriggerListener(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void triggerFired(Trigger trigger, JobExecutionContext context) {
        String triggerName = trigger.getName();
        // MessageFormat fills {0} with the trigger name and {1} with its description; a null
        // description prints as "null".
        logger.debug(MessageFormat.format("{0}执行了，{1}", triggerName, trigger.getDescription()));
    }

    @Override
    public boolean vetoJobExecution(Trigger trigger, JobExecutionContext context) {
        String triggerName = trigger.getName();
        logger.debug(MessageFormat.format("{0} was not vetoed，{1}", triggerName, trigger.getDescription()));
        // Returning false lets every fired trigger run its job; the debug line only records that
        // no veto happened.
        return false;
    }

    @Override
    public void triggerMisfired(Trigger trigger) {
        String triggerName = trigger.getName();
        logger.debug(triggerName + " misfired");
    }

    @Override
    public void triggerComplete(Trigger trigger, JobExecutionContext jec, int triggerInstructionCode) {
        String triggerName = trigger.getName();
        logger.debug(MessageFormat.format("{0}完成，{1}", triggerName, trigger.getDescription()));
    }
}
