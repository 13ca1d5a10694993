/*
 * Asks a terminal-location web service for the position of phone numbers and writes the outcome
 * back into the LocationEntry objects it is given. Location handles one entry and returns that
 * same entry. On success it stores latitude and longitude with code "0". A fault reported by the
 * service is turned into a local code through locationErrorCodeTrans.properties. A bad number or a
 * failed call gives the fixed code "12". locationByGroup sends every number in one request,
 * matches the replies back to entries by number, and on a failed call gives every entry one shared
 * code. All callers share the single instance returned by getInstance.
 */
package com.solbetix.base.common.location;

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
	 * Used for faults the service reports with a message id and text; errTemplete2 is for
	 * exceptions that carry neither, and in both the last placeholder is the elapsed whole
	 * seconds.
	 */
	private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4},times={5}s";
	private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3},times={4}s";
	
	/**
	 * The class holds no per-call state beyond its logger and templates, so this one instance can
	 * serve every caller.
	 */
	public static LocationByGPSonebaseline locationBaseLine = new LocationByGPSonebaseline();

	public static LocationByGPSonebaseline getInstance() {
		return locationBaseLine;
	}
	
	/**
	 * Fills latitude, longitude and the two codes into param and returns the same object rather
	 * than a copy.
	 */
	@Override
	public LocationEntry Location(LocationEntry param) {

		// startDate is used in failure logs and as the entry's location date; startTime gives
		// elapsed seconds by integer division, so 1999 ms is logged as 1s.
		Date startDate = DBTime.getTime();
		long startTime = System.currentTimeMillis();

		try {
			TerminalLocationServiceLocator locatorService = new TerminalLocationServiceLocator();

			// The endpoint comes from common.properties key LOCATION_BASELINE_URL, with a built-in
			// default used when the key is absent.
			String telUrl = ParamUtil.getParamReader().getProperty(
					"common.properties",
					"LOCATION_BASELINE_URL",
					"http://203.0.113.10/mtss2/services/TerminalLocation");

			locatorService.setTerminalLocationEndpointAddress(telUrl);
			TerminalLocation_PortType port = locatorService
					.getTerminalLocation(); // make a service call

			// A number that cannot form a valid URI throws MalformedURIException, which is caught
			// below and gives code "12".
			URI address = new URI("tel:" + param.getLocationNum()); // publicIdentifier
			// requested timeout and validity time
			LocationInfo locationInfo = port.getLocation(address, 300, 300);

			param.setLatitude(new BigDecimal(locationInfo.getLatitude()));
			param.setLongitude(new BigDecimal(locationInfo.getLongitude()));
			// "0" in both codes marks a successful lookup.
			param.setLocCode("0");
			param.setLocCodeCellid("0");
			
		} catch (PolicyException e) {//--定位失败 POLICY_EXCEPTION
			this.logger.error(MessageFormat.format(errTemplete1,
					IctUtil.formatDateTime(startDate), param.getLocationNum(),
					e.getMessageId(), e.getText(), e.getMessage(), (System
							.currentTimeMillis() - startTime) / 1000));

			this.logger
					.debug("@@@"
							+ ParamUtil
									.getParamReader()
									.getProperty(
											"locationErrorCodeTrans.properties",
											e.getMessageId()
													+ (null == e.getText() ? ""
															: e.getText()
																	.replace(
																			' ',
																			'_')
																	.replace(
																			":",
																			"_")
																	.replace(
																			"/",
																			"_")),
											e.getMessageId()));
			
			// The lookup key is the message id followed by the text with spaces, colons and
			// slashes turned into underscores, and the bare id is the fallback value; for example,
			// id "SVC0001" and text "Send message to Mpc/Mals failed" give key
			// "SVC0001Send_message_to_Mpc_Mals_failed". A null text makes the key the id alone.
			param.setLocCode(ParamUtil
					.getParamReader()
					.getProperty(
							"locationErrorCodeTrans.properties",
							e.getMessageId()
									+ (null == e.getText() ? ""
											: e.getText()
													.replace(' ', '_')
													.replace(":", "_")
													.replace("/", "_")),
							e.getMessageId()));

			param.setLocCodeCellid(  ParamUtil
					.getParamReader()
					.getProperty(
							"locationErrorCodeTrans.properties",
							e.getMessageId()
									+ (null == e.getText() ? ""
											: e.getText()
													.replace(' ', '_')
													.replace(":", "_")
													.replace("/", "_")),
							e.getMessageId()));

			// Unlike the lookup key, the stored error text keeps the raw text, appended to the id
			// with no separator.
			param.setCellidErrorText((e.getMessageId() + (null == e
					.getText() ? "" : e.getText())));

		} catch (ServiceException e) {//--服务不可用 SERVICE_EXCEPTION
			
			// Handled the same way as PolicyException, using the same key, fallback and error
			// text.
			this.logger.error(MessageFormat.format(errTemplete1,
					IctUtil.formatDateTime(startDate), param.getLocationNum(),
					e.getMessageId(), e.getText(), e.getMessage(), (System
							.currentTimeMillis() - startTime) / 1000));

			this.logger
					.debug("@@@"
							+ ParamUtil
									.getParamReader()
									.getProperty(
											"locationErrorCodeTrans.properties",
											e.getMessageId()
													+ (null == e.getText() ? ""
															: e.getText()
																	.replace(
																			' ',
																			'_')
																	.replace(
																			":",
																			"_")
																	.replace(
																			"/",
																			"_")),
											e.getMessageId()));

			param.setLocCode(ParamUtil
					.getParamReader()
					.getProperty(
							"locationErrorCodeTrans.properties",
							e.getMessageId()
									+ (null == e.getText() ? ""
											: e.getText()
													.replace(' ', '_')
													.replace(":", "_")
													.replace("/", "_")),
							e.getMessageId()));

			param.setLocCodeCellid(  ParamUtil
					.getParamReader()
					.getProperty(
							"locationErrorCodeTrans.properties",
							e.getMessageId()
									+ (null == e.getText() ? ""
											: e.getText()
													.replace(' ', '_')
													.replace(":", "_")
													.replace("/", "_")),
							e.getMessageId()));

			param.setCellidErrorText((e.getMessageId() + (null == e
					.getText() ? "" : e.getText())));

		} catch (URI.MalformedURIException exp) { //--定位号码非法 address存在问题

			// The three remaining failures carry no service message id, so each one sets the fixed
			// code "12" in both fields.
			this.logger.error(MessageFormat.format(errTemplete2,
					IctUtil.formatDateTime(startDate), param.getLocationNum(),
					"MalformedURIException", exp.getMessage(), (System
							.currentTimeMillis() - startTime) / 1000));

			param.setLocCode("12");
			param.setLocCodeCellid("12");
			
		} catch (java.rmi.RemoteException exp) { //--无法调用服务

			this.logger.error(MessageFormat.format(errTemplete2,
					IctUtil.formatDateTime(startDate), param.getLocationNum(),
					"RemoteException", exp.getMessage(), (System
							.currentTimeMillis() - startTime) / 1000));

			param.setLocCode("12");
			param.setLocCodeCellid("12");
			
		} catch (javax.xml.rpc.ServiceException exp) {

			this.logger.error(MessageFormat.format(errTemplete2,
					IctUtil.formatDateTime(startDate), param.getLocationNum(),
					"javax.xml.rpc.ServiceException", exp.getMessage(), (System
							.currentTimeMillis() - startTime) / 1000));

			param.setLocCode("12");
			param.setLocCodeCellid("12");
		
		}
		
		// Reached on every caught path as well as on success, so a failed lookup still gets result
		// mode "3" and the start time as its date.
		param.setResultMod("3");
		param.setLocDate(startDate);

		return param;
	}

	/**
	 * Updates the entries in place and returns nothing; only locCode, and on success the position
	 * and date, are written, never locCodeCellid.
	 */
	public void locationByGroup(List<LocationEntry> lTs) {

		TerminalLocationServiceLocator serviceLocator = new TerminalLocationServiceLocator();

		// Same property key as Location, but with a different built-in default.
		String endPoint = ParamUtil.getParamReader()
				.getProperty("common.properties",
						"LOCATION_BASELINE_URL",
						"http://203.0.113.20:9081/TerminalLocationService");
		
		serviceLocator.setTerminalLocationEndpointAddress(endPoint);

		// Index i of this array matches index i of lTs.
		URI[] publicIdentifierList = new URI[lTs.size()];

		// Stays "12" unless a service fault supplies its own message id.
		String defalutLocationErrorCode = "12";
		
		// Keyed by location number, so with duplicate numbers only the last entry is kept and
		// receives the reply. A null number makes Hashtable.put throw NullPointerException, which
		// is not caught here.
		Map<String, LocationEntry> locationEntrysMap = new Hashtable<String, LocationEntry>();
		
		try {
			for (int i = 0; i < lTs.size(); i++) {

				publicIdentifierList[i] = new URI("tel:"
						+ lTs.get(i).getLocationNum());

				locationEntrysMap.put(lTs.get(i).getLocationNum(), lTs.get(i));
			}

			TerminalLocation_PortType provider = serviceLocator
					.getTerminalLocation();
			
			//--超时时间
			int syncReauestTimeOut = 300;
			//--请求过期时间
			int syncValidityTime =  300;
			
			
			LocationData[] locationDatas = provider.getLocationForGroup(
					publicIdentifierList, syncReauestTimeOut,
					syncValidityTime);
			
			LocationEntry param = null;
			for (int i = 0; i < locationDatas.length; i++) {

				// Takes the part after "tel:", so "tel:123" yields "123", which must equal the
				// string used as the map key.
				String tel  = locationDatas[i].getCurrentLocation().getAddress().getSchemeSpecificPart();
				param = locationEntrysMap.get(tel);
				
				if(param == null){
					this.logger.warn("Without match locationEntry with telphone is " + tel);
					continue;
				}
				
				// Both "Error" and "NotRetrieved" copy only the service message id into locCode.
				// Any other status leaves the entry unchanged.
				if ("Error".equals(locationDatas[i].getReportStatus())) {

					param.setLocCode(locationDatas[i].getErrorInformation()
							.getMessageId());

				} else if ("NotRetrieved".equals(locationDatas[i]
						.getReportStatus())) {

					param.setLocCode(locationDatas[i].getErrorInformation()
							.getMessageId());

				} else if ("Retrieved".equals(locationDatas[i]
						.getReportStatus())) {
					
					param.setLatitude( new BigDecimal(locationDatas[i].getCurrentLocation().getLatitude()));
					
					param.setLongitude( new BigDecimal(locationDatas[i].getCurrentLocation().getLongitude()));
					
					// Here the date is the service's own timestamp, whereas Location uses the
					// request start time.
					param.setLocDate(locationDatas[i].getCurrentLocation()
								.getTimestamp().getTime());
					
					param.setLocCode("0");

				}

			}
			// Returning here skips the group-wide fallback, so entries without a matching reply
			// keep the code they already had.
			return;

		} catch (URI.MalformedURIException exp) {

			this.logger.error("location failed,exp:MalformedURIException,message=" + exp.getMessage());

		} catch (PolicyException ex) {

			this.logger.error("location failed,errorcode="
							+ ex.getMessageId() + ",errorText="
							+ ex.getText() + ",message="
							+ ex.getMessage());

			// A service fault sends its message id to every entry, whereas transport and URI
			// failures leave the default "12".
			defalutLocationErrorCode = ex.getMessageId();

		} catch (ServiceException ax) {

			this.logger.error("location failed,errorcode="
					+ ax.getMessageId() + ",errorText=" + ax.getText()
					+ ",message=" + ax.getMessage());

			defalutLocationErrorCode = ax.getMessageId();

		} catch (java.rmi.RemoteException exp) {

			this.logger.error("location failed,exp:RemoteException,message="
					+ exp.getMessage());
			
		} catch (javax.xml.rpc.ServiceException exp) {

			this.logger.error("location failed,exp:javax.xml.rpc.ServiceException,message="
					+ exp.getMessage());

		}

		// the whole group failed: mark every entry with the error code
		for (int i = 0; i < lTs.size(); i++) {
			lTs.get(i).setLocCode( defalutLocationErrorCode);
		}
	}

	/**
	 * Gives the current time as ten digits, month through second, with no year.
	 */
	public String dateString() {
		SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss");
		return formatter.format(new Date());
	}

	/**
	 * Prints a sample error text after the same replacements used for the lookup keys, showing the
	 * key form.
	 */
	public static void main(String[] args) {
		
		String errorText = "SVC0001 Send message to Mpc/Mals failed";
		
		System.out.println(errorText.replace(' ','_').replace(":", "_").replace("/", "_"));
	}


	
}
