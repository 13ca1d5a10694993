/*
 * Answers getLocation by first checking the SOAP caller against the current Axis MessageContext
 * and filtering the phone number. It then forwards the request to a remote CellId location service
 * at a configured URL. Transport failures and an SP throughput fault are retried with a pause of
 * whole seconds between attempts. Policy faults and other service faults are passed straight
 * through. The other two operations return fixed values without calling anything.
 */
package com.solbetix.base.ws.gpsoneisag.service;

import com.solbetix.base.common.location.filter.FilterHelper;
import com.solbetix.base.ws.gpsoneisag.tools.DecodeCellIdSoapHeader;
import com.solbetix.base.ws.gpsoneisag.tools.RequestSOAPHeader;
import com.solbetix.base.ws.validator.CellIdValidator;
import com.solbetix.base.ws.validator.Validator;
import com.solbetix.base.ws.validator.ValidatorHelper;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.util.IctUtil;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.axis.MessageContext;
import org.apache.axis.types.URI;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定位实现，鉴权后转发到CellId定位服务
 *
 */
public class TerminalLocationImpl implements TerminalLocation_PortType {
	private final static Log logger = LogFactory.getLog(TerminalLocationImpl.class);

	/**
	 * In both templates {0} is the formatted current time and {1} the phone number. The first
	 * template adds a fault's message id, text and message, and the second adds an exception label
	 * and message.
	 */
	private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4}";
    private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3}";
	/**
	 * 定位
	 * 
	 * @param address 手机号码
	 * @param requestedAccuracy 定位精度
	 * @param acceptableAccuracy 可接受的定位精度
	 * @return LocationInfo 定位信息，重试次数用完时为null
	 * @throws RemoteException 转发CellId定位错误
	 * @throws PolicyException 鉴权错误
	 * @throws ServiceException 定位服务错误
	 */
	public LocationInfo getLocation(URI address, int requestedAccuracy,
			int acceptableAccuracy) throws RemoteException, PolicyException,
			ServiceException {
		MessageContext context = MessageContext.getCurrentContext();
		
		
		/* 鉴权 */
		Validator validator = new CellIdValidator();
		// "0" means the caller passed; any other value is a code that ValidatorHelper turns into
		// the fault text.
		String validatorCode = validator.validator(context);
		// The header is decoded before the check, and only spid and the caller IP are used, both
		// in the debug log below.
		DecodeCellIdSoapHeader soapHeader = new DecodeCellIdSoapHeader(context);
		RequestSOAPHeader header = soapHeader.DecodeSoapHeader();
		String spid = header.getSpId();
		if (!"0".equals(validatorCode)) {
			throw new PolicyException(validatorCode,ValidatorHelper.getCode(validatorCode),new String[0]);
		}

		/* 手机号码过滤 */
		String validatorNumCode = filterMsid(address.getSchemeSpecificPart());
		if (!"0".equals(validatorNumCode)) {
			throw new PolicyException(validatorNumCode,ValidatorHelper.getCode(validatorNumCode),new String[0]);
		}  
		
		// With no configuration this gives a single attempt and no pause, since sleep() takes
		// seconds.
		int retryCount= ParamUtil.getParamReader().getInteger("common.properties",
                "LOCATION_CELLID_RETRY_TIMES", 1);
		int sleepTime = ParamUtil.getParamReader().getInteger("common.properties",
                "LOCATION_CELLID_SELEEP_TIME", 0);
		// retryCount is the total number of attempts, not extra tries. The default of 1 gives a
		// single attempt, so the first RemoteException is rethrown. With 3, the counter reads 2, 1
		// and 0 after each decrement. A failure seen at 0 is rethrown, a throughput fault too.
		while(retryCount-- > 0) {
			try {
				logger.debug("鉴权通过，定位sp("+spid+"|"+soapHeader.getIP()+")"+address.getSchemeSpecificPart());
		        // The URL is read again and a new locator and stub are built on every attempt.
		        String locationCellidUrl = ParamUtil.getParamReader().getProperty("common.properties", "LOCATION_CELLID_URL", "http://203.0.113.10:9081/TerminalLocationService");
				TerminalLocationServiceLocator serviceLocator = new TerminalLocationServiceLocator();
				serviceLocator.setTerminalLocationEndpointAddress(locationCellidUrl);
				TerminalLocation_PortType location = serviceLocator.getTerminalLocation();
				return location.getLocation(address, requestedAccuracy, acceptableAccuracy);
			} catch (javax.xml.rpc.ServiceException e) {
				// This is the JAX-RPC exception thrown while building the stub, not this package's
				// ServiceException fault. It is logged only on the final attempt and then rethrown
				// as a RemoteException.
				if (retryCount <= 0) {
					logger.error(MessageFormat.format(errTemplete2,IctUtil.formatDateTime(new Date()),address.getSchemeSpecificPart(),"ServiceException|i="+retryCount,e.getMessage()));
					throw new RemoteException(e.getMessage());
				} else {
					sleep(sleepTime);
					continue;
				}
			} catch (PolicyException e) {
				logger.error(MessageFormat.format(errTemplete1,IctUtil.formatDateTime(new Date()),address.getSchemeSpecificPart(),e.getMessageId(),e.getText(),e.getMessage()));
				// Policy faults from the remote service are never retried; a new fault with the
				// same id, text and variables is thrown.
				throw new PolicyException(e.getMessageId(),e.getText(),e.getVariables());
			} catch (ServiceException e) {
				logger.error(MessageFormat.format(errTemplete1,IctUtil.formatDateTime(new Date()),address.getSchemeSpecificPart(),e.getMessageId(),e.getText(),e.getMessage()));
				// Spaces and colons become underscores before the id is prepended. For example, id
				// "SVC0001" with text "MAXIMUM THROUGHPUT OF SP IS REACHED" gives the string
				// compared below. The match is case-sensitive.
				String msg = e.getMessageId() + (e.getText()==null?"":e.getText().replace(' ', '_').replace(":", "_") );
				// SP吞吐量达到上限时等待后重试
				if(retryCount > 0 && "SVC0001MAXIMUM_THROUGHPUT_OF_SP_IS_REACHED".equals(msg)) {
					sleep(sleepTime);
					continue;
				}
				// Any other service fault, or a throughput fault on the last attempt, is rethrown
				// at once.
				throw new ServiceException(e.getMessageId(),e.getText(),e.getVariables());
			} catch (RemoteException e) {
				logger.error(MessageFormat.format(errTemplete2,IctUtil.formatDateTime(new Date()),address.getSchemeSpecificPart(),"RemoteException|i="+retryCount,e.getMessage()));
				if (retryCount <= 0) {
					throw new RemoteException(e.getMessage());
				} else {
					sleep(sleepTime);
					continue;
				}
			} catch (Exception e) {
				// Anything else, runtime exceptions included, is retried the same way and ends as
				// a RemoteException after the last attempt.
				logger.error(MessageFormat.format(errTemplete2,IctUtil.formatDateTime(new Date()),address.getSchemeSpecificPart(),"Exception|i="+retryCount,e.getMessage()));
				if (retryCount <= 0) {
					throw new RemoteException(e.getMessage());
				} else {
					sleep(sleepTime);
					continue;
				}
			}
			
		}
		// Only reached when LOCATION_CELLID_RETRY_TIMES is 0 or negative, because a failure on the
		// last attempt always throws.
		return null;
	}

	public int getTerminalDistance(URI address, float latitude, float longitude)
			throws RemoteException, PolicyException, ServiceException {
		// Returns a fixed -3 without checking the caller or contacting any service.
		return -3;
	}

	public LocationData[] getLocationForGroup(URI[] addresses,
			int requestedAccuracy, int acceptableAccuracy)
			throws RemoteException, PolicyException, ServiceException {
		// Returns null without checking the caller or contacting any service.
		return null;
	}

	/**
	 * 过滤号码
	 * @return String
	 */
	private String filterMsid(String phoneNum) {
		// The result is a status code; getLocation accepts only "0".
		return FilterHelper.filterNum(phoneNum, 3);
	}

	private void sleep(long sleepTime){

		try {
			// A value of 0 returns at once. An interruption is printed and ends the pause early,
			// and the retry loop continues.
			TimeUnit.SECONDS.sleep(sleepTime);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
	}
}
