/*
 * Scheduled job that loads every Location returned by locationService.findAllNullPlaceName, copies
 * its fields into a new LocationEntry, and passes that entry to the "placenameThreadCommand" bean
 * through doChain. The service and the command are looked up from BeanProvider on every run rather
 * than injected. Any exception raised while building or dispatching entries is caught and printed,
 * so the job ends normally.
 */
package com.solbetix.base.common.quartz.jobs;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.interpreter.AbstractCommand;
import com.solbetix.base.model.Location;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.BeanProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * 定位地名翻转定时器
 */
public class FillPlaceNameQuartzJob extends org.springframework.scheduling.quartz.QuartzJobBean {
    private final static Log logger = LogFactory.getLog(FillPlaceNameQuartzJob.class);
   
	protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
		LocationService locationService= (LocationService) BeanProvider.getBean("locationService");
		AbstractCommand atc=(AbstractCommand) BeanProvider.getBean("placenameThreadCommand");
		
		// The condition map is sent empty, so this side adds no filter to the query.
		Map condition = new HashMap<String, Integer>();
		List<Location> listLoc =locationService.findAllNullPlaceName(condition);
		logger.debug("补录未取得位置记录" + listLoc.size() + "条");
		try{
			// Guards the loop against a null or empty result; with zero records nothing is
			// dispatched.
			if(listLoc!=null && listLoc.size()>0){
				logger.debug("补录未取得位置记录" + listLoc.size() + "条");
		    	Iterator<Location> itl = listLoc.iterator();
		    	while(itl.hasNext()){
		    		Location location = itl.next();
		    		logger.debug("定位id:" + location.getId());
		    		// A fresh entry is built for each record, so no values carry over between
		    		// locations handed to the command.
		    		LocationEntry entry=new LocationEntry();
		    		entry.setDeptId(location.getDeptId());
		    		entry.setInsertId(location.getInsertId());
		    		entry.setLocationId(location.getId());
		    		entry.setTerminalId(location.getTerminalId());
		    		entry.setLocationNum(location.getLocNum());
		    		entry.setLocationImsi(location.getLocImsi());
		    		entry.setMod(location.getMod());
	    			entry.setType(location.getType());
	    			entry.setRectifyLong(location.getRectifyLong());
	    			entry.setRectifyLat(location.getRectifyLat());
	    			entry.setLongitude(location.getLongitude());
	    			entry.setLatitude(location.getLatitude());
	    			entry.setLocCode(location.getLocCode());
	    			entry.setResultMod(location.getResultMod());
	    			entry.setLocDate(location.getLocDate());
	    			entry.setLocPeriod(location.getLocPeriod());
	    			entry.setRadius(location.getRadius());
	    			entry.setLocCodeGpsone(location.getLocCodeGpsone());
	    			entry.setGpsoneErrorText(location.getGpsoneErrorText());
	    			entry.setLocCodeCellid(location.getLocCodeCellid());
	    			entry.setCellidErrorText(location.getCellidErrorText());
	    			entry.setPosour(location.getPosour());
	    			// If the command bean is null, entries are still built but none is sent.
	    			if(atc!=null){
	    				atc.doChain(entry);
	    			}
		    	}
			}
	
		}catch (Exception e) {
			// Printing instead of rethrowing means a failure on one entry stops the rest of the
			// list, while the scheduler still sees a finished run.
			e.printStackTrace();
		}
	}

}
