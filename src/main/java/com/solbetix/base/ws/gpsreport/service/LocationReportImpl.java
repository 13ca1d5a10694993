/*
 * Serves the GPS position report call: it logs every incoming field, builds a default success
 * response through validate, then hands the position to GPSReportCenter and overwrites the code
 * and message with what that call returns. The transaction ID and time stamp set by validate are
 * echoed back unchanged.
 */
package com.solbetix.base.ws.gpsreport.service;

import com.solbetix.base.common.location.GPSReportCenter;
import com.solbetix.base.ws.gpsreport.GPSReportResult;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * GPS上报服务接口的实现
 */
public class LocationReportImpl implements LocationReport_PortType
{
    // log
    private static final Log logger = LogFactory.getLog(LocationReportImpl.class);
    
    public Response addGPSPosInfo(String timeStamp, String transactionID,
            String vehicleType, String msdn, String imsi, String latitude,
            String longitude, String recordTime) throws RemoteException
     {
        // Logs the raw arguments, msdn and imsi included, at info level before any other step, so
        // a request is recorded even if a later step throws.
        logger.info("timeStamp:" + timeStamp + "##" + "transactionID"
                    + transactionID + "##" + "vehicleType:" + vehicleType
                    + "##" + "msdn:" + msdn + "##" + "imsi:" + imsi + "##"
                    + "latitude:" + latitude + "##" + "longitud:" + longitude
                    + "##" + "recordTime:" + recordTime);

        Response result = validate(timeStamp, transactionID, vehicleType, msdn,
                                   imsi, latitude, longitude, recordTime);
        // validate sets "0000" on every call, so this branch runs for each request; any other code
        // from validate would skip reporting and return that response as it is.
        if ("0000".equals(result.getResultCode()))
        {
            String resultCode = GPSReportCenter.report(timeStamp,
                                                       transactionID,
                                                       vehicleType, msdn, imsi,
                                                       latitude, longitude,
                                                       recordTime);
            result.setResultCode(resultCode);
            // If the code from report is not in GPSReportResult's table, the message becomes null
            // while the code is still returned.
            result.setResultMsg(GPSReportResult.getResultMsg(resultCode));
        }
        return result;
    }

    /** 构造默认为成功的返回结果，参数目前不做校验             */
    private com.solbetix.base.ws.gpsreport.service.Response validate(String timeStamp,
                                                                    String transactionID,
                                                                    String vehicleType,
                                                                    String msdn,
                                                                    String imsi,
                                                                    String latitude,
                                                                    String longitude,
                                                                    String recordTime)
    {
        // Each response starts as success, code "0000" with its table message, echoing the
        // caller's transaction ID and time stamp.
        com.solbetix.base.ws.gpsreport.service.Response response = new com.solbetix.base.ws.gpsreport.service.Response();
        response.setTransactionID(transactionID);
        response.setTimeStamp(timeStamp);
        response.setResultCode("0000");
        response.setResultMsg(GPSReportResult.getResultMsg("0000"));
        return response;
    }

}
