/*
 * Carries one location entry for a corporation, extending LocationEntry with corporation, holder
 * and terminal identifiers and audit dates, and names tb_location as its table through
 * getDbTableName. setCurrentTime takes a raw time value and splits it by the configurable
 * TIME_PERIOD: the quotient goes into currentTime and the remainder into currentTimeLeft.
 * compareTo orders entries by that quotient, then by type, then by the remainder.
 */
package com.solbetix.base.model;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.orm.ibatis.TableNameAware;

import java.util.Date;

public class CorpLocation extends LocationEntry implements TableNameAware
{
		
	private static final long serialVersionUID = -9027816030856287588L;
	
	public String getDbTableName()
	{
		return "tb_location";
	}
	
	
	private String corpId;
	private String holder;
	private String locNum;
	private String locImsi;
	private Integer id;
	private String useFlag;
	private Date insertDate;
	private Date updateDate;
	private Integer updateId;
	/**
	 * Quotient of the raw time by TIME_PERIOD. It is set only through setCurrentTime and is null
	 * until then, so compareTo throws a NullPointerException on an entry that never had it set.
	 */
	private Long currentTime;
	/**
	 * Remainder of the raw time by TIME_PERIOD; setCurrentTimeLeft always stores the remainder,
	 * never the raw value.
	 */
	private Long currentTimeLeft;
	private String spid;
	private String corpReceiveFlag;
	
		
		/**
		 * @return the corpReceiveFlag
		 */
		public String getCorpReceiveFlag()
		{
			return corpReceiveFlag;
		}
		/**
		 * @param corpReceiveFlag the corpReceiveFlag to set
		 */
		public void setCorpReceiveFlag(String corpReceiveFlag)
		{
			this.corpReceiveFlag = corpReceiveFlag;
		}
		/**
		 * @return the spid
		 */
		public String getSpid()
		{
			return spid;
		}
		/**
		 * @param spid the spid to set
		 */
		public void setSpid(String spid)
		{
			this.spid = spid;
		}
		public Long getCurrentTimeLeft()
		{
			return currentTimeLeft;
		}
		/**
		 * Expects the raw time, not a remainder, because it takes the remainder itself.
		 * TIME_PERIOD is read from common.properties with 100000 as the fallback.
		 */
		public void setCurrentTimeLeft(Long currentTime)
		{
			this.currentTimeLeft = currentTime%ParamUtil.getParamReader().getInteger("common.properties", "TIME_PERIOD", 100000);
		}
		public Long getCurrentTime()
		{
			return currentTime;
		}
		/**
		 * Example with the fallback period 100000: a raw value of 1234567 stores 12 here and,
		 * through setCurrentTimeLeft, 34567 as the remainder. A TIME_PERIOD of 0 makes both steps
		 * throw ArithmeticException.
		 */
		public void setCurrentTime(Long currentTime)
		{
			this.currentTime = currentTime/ParamUtil.getParamReader().getInteger("common.properties", "TIME_PERIOD", 100000);
			setCurrentTimeLeft(currentTime);
		}
		public String getCorpId()
		{
			return corpId;
		}
		public void setCorpId(String corpId)
		{
			this.corpId = corpId;
		}
		public String getHolder()
		{
			return holder;
		}
		public void setHolder(String holder)
		{
			this.holder = holder;
		}
		public String getLocNum()
		{
			return locNum;
		}
		public void setLocNum(String locNum)
		{
			this.locNum = locNum;
		}
		public String getLocImsi()
		{
			return locImsi;
		}
		public void setLocImsi(String locImsi)
		{
			this.locImsi = locImsi;
		}
		public Integer getId()
		{
			return id;
		}
		public void setId(Integer id)
		{
			this.id = id;
		}
		public String getUseFlag()
		{
			return useFlag;
		}
		public void setUseFlag(String useFlag)
		{
			this.useFlag = useFlag;
		}
		public Date getInsertDate()
		{
			return insertDate;
		}
		public void setInsertDate(Date insertDate)
		{
			this.insertDate = insertDate;
		}
		public Date getUpdateDate()
		{
			return updateDate;
		}
		public void setUpdateDate(Date updateDate)
		{
			this.updateDate = updateDate;
		}
		public Integer getUpdateId()
		{
			return updateId;
		}
		public void setUpdateId(Integer updateId)
		{
			this.updateId = updateId;
		}
		
		@Override
		public String toString()
		{
			return super.toString()+
					"corpId=" +corpId+
					'}';
		}
		
		/**
		 * Within one period the type outranks the remainder, so an entry with a lower type sorts
		 * first even if its raw time is later. Types are compared as numbers through
		 * Integer.valueOf.
		 */
		public int compareTo(CorpLocation o)
		{
			if (getCurrentTime().compareTo(o.getCurrentTime())!=0)
			{
				return getCurrentTime().compareTo(o.getCurrentTime());
			}
			if(Integer.valueOf(getType()).compareTo(Integer.valueOf(o.getType()))!=0)
			{
				return Integer.valueOf(getType()).compareTo(Integer.valueOf(o.getType()));
			}
			
			return getCurrentTimeLeft().compareTo(o.getCurrentTimeLeft());
		}
		
}
