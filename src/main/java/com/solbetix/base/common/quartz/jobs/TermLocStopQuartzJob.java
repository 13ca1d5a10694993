/*
 * Scheduled job that reads FAILED_DATE_NUM from TerminalLocFailed.properties and asks
 * termLocService.queryLocStopAll for the terminal ids matching that value. A non-empty result is
 * passed to termLocStopService.locating. The services and the parameter reader are fetched from
 * BeanProvider on each run.
 */
package com.solbetix.base.common.quartz.jobs;

import com.solbetix.base.service.TermLocService;
import com.solbetix.base.service.TermLocStopService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamReader;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 监测暂停的终端记录，如定位成功，则系统自动恢复暂停。
 */
public class TermLocStopQuartzJob extends org.springframework.scheduling.quartz.QuartzJobBean {
    private final static Log logger = LogFactory.getLog(TermLocStopQuartzJob.class);

    @Override
    protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
        logger.info("定时检测暂停的终端记录，如定位成功，则系统自动恢复暂停");
        TermLocService termLocService = (TermLocService) BeanProvider.getBean("termLocService");
        TermLocStopService termLocStopService = (TermLocStopService) BeanProvider.getBean("termLocStopService");
        ParamReader paramReader = (ParamReader) BeanProvider.getBean("paramReader");

        // TermLocatingQuartzJob reads this same FAILED_DATE_NUM key, so both jobs depend on one
        // property value.
        Integer failedDateNum = paramReader.getInteger("TerminalLocFailed.properties", "FAILED_DATE_NUM");

        // 找出定位失败，而且已暂停定位的终端信息
        List<Integer> list = termLocService.queryLocStopAll(failedDateNum);
        // An empty list skips the locating call entirely.
        if (list.size() > 0) {
            termLocStopService.locating(list);
        }
    }
}
