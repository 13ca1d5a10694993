/*
 * Sends a JudgeParameter to the remote circle-judge web service through the generated service
 * locator and returns the array of JudgeResult objects. The endpoint URL is read from
 * common.properties on every call. A RemoteException or ServiceException is logged and turned into
 * a null return. main fills a sample parameter, calls GetJudgeResult and prints the first result.
 */
package com.solbetix.base.ws;

import com.solbetix.base.ws.circlejudge.service.CircleJudgeServiceLocator;
import com.solbetix.base.ws.circlejudge.service.CircleJudge_PortType;
import com.solbetix.base.ws.circlejudge.service.JudgeParameter;
import com.solbetix.base.ws.circlejudge.service.JudgeResult;
import com.solbetix.core.param.PropertiesParamReader;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;


public class TestCircleJudge {
	private final Log logger = LogFactory.getLog(TestCircleJudge.class);

	public JudgeResult[] GetJudgeResult(JudgeParameter judgeParameter) {
		try {
			CircleJudgeServiceLocator serviceLocator = new CircleJudgeServiceLocator();
			String terminalLocationUrl = new PropertiesParamReader().getProperty("common.properties", "LOCATION_CIRCLEJUDGE_URL", "http://localhost:8080/ictjc/services/CircleJudge");
			
			// The endpoint is set before getCircleJudge() so that the port it returns points at
			// the configured URL.
			serviceLocator.setCircleJudgeEndpointAddress(terminalLocationUrl);
			CircleJudge_PortType circleJudge = serviceLocator.getCircleJudge();
			
			JudgeResult[] result = circleJudge.getCircleJudge(judgeParameter);
			return result;
		} catch (RemoteException e) {
			logger.error("location failed,tel=" + judgeParameter.getLocnums() +",message="+ e.getMessage());
		} catch (ServiceException e) {
			logger.error("location failed,tel=" + judgeParameter.getLocnums() +",message="+ e.getMessage());
		}
		// Reached only after one of the two caught exceptions, so callers must handle null.
		return null;
	}
	
	public static void main (String[] args)
	{		
		TestCircleJudge test = new TestCircleJudge();
		
		JudgeParameter parameter = new JudgeParameter();
		
		// Locnums takes several numbers separated by commas, the same value the error log prints
		// as tel.
		parameter.setLocnums("13800000000,13800000000");
		parameter.setLongitude("118.77971649169921875");
		parameter.setLatitude("32.0814361572265625");
		parameter.setRadius("1000");
		JudgeResult[] result = test.GetJudgeResult(parameter);
		System.out.print(result[0].getResult());
	}
}
