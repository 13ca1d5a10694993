/*
 * Quartz entry point for scheduled locating. It reads the schedule id and name from the merged job
 * data and the job name from the firing trigger. It then hands a LocatingQuartzJobTask to the
 * "threadPoolTaskExecutor" bean, so the scheduler thread returns without waiting for the locating
 * work.
 */
package com.solbetix.base.common.quartz.jobs;

import com.solbetix.core.BeanProvider;

import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.core.task.TaskExecutor;

/**
 * 定位定时任务，交由线程池执行
 */
public class LocatingQuartzJob extends QuartzJobBean {
    /** 定位定时任务主键 */
    public final static String JOB_ID = "JOB_ID";

    /** 定位定时任务名称 */
    public final static String LOC_SCHEDULE_NAME = "JOB_NAME";

    @Override
    protected void executeInternal(JobExecutionContext jec) throws JobExecutionException {
        JobDataMap dataMap = jec.getMergedJobDataMap();
        Integer jobId = dataMap.getInt(JOB_ID);
        String locScheduleName = dataMap.getString(LOC_SCHEDULE_NAME);
        String jobName = jec.getTrigger().getJobName();
        
        TaskExecutor taskExecutor = (TaskExecutor) BeanProvider.getBean("threadPoolTaskExecutor");
        taskExecutor.execute(new LocatingQuartzJobTask(jobId, locScheduleName, jobName));
    }

}
