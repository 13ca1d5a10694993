package com.solbetix.base.ws.gpsreport;

import com.solbetix.base.ws.gpsreport.service.Response;

/**
 * GPS上报 webservice服务的对外接口
 */
public interface LocationReport
{
    /**
     * 往GPS上报中心添加GPS信息
     * @param timeStamp
     * @param transactionID
     * @param vehicleType
     * @param msdn
     * @param imsi
     * @param latitude
     * @param longitude
     * @param recordTime
     * @return
     */
    public Response addGPSPosInfo(String timeStamp, String transactionID,
                                  String vehicleType, String msdn, String imsi,
                                  String latitude, String longitude,
                                  String recordTime);

}
