/*
 * Fills in the place name of a located entry (location code "0") that has none yet, then hands the
 * entry to an optional next command. It normally asks Placename for the name. When AUTO_USE_GOOGLE
 * is on and the counter in TimeUitl hits TIME_OUT_COUNT, it uses Address.geocodeAddr for
 * GOOGLE_USE_TIME seconds before returning to Placename. The counter and window start come from
 * TimeUitl's static accessors, so all calls share them.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.Address;
import com.solbetix.base.common.location.Latitude;
import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.common.location.LonLat;
import com.solbetix.base.common.location.Longitude;
import com.solbetix.base.common.location.Placename;
import com.solbetix.base.util.TimeUitl;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

public class PlacenameCommand extends AbstractCommand {
	
	/**
	 * Optional next command, run with the same entry after the lookup; when null the chain ends
	 * here.
	 */
	private AbstractCommand savePlaceNameCommand;
	
	public void execute(LocationEntry locationEntry) throws IctException {
		if("0".equals(locationEntry.getLocCode()) && (locationEntry.getPlacename() == null || "".equals(locationEntry.getPlacename()))) {
			logger.debug("---------------取地理位置开始-------------------");
			
			// 取时间
			long now = System.currentTimeMillis();	// 当前时间
			boolean autoUseGoogle = "true".equals(ParamUtil.getParamReader().getProperty("common.properties", "AUTO_USE_GOOGLE", "false"));
			int timeOutCount = ParamUtil.getParamReader().getInteger("common.properties", "TIME_OUT_COUNT", 3).intValue();
			// The fallback is taken only when the switch is on and the counter equals
			// TIME_OUT_COUNT exactly (default 3); every other case asks Placename.
			if(!autoUseGoogle || TimeUitl.getplacenameTimeoutCount() != timeOutCount) {
				logger.debug("---------------调用融二的接口-------------------");
				Placename placename = new Placename();
				LonLat lonLat = new LonLat();
				lonLat.setLongitude(new Longitude(locationEntry.getLongitude()));
				lonLat.setLatitude(new Latitude(locationEntry.getLatitude()));
				locationEntry.setPlacename(placename.getName(lonLat, true));
			} else {
				logger.debug("---------------调用google地图接口-------------------");
				// Zero means no fallback window is open yet, so the first fallback call stamps its
				// start.
				if(TimeUitl.getGoogleStartTime() == 0) {
					TimeUitl.setGoogleStartTime(System.currentTimeMillis());
				}
				
				// 取融二异常
				// 使用google接口（auto=true，融二超时次数达到TIME_OUT_COUNT）
				long googleUseTime = ParamUtil.getParamReader().getInteger("common.properties", "GOOGLE_USE_TIME", 1200).intValue();
				// The setting is in seconds: the default 1200 becomes 1,200,000 ms, a 20-minute
				// window from the stamped start.
				if(System.currentTimeMillis() - TimeUitl.getGoogleStartTime() >= googleUseTime * 1000) {
					// 重置融二超时次数和使用google接口的开始时间
					TimeUitl.resetplacenameTimeoutCount();
					TimeUitl.resetGoogleStartTime();
					// 调用融二接口
					logger.debug("---------------调用融二的接口-------------------");
					Placename placename = new Placename();
					LonLat lonLat = new LonLat();
					lonLat.setLongitude(new Longitude(locationEntry.getLongitude()));
					lonLat.setLatitude(new Latitude(locationEntry.getLatitude()));
					locationEntry.setPlacename(placename.getName(lonLat, true));
				} else {
					// 使用google接口
					String placeName = Address.geocodeAddr(locationEntry.getLongitude().toString(), locationEntry.getLatitude().toString());
					locationEntry.setPlacename(placeName);
					logger.debug("---------------google地图接口取到的地理位置为：  " + placeName + "-------------------");
				}
			}
			// Runs after either branch, passing on whatever name was set, including a null one.
			if(savePlaceNameCommand != null) savePlaceNameCommand.doChain(locationEntry);
			
			long endTime = System.currentTimeMillis();
			// Integer division logs whole seconds, so 1500 ms shows as 1.
			logger.warn("PlacenameCommand#" + (endTime - now) / 1000);
			
			logger.debug("---------------取地理位置结束-------------------");
		}
	}

	public AbstractCommand getSavePlaceNameCommand() {
		return savePlaceNameCommand;
	}

	public void setSavePlaceNameCommand(AbstractCommand savePlaceNameCommand) {
		this.savePlaceNameCommand = savePlaceNameCommand;
	}

}
