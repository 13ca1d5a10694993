/*
 * Calls a remote location web service through LocationServiceServiceLocator. Each method reads the
 * endpoint from the LOCATION_WS_URL key of the common properties file, with a built-in default,
 * builds a fresh service proxy for that URL and makes one remote call. A bad URL, a failed service
 * lookup or a failed remote call is printed and turned into a null result rather than thrown. The
 * class is marked deprecated.
 */
package com.solbetix.base.common;

import com.solbetix.base.Constants;
import com.solbetix.base.ws.location.service.LocationService;
import com.solbetix.base.ws.location.service.LocationServiceServiceLocator;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 功能：webservice调用 
 *
 */
@Deprecated
public class LocationManager {
	/**
	 * 日志
	 */
	private final static Log logger = LogFactory
			.getLog(LocationManager.class);

	/**
	 * 通过终端ID列表定位
	 * @param terminalIds
	 * @param deptId
	 * @param insertId
	 * @return 出错则返回null
	 * @throws IctException 
	 */
	public static List<Integer> locationByUser(List<Integer> terminalIds, Integer deptId, Integer insertId) throws IctException {
		
		try {
			String wsUrl = ParamUtil.getParamReader().getProperty(Constants.COMMON_PROPERTIES, "LOCATION_WS_URL", "http://203.0.113.20:8083/ictserver/services/LocationService");
			URL url = new URL(wsUrl);
			
			LocationServiceServiceLocator sl = new LocationServiceServiceLocator();
			LocationService service = sl.getLocationService(url);
			// The list is sent as an Object array; a null terminalIds throws NullPointerException
			// before any remote call.
			Object[] objs = service.locationByUser(terminalIds.toArray(), deptId, insertId);
			if ( objs == null ) {
				return null;
			} else if ( ((Integer)objs[0]).intValue() == -1 ) {
				return null;
			} else {
				List<Integer> result = new ArrayList<Integer>();
				// Null entries are skipped and every other entry, the first one included, is
				// parsed from its string form; for example, "42" becomes 42, and a non-numeric
				// entry throws NumberFormatException.
				for ( Object obj : objs ) {
					if ( obj != null ) {
						result.add(Integer.valueOf((obj.toString())));
					}
				}
				return result;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Integer locationByLocationIds(List<Integer> locationIds) throws IctException {
		logger.debug("Enter Func:locationByLocationIds, begin send locationIds to ictserver.");
		try {
			String wsUrl = ParamUtil.getParamReader().getProperty(Constants.COMMON_PROPERTIES, "LOCATION_WS_URL", "http://203.0.113.20:8083/ictserver/services/LocationService");
			URL url = new URL(wsUrl);

			LocationServiceServiceLocator sl = new LocationServiceServiceLocator();
			LocationService service = sl.getLocationService(url);
			service.location(locationIds.toArray());
			// Returns 0 once the remote call completes, and null on any caught failure.
			return Integer.valueOf(0);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		logger.debug("Exit Func:locationByLocationIds, send locationIds to ictserver end.");
		return null;
	}

	public static Integer locationSpeed(String locNum, Integer deptId, Integer insertId) throws IctException {
		try {
			String wsUrl = ParamUtil.getParamReader().getProperty(Constants.COMMON_PROPERTIES, "LOCATION_WS_URL", "http://203.0.113.20:8083/ictserver/services/LocationService");
			URL url = new URL(wsUrl);

			LocationServiceServiceLocator sl = new LocationServiceServiceLocator();
			LocationService service = sl.getLocationService(url);
			// Passes the remote result through unchanged, so it may be null even without a
			// failure.
			return service.locationSpeed(locNum, deptId, insertId);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Manual entry point that makes one locationSpeed call with fixed arguments and discards the
	 * result.
	 */
	public static void main(String[] args) {
		try {
			LocationManager.locationSpeed("13800000000", Integer.valueOf(1), Integer.valueOf(1));
		} catch (IctException e) {
			e.printStackTrace();
		}
		
	}
}
