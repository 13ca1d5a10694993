/*
 * Keeps the Quartz scheduler's locating job group in step with the schedules stored by
 * LocScheduleService. Each schedule becomes one job named LOCATING_JOB plus its id, and each
 * usable schedule detail becomes a CronTrigger paired with a QuartzCalendar registered under the
 * trigger's calendar name. initCluster and the public add, enable, delete and reload methods all
 * lead into addJob(LocatingJobItem), which builds the calendars, compares them with what the
 * scheduler holds and re-registers the job only when they differ. The synchronized methods share
 * one monitor, so these updates run one at a time.
 */
package com.solbetix.base.common.quartz.cluster;

import com.solbetix.base.Constants;
import com.solbetix.base.common.quartz.LocatingJobItem;
import com.solbetix.base.common.quartz.calendar.QuartzCalendar;
import com.solbetix.base.common.quartz.calendar.TimeLimit;
import com.solbetix.base.common.quartz.calendar.TimeLimitObject;
import com.solbetix.base.common.quartz.jobs.LocatingQuartzJob;
import com.solbetix.base.model.LocationSchedule;
import com.solbetix.base.model.LocationScheduleDetail;
import com.solbetix.base.service.LocScheduleService;
import com.solbetix.core.param.ParamReader;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.CronTrigger;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;

/**
 * 
 * 定位 job quartz 管理类
 *
 */
@SuppressWarnings("all")
public class LocatingQuartzManager implements LocatingQuartz {

	private static Log logger = LogFactory
			.getLog(LocatingQuartzManager.class);
	// 定时器
	private Scheduler scheduler;
	// 参数读出
	private ParamReader paramReader;
	// 定位仪器task服务
	private LocScheduleService locScheduleService;

	public Scheduler getScheduler() {
		return scheduler;
	}

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	public LocScheduleService getLocScheduleService() {
		return locScheduleService;
	}

	public void setLocScheduleService(LocScheduleService locScheduleService) {
		this.locScheduleService = locScheduleService;
	}

	/**
	 * Registers every enabled schedule, then removes from the group any job whose name no enabled
	 * schedule produced. If listing job names fails the set stays empty, so nothing is removed.
	 */
	public void initCluster() throws ParseException {
		List<LocationSchedule> list = locScheduleService.findEnabledScheduleList();
		List<LocatingJobItem> jobItemList = new ArrayList<LocatingJobItem>();
		// 实例化 jobitem 操作类
		for (LocationSchedule locationSchedule : list) {
			LocatingJobItem locatingJobItem = new LocatingJobItem();
			// 设置定位计划及其时间段
			locatingJobItem.setLocationSchedule(locationSchedule);
			locatingJobItem.setDetailList(locationSchedule.getDetails());
			jobItemList.add(locatingJobItem);
		}
		Set<String> tempJobNames = new HashSet<String>();
		try {
			// 获得定位组下所有的定时任务
			String[] jobNames = scheduler.getJobNames(LOCATING_GROUP_NAME);
			for (String name : jobNames) {
				tempJobNames.add(name);
			}
		} catch (SchedulerException e) {
			e.printStackTrace();
		}
		// 加载刚从数据库中读出的数据
		for (LocatingJobItem locatingJobItem : jobItemList) {
			// Must match the name addJob builds; a different format would leave the freshly added
			// job in the set and delete it below.
			String jobName = LOCATING_JOB + locatingJobItem.getLocationSchedule().getId();
			tempJobNames.remove(jobName);
			// 判断时间限制，加入定时任务集群中
			this.addJob(locatingJobItem);
		}
		if (!tempJobNames.isEmpty()) {
			// 剩余的job已在数据库中删除，将其从集群删除
			Iterator<String> iterator = tempJobNames.iterator();
			while (iterator.hasNext()) {
				String next = iterator.next();
				try {
					scheduler.deleteJob(next, LOCATING_GROUP_NAME);
					logger.debug(MessageFormat.format("集群中注销已删除的定时任务：{0}", next));
				} catch (SchedulerException e) {
					logger.debug("集群中注销已删除的定时任务失败：" + next);
				}
			}
		}
	}

	/**
	 * 
	 * 将jobId对应job加入quartz集群中
	 * 
	 * @param jobId
	 */
	public synchronized void addJob(int jobId) throws ParseException {
		LocatingJobItem jobItem = locScheduleService.getLocatingJobItemById(jobId);
		addJob(jobItem);
	}

	public synchronized void addJob(LocatingJobItem jobItem) throws ParseException {
		Integer jobId = jobItem.getLocationSchedule().getId();
		String jobName = LOCATING_JOB + jobId;

		try {
			/** job name : jobName,jobGroup = LOCATING_GROUP */
			JobDetail job = new JobDetail(jobName, LOCATING_GROUP_NAME, LocatingQuartzJob.class);

			/** 定时任务的参数 */
			JobDataMap jobDataMap = new JobDataMap();
			// These values reach each execution through the job's data map.
			jobDataMap.put("JOB_ID", jobId);
			jobDataMap.put("JOB_NAME", jobItem.getLocationSchedule().getName());
			job.setJobDataMap(jobDataMap);

			// 判断quartz中是否存在当前job值在，false, 重新加载工作流
			boolean jobExist = true;
			// 判断quartz中是否存在jobname的定时任务
			JobDetail jobDetail = scheduler.getJobDetail(jobName, LOCATING_GROUP_NAME);
			// job在该工作组有定时任务
			Trigger[] triggers = scheduler.getTriggersOfJob(jobName, LOCATING_GROUP_NAME);
			// 设置时间限制集合初始化
			Map<String, QuartzCalendar> caledars = creatCalendar(jobName, jobItem);

			if (jobDetail == null) {
				jobExist = false;
				logger.debug(MessageFormat.format("启动定时任务：{0}({1})",jobItem.getLocationSchedule().getName(), jobName));
			} else {
				// job不为空，比较集群中的触发器与日历是否一致
				if (triggers.length - caledars.size() == 0) {
					for (QuartzCalendar quartzCalendar : caledars.values()) {
						// A missing stored calendar comes back as null, which equals rejects, so a
						// new detail id also forces re-registration.
						if (!quartzCalendar.equals(scheduler.getCalendar(quartzCalendar.getCronTrigger().getCalendarName()))) {
							jobExist = false;
							break;
						}
					}
				} else {
					jobExist = false;
				}
			}
			if (!jobExist) {
				// 需要注册定时任务
				if (jobDetail != null) {
					// Deleting the job drops its triggers too, so the new set replaces the old one
					// rather than adding to it.
					scheduler.deleteJob(jobName, LOCATING_GROUP_NAME);
					logger.debug(MessageFormat.format("重新注册定时任务：{0}({1})",
							jobItem.getLocationSchedule().getName(), jobName));
				}
				// 加入定时任务组
				addJobAndCalendar(job, caledars);
			} else {
				logger.debug(MessageFormat.format("集群中已注册的定时任务：{0}({1})",
						jobItem.getLocationSchedule().getName(), jobName));
			}
		} catch (SchedulerException e) {
			// Scheduler errors are logged and swallowed, so initCluster moves on to the next
			// schedule.
			logger
					.error(MessageFormat.format("启动定时任务失败：{0}({1})--{2}", jobItem
							.getLocationSchedule().getName(), jobName, e.getMessage()));
		}
	}

	/**
	 * 向quartz集群中加入定时任务及日历
	 * 
	 * @param job：任务
	 * @param caledars：日历
	 * @throws SchedulerException
	 */
	private void addJobAndCalendar(JobDetail job, Map<String, QuartzCalendar> caledars)
			throws SchedulerException {

		// 加入任务
		scheduler.addJob(job, true);
		
		// The job is stored first because each trigger below names it by job name and group.
		List<QuartzCalendar> caledarsList = new ArrayList<QuartzCalendar>();
		caledarsList.addAll(caledars.values());
		// Calendars and triggers are registered in weekday order.
		Collections.sort(caledarsList, new CalendarComparator());
		
		// Each calendar is stored before its trigger is scheduled, replacing any old one and
		// updating triggers that use it, since the trigger refers to it by name.
		for (QuartzCalendar quartzCalendar : caledarsList) {
			/** 日历加入集群 */
			scheduler.addCalendar(quartzCalendar.getCronTrigger().getCalendarName(), quartzCalendar, true, true);
			/** 设置定时任务 */
			scheduler.scheduleJob(quartzCalendar.getCronTrigger());
			logger.debug(quartzCalendar.getCronTrigger().getDescription());
		}
		
	}

	/**
	 * 为实现同一任务在不同时间段定时运行，通过时间限制（TimeLimit）封装的“日历类（QuartzCalendar）”
	 * 
	 * @param jobName      创建时间限制和日历所需的任务名
	 * @param jobItem       创建时间限制和日历所需的数据集来源
	 * @return              返回封装的日历类
	 * @throws ParseException
	 */
	private Map<String, QuartzCalendar> creatCalendar(String jobName, LocatingJobItem jobItem) throws ParseException {
		// 定位计划中的时间段定义
		List<LocationScheduleDetail> timerDefinition = jobItem.getDetailList();
		/** 保存job定义中所有配置的时间 */
		Map<String, QuartzCalendar> result = new HashMap<String, QuartzCalendar>();
		TimeLimit timeLimitObject;
		for (LocationScheduleDetail scheduleDetail : timerDefinition) {
			// Only details whose getProhibited() is 1 produce a trigger. Null hour and minute
			// fields become 0, a null DelayMin becomes one minute, and stored weekday 7 becomes
			// Quartz day 1 (Sunday) while any other n becomes n+1.
			if (scheduleDetail.getProhibited() == 1) {
				// 开始时间（时） ：从数据库中读出
				int startHour = (scheduleDetail.getStartHour() == null ? 0 : scheduleDetail.getStartHour());
				// 开始时间（分）: 从数据库中读出
				int startMin = (scheduleDetail.getStartMin() == null ? 0 : scheduleDetail.getStartMin());
				// 结束时间（时）: 从数据库中读出
				int endHour = (scheduleDetail.getEndHour() == null ? 0 : scheduleDetail.getEndHour());
				// 结束时间（分）: 从数据库中读出
				int endMin = (scheduleDetail.getEndMin() == null ? 0 : scheduleDetail.getEndMin());
				// 定位时间间隔（秒）：从数据库中读出
				int locatingInterval = (scheduleDetail.getDelayMin() == null ? 1 : scheduleDetail.getDelayMin()) * 60;
				// 定位日期（天）: 从数据库中读出，转换为quartz的星期
				int dayOfWeek = (scheduleDetail.getWeekday() - 7 == 0 ? 1 : scheduleDetail.getWeekday() + 1);

				// 时间限制及定位时间 封装成TimeLimit对象
				timeLimitObject = new TimeLimitObject(startHour, startMin, endHour, endMin, dayOfWeek, locatingInterval);

				// 检查任务的注册时间的合理性
				if ((startHour * 60) + startMin > (endHour * 60) + endMin) {
					// Windows cannot span midnight: 18:00 to 08:00 gives 1080 > 480 and the detail
					// is skipped.
					logger.error(MessageFormat.format("{0}-{1}任务注册失败,开始时间晚于结束时间",jobItem.getLocationSchedule().getName(), timeLimitObject.getDescription()));
					continue;
				} else if (locatingInterval <= 0) {
					// The TimeLimitObject already holds the original interval, so this 60 only
					// feeds the minimum check below; getCronExp applies the same rule itself.
					locatingInterval = 60;
				}
				// 检查最小时间限制
				Integer minLocatingInterval = paramReader.getInteger("common.properties","MIN_LOCATING_INTERVAL", Constants.MIN_LOCATING_INTERVAL);
				
				// A detail is dropped without logging when its interval is under the configured
				// minimum or its window is 00:00 to 00:00, which is also what all-null times
				// become.
				if (locatingInterval >= minLocatingInterval && !(startHour == 0 && startMin == 0 && endHour == 0 && endMin == 0)) {
					// Names are unique per detail, e.g. job 12 with detail 5 gives
					// locatingJob_12_trigger_5 and calendar locatingJob_12_trigger_5_calendar;
					// addJob looks the calendar up under that name.
					String triggerName = jobName + "_" + TRIGGER + scheduleDetail.getId();
					String calendarName = triggerName + "_calendar";
					// 线程放入cron表达式的触发器
					CronTrigger cronTrigger = new CronTrigger(triggerName, LOCATING_GROUP_NAME); // 任务名，任务组
					// Missed fire times are not made up; the trigger waits for its next fire time.
					cronTrigger.setMisfireInstruction(CronTrigger.MISFIRE_INSTRUCTION_DO_NOTHING);
					// 触发器时间设定： timeLimitObject设有cronExp属性
					cronTrigger.setCronExpression(timeLimitObject.getCronExp()); //触发器时间设定 - 从数据库读出转写的
					cronTrigger.setDescription(timeLimitObject.getDescription());
					cronTrigger.setCalendarName(calendarName);
					cronTrigger.setJobName(jobName);
					cronTrigger.setJobGroup(LOCATING_GROUP_NAME);

					//日历增强
					QuartzCalendar quartzCalendar = new QuartzCalendar(timeLimitObject, cronTrigger);
					result.put(calendarName, quartzCalendar);
				}
			}

		}
		// With an empty map, addJob ends with the job holding no triggers.
		return result;
	}

	/**
	 * 
	 * enabled工作流
	 * 
	 * @param jobId
	 * @param enabled
	 *            :控制标志
	 * @throws Exception
	 */
	public synchronized void enableJob(int jobId, boolean enabled) throws Exception {
		// A missing job is loaded and registered whatever the flag says; an existing one has all
		// its triggers resumed or paused.
		String jobName = LOCATING_JOB + jobId;

		// quartz中判断有无此job存在
		JobDetail jobDetail = scheduler.getJobDetail(jobName, LOCATING_GROUP_NAME);
		if (jobDetail != null) {
			if (enabled) {
				scheduler.resumeJob(jobName, LOCATING_GROUP_NAME);
			} else {
				scheduler.pauseJob(jobName, LOCATING_GROUP_NAME);
			}
		} else {
			// 集群中导入此job
			addJob(jobId);
		}
	}

	public synchronized void deleteJob(int jobId) throws SchedulerException {
		String jobName = LOCATING_JOB + jobId;
		JobDetail jobDetail = scheduler.getJobDetail(jobName, LOCATING_GROUP_NAME);
		// Does nothing when the job is absent.
		if (jobDetail != null) {
			scheduler.deleteJob(jobName, LOCATING_GROUP_NAME);
		}
	}

	public synchronized void deleteAndReloadJob(int jobId) throws SchedulerException, ParseException {
		String jobName = LOCATING_JOB + jobId;
		JobDetail jobDetail = scheduler.getJobDetail(jobName, LOCATING_GROUP_NAME);
		// Deleting first makes addJob see no job and register it afresh, skipping the comparison.
		if (jobDetail != null) {
			scheduler.deleteJob(jobName, LOCATING_GROUP_NAME);
		}
		// 将最新属性值，调入定时任务
		addJob(jobId);
	}

	/**
	 * 获取当前正在执行的任务（参数未使用）
	 * 
	 * @param jobName
	 * @param groupName
	 * @return
	 * @throws SchedulerException
	 */
	public synchronized List getCurrentlyExecutingJobs(String jobName, String groupName)
			throws SchedulerException {
		// The arguments are ignored; the list covers every job the scheduler is running, not just
		// this group.
		return scheduler.getCurrentlyExecutingJobs();
	}

	/**
	 * 定位定时任务，停止执行job
	 * 
	 * @throws SchedulerException
	 */
	public synchronized void stopLocatingQuartzJob() throws SchedulerException {
		logger.info("------- Shutting Down ---------------------");
		// Stops the whole scheduler, not only this group; a Quartz scheduler that has shut down
		// cannot be started again.
		scheduler.shutdown();
		logger.info("------- Shutdown Complete -----------------");
	}

	public ParamReader getParamReader() {
		return paramReader;
	}

	public void setParamReader(ParamReader paramReader) {
		this.paramReader = paramReader;
	}
}
