/*
 * Subscribes terminal phone numbers to a remote terminal-location notification manager through
 * web-service stubs. Each public method builds a service locator whose endpoint comes from
 * common.properties, turns every entry's location number into a tel: URI, attaches a callback
 * reference from getSimpleReference, and starts either a periodic or a geographical notification.
 * Failures of the remote call or of URI building are printed and swallowed, so callers get no
 * signal.
 */
package com.solbetix.base.common.location;

import com.solbetix.base.common.location.baseline.EnteringLeavingCriteria;
import com.solbetix.base.common.location.baseline.PolicyException;
import com.solbetix.base.common.location.baseline.ServiceException;
import com.solbetix.base.common.location.baseline.SimpleReference;
import com.solbetix.base.common.location.baseline.TerminalLocationNotificationManagerServiceLocator;
import com.solbetix.base.common.location.baseline.TimeMetric;
import com.solbetix.base.common.location.baseline.TimeMetrics;
import com.solbetix.base.common.location.interpreter.RectifyCommand;
import com.solbetix.core.exception.IctException;
import com.solbetix.core.param.ParamUtil;

import java.rmi.RemoteException;

import org.apache.axis.types.URI;

public class LocationByBaseLineTimer {
	/**
	 * Shared instance returned by getInstance; the class has no instance fields, so separate
	 * instances behave the same.
	 */
	public static LocationByBaseLineTimer locationBaseLineTimer = new LocationByBaseLineTimer();

	public static LocationByBaseLineTimer getInstance() {
		return locationBaseLineTimer;
	}

	/**
	 * Requests periodic position reports for all given numbers in one call; an empty array still
	 * sends a request with no addresses.
	 */
	public void terminalLocationNoticeManager(LocationEntry[] locationEntry) {
		TerminalLocationNotificationManagerServiceLocator serviceLocator = new TerminalLocationNotificationManagerServiceLocator();
		serviceLocator
				.setTerminalLocationNotificationManagerEndpointAddress(ParamUtil.getParamReader().getProperty("common.properties",
						"LOCATION_NOTICE_MANAGER_PERIODIC_URL", "http://203.0.113.50:9081/TerminalLocationNotificationManagerService"));
		try {
			URI[] uri = new URI[locationEntry.length];
			for (int i = 0; i < locationEntry.length; i++) {
				// Number 13900000000 becomes tel:13900000000; a null number gives tel:null.
				uri[i] = new URI("tel:" + locationEntry[i].getLocationNum());
			}

			SimpleReference simpleReference = getSimpleReference("");
			// Report interval is 60 seconds and the total duration 2 minutes.
			TimeMetric frequency = new TimeMetric();
			frequency.setMetric(TimeMetrics.Second);
			frequency.setUnits(60);
			TimeMetric duration = new TimeMetric();
			duration.setMetric(TimeMetrics.Minute);
			duration.setUnits(2);
			serviceLocator.getTerminalLocationNotificationManager().startPeriodicNotification(simpleReference, uri, 100,
					frequency, duration);
			// Prints the correlator, the millisecond timestamp set in getSimpleReference.
			System.out.println(simpleReference.getCorrelator());
		} catch (PolicyException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (javax.xml.rpc.ServiceException e) {
			e.printStackTrace();
		} catch (URI.MalformedURIException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests a geographical notification triggered on entering an area for all given numbers,
	 * using the baseline endpoint URL rather than the periodic one.
	 */
	public void terminalLocationCrawlNotice(LocationEntry[] locationEntry) {
		TerminalLocationNotificationManagerServiceLocator serviceLocator = new TerminalLocationNotificationManagerServiceLocator();
		String LOCATION_NOTICE_MANAGER_BASELINE_URL_STRING = ParamUtil
				.getParamReader()
				.getProperty(
						"common.properties",
						"LOCATION_NOTICE_MANAGER_BASELINE_URL",
						"http://localhost:9080/TerminalLocationNotificationManagerService/services/TerminalLocationNotificationManager");
		serviceLocator.setTerminalLocationNotificationManagerEndpointAddress(LOCATION_NOTICE_MANAGER_BASELINE_URL_STRING);
		try {
			URI[] uri = new URI[locationEntry.length];
			for (int i = 0; i < locationEntry.length; i++) {
				// As in the periodic request, the number is addressed as a tel: URI.
				uri[i] = new URI("tel:" + locationEntry[i].getLocationNum());
			}

			SimpleReference simpleReference = getSimpleReference("");

			/*
			 * <long:latitude>float</long:latitude>
			 * <long:longitude>float</long:longitude>
			 * <long:radius>float</long:radius>
			 * <long:maximumAge>float</long:maximumAge>
			 * <long:enteringLeavingCriteria>
			 * EnteringLeavingCriteria</long:enteringLeavingCriteria>
			 * <long:checkImmediate>boolean</long:checkImmediate>
			 * <long:frequency>TimeMetric</long:frequency>
			 * <long:duration>TimeMetric</long:duration>
			 * <long:requestedAccuracy>int</long:requestedAccuracy>
			 */
			TimeMetric frequency = new TimeMetric();
			// Check every 30 seconds; no duration is passed.
			frequency.setMetric(TimeMetrics.Second);
			frequency.setUnits(30);
			// Following the order in the block comment above, the arguments are latitude 32,
			// longitude 180, radius 300, maximumAge 300, entering criteria, immediate check, the
			// 30-second frequency, no duration and requested accuracy 0.
			serviceLocator.getTerminalLocationNotificationManager().startGeographicalNotification(simpleReference, uri,
					32, 180, 300, 300, EnteringLeavingCriteria.Entering, true, frequency, null, 0);
		} catch (PolicyException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (javax.xml.rpc.ServiceException e) {
			e.printStackTrace();
		} catch (URI.MalformedURIException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the callback reference: the correlator is the current time in milliseconds as text,
	 * the endpoint comes from LOCATION_NOTICE_CALLBACK_URL, and the interface name is
	 * startPeriodicNotification for both kinds of request. If the configured URL is malformed the
	 * trace is printed and the endpoint stays unset.
	 */
	private SimpleReference getSimpleReference(String timerID) {
		SimpleReference simpleReference = new SimpleReference();
		simpleReference.setCorrelator(String.valueOf(System.currentTimeMillis()));
		try {
			simpleReference.setEndpoint(new URI(ParamUtil.getParamReader().getProperty("common.properties",
					"LOCATION_NOTICE_CALLBACK_URL", "http://203.0.113.14:8888/")));
		} catch (URI.MalformedURIException e) {
			e.printStackTrace();
		}
		simpleReference.setInterfaceName("startPeriodicNotification");
		return simpleReference;
	}

	/**
	 * Sends one periodic request for a single sample number, printing the time before and after,
	 * then runs RectifyCommand on the same entry and prints its place name.
	 */
	public static void main(String[] args) {

		System.out.println(System.currentTimeMillis());
		LocationByBaseLineTimer baseline = new LocationByBaseLineTimer();
		LocationEntry locationEntry = new LocationEntry();
		locationEntry.setLocationNum("13900000000");
		LocationEntry[] entry = new LocationEntry[1];
		entry[0] = locationEntry;
		baseline.terminalLocationNoticeManager(entry);
		System.out.println(System.currentTimeMillis());
		RectifyCommand command = new RectifyCommand();
		try {
			command.execute(locationEntry);
			System.out.println(locationEntry.getPlacename());
		} catch (IctException e) {
			e.printStackTrace();
		}
	}

}
