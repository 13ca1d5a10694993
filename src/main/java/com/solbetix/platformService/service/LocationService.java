/*
 * Answers phone location queries given as XML. The request is parsed into a LocationRoot and
 * checked by LocationData, the terminal list goes to the locationInterface bean, and the terminals
 * it returns travel back inside a LocationReturnStatus serialised by XmlUtil.
 */
package com.solbetix.platformService.service;

import com.solbetix.core.BeanProvider;
import com.solbetix.platformService._interface.LocationInterface;
import com.solbetix.platformService.data.LocationData;
import com.solbetix.platformService.model.LocationReturnStatus;
import com.solbetix.platformService.model.LocationRoot;
import com.solbetix.platformService.model.TerminalInfo;
import com.solbetix.platformService.util.XmlUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 手机位置查询业务类
 */
public class LocationService {

    private static final Log logger = LogFactory.getLog(LocationService.class);

    /**
     * Only opFlag 0701 is handled, and any other flag gets "-2". Exceptions are printed and
     * reported as failure "1" on the current resultStatus, which is still serialised.
     */
    public String getLocations(String req) throws RemoteException {
        // Non-null from the start so the catch block can fill it if parsing throws first.
        LocationReturnStatus resultStatus = new LocationReturnStatus();
        XmlUtil xmlUtil = new XmlUtil();
        try {
            LocationData locationData = new LocationData();
            // Every lowercase "utf-8" in the request text becomes "gb2312" before parsing.
            LocationRoot locationRoot = locationData.xmlToObj(req.replace("utf-8", "gb2312"));
            resultStatus = locationData.verifyPackageData(locationRoot);
            if (resultStatus == null || resultStatus.getReturnStatus() == null || resultStatus.getReturnStatus().equals("0")) {
                if (locationRoot != null) {
                    String opFlag = locationRoot.getOpFlag();
                    String streamNo = locationRoot.getStreamNo();
                    List<TerminalInfo> terminalInfos = locationRoot.getTerminalInfo();
                    if ("0701".equals(opFlag)) {
                        // Calls the list overload below, not this method again; the stream number
                        // is set afterwards because that overload leaves it empty.
                        resultStatus = this.getLocations(terminalInfos, streamNo);
                        resultStatus.setStreamNo(streamNo);
                    } else {
                        resultStatus.setStreamNo(streamNo);
                        resultStatus.setReturnStatus("-2");
                        resultStatus.setSummary("无此操作！");
                    }
                    logger.info(xmlUtil.objToXML(resultStatus));
                }
            } else {
                // Keeps the verification code and replaces only the summary.
                resultStatus.setStreamNo(resultStatus.getStreamNo());
                resultStatus.setSummary("xml数据格式不正确");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (resultStatus == null) {
                resultStatus = new LocationReturnStatus();
            }
            resultStatus.setReturnStatus("1");
            // Unlike the department service, a fixed summary is sent here and the exception text
            // only reaches standard error.
            resultStatus.setSummary("获取手机位置失败！");
        }
        return xmlUtil.objToXML(resultStatus);
    }

    /**
     * 获取手机位置
     * @param terminalInfos
     * @param streamNo
     * @return
     */
    public LocationReturnStatus getLocations(List<TerminalInfo> terminalInfos, String streamNo) {
        LocationReturnStatus resultStatus = new LocationReturnStatus();
        LocationInterface location = (LocationInterface) BeanProvider.getBean("locationInterface");
        List<TerminalInfo> list = location.getLocations(terminalInfos, streamNo);
        // Attached before the check, so a failure reply still carries the returned list, whether
        // null or empty.
        resultStatus.setTerminalInfo(list);
        // Success depends only on the returned list having entries: two terminals give "0", an
        // empty or null list gives "1".
        if (list != null && !"".equals(list) && list.size() != 0) {
            resultStatus.setReturnStatus("0");
            resultStatus.setSummary("获取手机位置成功！");
        } else {
            resultStatus.setReturnStatus("1");
            resultStatus.setSummary("获取手机位置失败！");
        }

        return resultStatus;
    }

}
