/*
 * Scheduled job that rebuilds the failed-locating records and then pauses terminals. It reads four
 * day-count parameters from TerminalLocFailed.properties and fetches records through getInIds with
 * START_DATE_NUM and END_DATE_NUM. It deletes all existing failed records and saves a fresh copy
 * of each fetched one, then passes the terminals that queryLocStop returns for STOP_DATE_NUM to
 * stopLocTerminals. The save phase and the pause phase are separate: an IctException in the first
 * is printed and the second still runs.
 */
package com.solbetix.base.common.quartz.jobs;

import com.solbetix.base.model.LocFailedInfo;
import com.solbetix.base.service.TermLocService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamReader;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 定时分析定位失败终端并保存至定位失败终端列表
 */
public class TermLocatingQuartzJob extends org.springframework.scheduling.quartz.QuartzJobBean {
    private final static Log logger = LogFactory.getLog(TermLocatingQuartzJob.class);

    @Override
    protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
        TermLocService termLocService = (TermLocService) BeanProvider.getBean("termLocService");
        ParamReader paramReader = (ParamReader) BeanProvider.getBean("paramReader");

        Integer startDateNum = paramReader.getInteger("TerminalLocFailed.properties", "START_DATE_NUM");
        Integer endDateNum = paramReader.getInteger("TerminalLocFailed.properties", "END_DATE_NUM");
        Integer failedDateNum = paramReader.getInteger("TerminalLocFailed.properties", "FAILED_DATE_NUM");
        Integer stopDateNum = paramReader.getInteger("TerminalLocFailed.properties", "STOP_DATE_NUM");

        logger.info("定时分析失败终端并保存至定位失败终端列表");

        termLocService.getTerminalIds();
        List<LocFailedInfo> inIds = termLocService.getInIds(startDateNum, endDateNum);

        // 清空已有的定位失败记录后重新保存
        List<LocFailedInfo> lfl = termLocService.queryLocFailedInfo();
        try {
            // The delete runs whenever the query returns a list, even an empty one; a null result
            // skips the delete, but the saves below still run.
            if (lfl != null)
                termLocService.deleteLocFailedAll();

            for (LocFailedInfo lf : inIds) {
                LocFailedInfo locfail = new LocFailedInfo();

                // Each saved copy gets a new id from IDgenerator for tb_location_failed instead of
                // reusing the fetched record's id.
                locfail.setId(IDgenerator.gettNextID("tb_location_failed"));
                locfail.setHolder(lf.getHolder());
                locfail.setTerminalId(lf.getTerminalId());
                locfail.setLocNum(lf.getLocNum());
                locfail.setDeptId(lf.getDeptId());
                locfail.setFailedNum(lf.getFailedNum());
                locfail.setFailedDateNum(lf.getFailedDateNum());
                termLocService.saveLocFailed(locfail);
            }
        } catch (IctException ie) {
            ie.printStackTrace();
        }

        // 找出需要暂停定位的终端并暂停定位
        List<Integer> list = termLocService.queryLocStop(stopDateNum);
        if (list.size() > 0) {
            List<Integer> stopId = new ArrayList<Integer>();
            // Elements are read as Object and converted through toString, so null entries are
            // dropped and each remaining value becomes an Integer.
            for (Object object : list) {
                if (object != null)
                    stopId.add(Integer.valueOf(object.toString()));
            }
            termLocService.stopLocTerminals(stopId);
        }
    }
}
