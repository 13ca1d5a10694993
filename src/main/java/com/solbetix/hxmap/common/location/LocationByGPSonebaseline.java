/*
 * Queries a remote terminal-location web service for a phone number's position and writes
 * latitude, longitude, a result code and a time back into the LocationEntry it is given. Location
 * handles one entry: it points an Axis service locator at the endpoint URL read from
 * common.properties (with a built-in default) and sends the number as a "tel:" URI. On success the
 * code is "0". Faults reported by the service are mapped to a code through
 * locationErrorCodeTrans.properties, and URI or transport errors give "12". locationByGroup sends
 * every number in one call and matches each returned record back to its entry by number.
 */
package com.solbetix.hxmap.common.location;

import com.solbetix.base.ws.cellid.service.LocationData;
import com.solbetix.base.ws.cellid.service.LocationInfo;
import com.solbetix.base.ws.cellid.service.PolicyException;
import com.solbetix.base.ws.cellid.service.ServiceException;
import com.solbetix.base.ws.cellid.service.TerminalLocationServiceLocator;
import com.solbetix.base.ws.cellid.service.TerminalLocation_PortType;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.DBTime;
import com.solbetix.util.IctUtil;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocationByGPSonebaseline implements ILocation{
	private final Log logger = LogFactory.getLog(LocationByGPSonebaseline.class);
	/**
	 * Placeholders are the request time, the number, the service message id, its text and the
	 * exception message; the second template replaces id and text with the exception type name.
	 */
	private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4}";
	private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3}";
	public static LocationByGPSonebaseline locationBaseLine = new LocationByGPSonebaseline();;
	public static LocationByGPSonebaseline getInstance(){
		return locationBaseLine;
	}
	@Override
	public LocationEntry Location(LocationEntry locationEntry) {
		// Taken before the call so that the same time appears in the error logs and in setLocDate,
		// whether the call succeeds or fails.
		Date date=DBTime.getTime();
		try{
			TerminalLocationServiceLocator loc = new TerminalLocationServiceLocator();
			final String terminalLocationUrl = ParamUtil.getParamReader().getProperty("common.properties",
					"LOCATION_BASELINE_URL","http://203.0.113.10/mtss2/services/TerminalLocation"); // TerminalLocation
																	// service
																	// url
			loc.setTerminalLocationEndpointAddress(terminalLocationUrl);
			TerminalLocation_PortType tlp = loc.getTerminalLocation();
			URI uri = new URI("tel:"+locationEntry.getLocationNum());
			LocationInfo info = tlp.getLocation(uri, 300, 300);
			locationEntry.setLatitude(new BigDecimal(info.getLatitude()));
			locationEntry.setLongitude(new BigDecimal(info.getLongitude()));
			locationEntry.setLocCode("0");
		}catch(PolicyException e){
			logger.error(MessageFormat.format(errTemplete1, IctUtil.formatDateTime(date), locationEntry
					.getLocationNum(), e.getMessageId(), e.getText(), e
					.getMessage()));
			// The lookup key is the message id followed by the text, with spaces, colons and
			// slashes turned into underscores; a null text gives just the id, and the id itself is
			// the fallback code. Example: id "SVC0001", text "a b:c/d" gives key "SVC0001a_b_c_d".
			logger.debug("@@@"+ParamUtil.getParamReader().getProperty("locationErrorCodeTrans.properties",e.getMessageId()+(e.getText()==null? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")),e.getMessageId()));
			locationEntry.setLocCode(ParamUtil.getParamReader().getProperty("locationErrorCodeTrans.properties",e.getMessageId()+(e.getText()==null? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")),e.getMessageId()));
		}catch(ServiceException e){
			logger.error(MessageFormat.format(errTemplete1, IctUtil.formatDateTime(date), locationEntry
					.getLocationNum(), e.getMessageId(), e.getText(), e
					.getMessage()));
			logger.debug("@@@"+ParamUtil.getParamReader().getProperty("locationErrorCodeTrans.properties",e.getMessageId()+(e.getText()==null? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")),e.getMessageId()));
			locationEntry.setLocCode(ParamUtil.getParamReader().getProperty("locationErrorCodeTrans.properties",e.getMessageId()+(e.getText()==null? "" : e.getText().replace(' ', '_').replace(":", "_").replace("/", "_")),e.getMessageId()));
		}catch(URI.MalformedURIException e){
			logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(date), locationEntry
					.getLocationNum(), "MalformedURIException", e
					.getMessage()));
			locationEntry.setLocCode("12");
		}catch(RemoteException e){
			logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(date), locationEntry
					.getLocationNum(), "RemoteException", e
					.getMessage()));
			locationEntry.setLocCode("12");
		}catch(javax.xml.rpc.ServiceException e){
			logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(date), locationEntry
					.getLocationNum(), "javax.xml.rpc.ServiceException", e
					.getMessage()));
			locationEntry.setLocCode("12");
		}
		// Runs after success and after every caught failure, so each returned entry has resultMod
		// "3" and the request time, even though locCode varies.
		locationEntry.setResultMod("3");
		locationEntry.setLocDate(date);
		return locationEntry;
	}

	/**location group**/
	public void locationByGroup(List<LocationEntry> locationEntrys) {
		// Reads the same property key as Location but with a different default address, so the two
		// methods reach different endpoints when the key is absent.
		TerminalLocationServiceLocator loc = new TerminalLocationServiceLocator();
		final String terminalLocationUrl = ParamUtil.getParamReader().getProperty("common.properties",
				"LOCATION_BASELINE_URL","http://203.0.113.20:9081/TerminalLocationService"); // TerminalLocation
															// service
															// url
		loc.setTerminalLocationEndpointAddress(terminalLocationUrl);
		URI[] uri = new URI[locationEntrys.size()];
		// Used only when the whole call fails; a service-reported fault replaces it with the
		// fault's message id.
		String errorCode="12";
		// Lets each result be matched back to its entry by number; if two entries share a number,
		// the later one replaces the earlier, so only that one receives the result.
		Map<String,LocationEntry> map = new Hashtable<String,LocationEntry>();
		try{
			for(int i=0;i<locationEntrys.size();i++){
				uri[i] = new URI("tel:"+locationEntrys.get(i).getLocationNum());
				map.put(locationEntrys.get(i).getLocationNum(), locationEntrys.get(i));
			}
			LocationData[] result = loc.getTerminalLocation().getLocationForGroup(uri, 300, 300);
			LocationEntry locationEntry = null;
			for(int i=0;i<result.length;i++){
				String tel = result[i].getCurrentLocation().getAddress().getSchemeSpecificPart();
				locationEntry = map.get(tel);
				if(locationEntry==null){
					logger.warn("Without match locationEntry with telphone is "+tel);
				}
				else if("Error".equals(result[i].getReportStatus())){
					locationEntry.setLocCode(result[i].getErrorInformation().getMessageId());
				}
				else if("NotRetrieved".equals(result[i].getReportStatus())){
					//unlocated
					locationEntry.setLocCode(result[i].getErrorInformation().getMessageId());
				}
				else if("Retrieved".equals(result[i].getReportStatus())){
					locationEntry.setLatitude(new BigDecimal(result[i].getCurrentLocation().getLatitude()));
					locationEntry.setLongitude(new BigDecimal(result[i].getCurrentLocation().getLongitude()));
					// Unlike Location, the time comes from the service's own timestamp rather than
					// the local clock.
					locationEntry.setLocDate(result[i].getCurrentLocation().getTimestamp().getTime());
					locationEntry.setLocCode("0");
				}
			}
			// Skips the loop below, which would otherwise overwrite every entry's code with the
			// failure code.
			return;
		}catch(URI.MalformedURIException e){
			logger.error("location failed,exp:MalformedURIException,message="+e.getMessage());
		}catch(PolicyException e){
			logger.error("location failed,errorcode="+e.getMessageId()+",errorText="+e.getText()+",message="+e.getMessage());
			errorCode = e.getMessageId();
		}catch(ServiceException e){
			logger.error("location failed,errorcode="+e.getMessageId()+",errorText="+e.getText()+",message="+e.getMessage());
			errorCode = e.getMessageId();
		}catch(RemoteException e){
			logger.error("location failed,exp:RemoteException,message="+e.getMessage());
		}catch(javax.xml.rpc.ServiceException e){
			logger.error("location failed,exp:javax.xml.rpc.ServiceException,message="+e.getMessage());
		}
		// Every entry gets the same failure code, since no per-number results were processed.
		for(int i=0;i<locationEntrys.size();i++){
			locationEntrys.get(i).setLocCode(errorCode);
		}
	}
	/**
	 * 按时间生成定位流水号
	 */
	public String dateString(){
		// Example: 5 March, 14:07:09 gives "0305140709"; calls within the same second repeat, and
		// the year is not part of the value.
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
		return sdf.format(new Date());
	}
	public static void main(String[] args){
		System.out.println("SVC0001 Send message to Mpc/Mals failed".replace(' ', '_').replace(":", "_").replace("/", "_"));
	}
}
