/*
 * A plain holder implementing TimeLimit, filled through its constructor, which also builds the
 * description text. getCronExp derives a coarse cron expression from the interval and weekday, and
 * equals compares every field plus that derived expression.
 */
package com.solbetix.base.common.quartz.calendar;

import com.solbetix.base.common.quartz.QuartzUtil;

import java.text.MessageFormat;

/**
 * 时间限制 对象
 * 
 */
@SuppressWarnings("all")
public class TimeLimitObject implements TimeLimit{
	
	private static final long serialVersionUID = -3391896136407376756L;

	/**
	 * 星期
	 */
	private int weekday;

	/**
	 * 开始时间（时）
	 */
	private Integer startHour;

	/**
	 * 开始时间（分）
	 */
	private Integer startMin;

	/**
	 * 结束时间（时）
	 */
	private Integer endHour;

	/**
	 * 结束时间（分）
	 */
	private Integer endMin;

	/**
	 * 定位时间间隔（秒）
	 */
	private Integer delaySecond;

	/**
	 * 描述
	 */
	private String description;

	public int getWeekday() {
		return weekday;
	}

	public void setWeekday(int weekday) {
		this.weekday = weekday;
	}

	public Integer getStartHour() {
		return startHour;
	}

	public void setStartHour(Integer startHour) {
		this.startHour = startHour;
	}

	public Integer getStartMin() {
		return startMin;
	}

	public void setStartMin(Integer startMin) {
		this.startMin = startMin;
	}

	public Integer getEndHour() {
		return endHour;
	}

	public void setEndHour(Integer endHour) {
		this.endHour = endHour;
	}

	public Integer getEndMin() {
		return endMin;
	}

	public void setEndMin(Integer endMin) {
		this.endMin = endMin;
	}

	public Integer getDelaySecond() {
		return delaySecond;
	}

	public void setDelaySecond(Integer delaySecond) {
		this.delaySecond = delaySecond;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * The cron only picks how often to fire; QuartzCalendar decides which fires fall on the grid.
	 * An interval under 60 s fires every second, under 3600 s every minute at second 0, otherwise
	 * every hour at the start minute, e.g. 7200 s with start minute 30 gives "0 30 0/1 ? * d" for
	 * weekday d.
	 */
	public String getCronExp(){
		int startMin = (getStartMin() == null ? 0 : getStartMin());
		int locatingInterval = getDelaySecond();
		int dayOfWeek = getWeekday();
		// A zero or negative interval is treated as 60 s and so takes the every-minute form.
		if(locatingInterval<=0){
			locatingInterval = 60;
		}
		String cronExp = null;
		// 按间隔的粒度选择每秒、每分钟或每小时触发，具体执行点由QuartzCalendar过滤
		if(locatingInterval<60){
			cronExp = MessageFormat.format("0/{0} * * ? * {1}",1,dayOfWeek);
		}else if(locatingInterval<(3600)){
			cronExp = MessageFormat.format("0 {0}/{1} * ? * {2}",0,1,dayOfWeek);
		}else{
			cronExp = MessageFormat.format("0 {0} {1}/{2} ? * {3}",startMin,0,1,dayOfWeek);
		}
		return cronExp;
	}

	/**
	 * 构造方法
	 * 
	 * @param curYHour
	 * @param curYMin
	 * @param curCHour
	 * @param curCMin
	 * @param curDayOfWeek
	 * @param curSecond
	 */
	public TimeLimitObject(Integer curYHour, Integer curYMin, Integer curCHour, Integer curCMin,
			int curDayOfWeek, Integer curSecond) {
		this.startHour = curYHour;
		this.startMin = curYMin;
		this.endHour = curCHour;
		this.endMin = curCMin;
		this.weekday = curDayOfWeek;
		this.delaySecond = curSecond;
		// Arguments map in order to start hour, start minute, end hour, end minute, weekday and
		// interval seconds; the description shows minutes unpadded and the interval in whole
		// minutes, so 8, 0, 17, 30 with 90 s reads 8:0--17:30 and 1 minute.
		this.description = MessageFormat.format("{0} {1}:{2}--{3}:{4} 间隔{5}分钟", QuartzUtil
				.getWeekDay(curDayOfWeek), curYHour, curYMin, curCHour, curCMin, (curSecond.intValue() / 60));
	}

	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof TimeLimitObject)) {
			return false;
		} else {
			TimeLimitObject timeLimitObject = (TimeLimitObject) obj;
			// Two limits are equal only when every field matches, the description and the derived
			// cron expression included.
			if (timeLimitObject.getWeekday() == this.getWeekday()
					&& timeLimitObject.getStartHour().equals(this.getStartHour())
					&& timeLimitObject.getStartMin().equals(this.getStartMin())
					&& timeLimitObject.getEndHour().equals(this.getEndHour())
					&& timeLimitObject.getEndMin().equals(this.getEndMin())
					&& timeLimitObject.getDelaySecond().equals(this.getDelaySecond())
					&& timeLimitObject.getDescription().equals(this.getDescription())
					&& timeLimitObject.getCronExp().equals(this.getCronExp()))
				return true;
		}
		return false;
	}
}
