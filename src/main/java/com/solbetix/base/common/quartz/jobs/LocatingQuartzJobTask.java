/*
 * Runnable that carries one schedule's id and names onto a pool thread. run looks up the terminals
 * attached to that schedule and passes the whole list to LocationCenter.locationBySys; when there
 * are none, it only logs that nothing needs locating.
 */
package com.solbetix.base.common.quartz.jobs;

import com.solbetix.base.common.location.LocationCenter;
import com.solbetix.base.service.LocScheduleService;
import com.solbetix.core.BeanProvider;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 多线程定位
 */
public class LocatingQuartzJobTask implements Runnable, Serializable {
    private final static long serialVersionUID = 1L;
    private static Log logger = LogFactory.getLog(LocatingQuartzJobTask.class);

    /**
     * All three fields are final and set once in the constructor, so a task cannot change after it
     * is handed to the executor.
     */
    private final Integer jobId;
    private final String locScheduleName;
    private final String jobName;

    public LocatingQuartzJobTask(Integer jobId, String locScheduleName, String jobName) {
        super();
        this.jobId = jobId;
        this.locScheduleName = locScheduleName;
        this.jobName = jobName;
    }

    public void run() {
        LocScheduleService locScheduleService = (LocScheduleService) BeanProvider.getBean("locScheduleService");
        // Looked up at run time on the pool thread; a null list and an empty list both take the
        // no-terminal branch.
        List<Integer> terminalList = locScheduleService.findTerminalByScheduleId(this.jobId);

        if (terminalList != null && !terminalList.isEmpty()) {
            logger.debug(MessageFormat.format("{0}({1}),jobId={2}, 定位号码个数：{3}", locScheduleName, jobName, jobId, terminalList.size()));
            LocationCenter.locationBySys(terminalList);
        } else {
            logger.debug(MessageFormat.format("{0}({1}),jobId={2},  没有号码需要定位!", locScheduleName, jobName, jobId));
        }
    }

}
