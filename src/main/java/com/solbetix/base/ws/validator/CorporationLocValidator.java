/*
 * Validates corporate location requests and rate-limits them per spid. Results come back as maps
 * whose "return" entry holds either a CorpLocValidatorHelper error code or a validated bean.
 * validator and validatorList first apply valLicence, then read the caller address from the
 * current Axis MessageContext and pass the account checks to CorporationService; validator goes on
 * to check its single number through TerminalCorpService. oper takes an already validated
 * corporation, checks each number, starts a location through CorporationLocCenter and gathers the
 * failures into one string.
 */
package com.solbetix.base.ws.validator;

import com.solbetix.base.common.location.CorporationLocCenter;
import com.solbetix.base.model.CorporationBean;
import com.solbetix.base.model.TerminalCorpBean;
import com.solbetix.base.service.CorporationService;
import com.solbetix.base.service.TerminalCorpService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;
import com.solbetix.orm.ibatis.TableNameAware;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CorporationLocValidator {
    private static final Log logger = LogFactory
            .getLog(CorporationLocValidator.class);

    /**
     * Static, so shared by all instances: maps each spid to the millisecond time of its last
     * accepted request. Only valLicence reads or writes it.
     */
    private static Map<String, Long> licenseMap = new HashMap<String, Long>();
    private CorporationService corporationService;
    private TerminalCorpService terminalCorpService;

    /**
     * Looks up the "corporationLocServiceImpl" bean on each call while nothing is injected,
     * without storing it.
     */
    public CorporationService getCorporationService() {
        if (corporationService == null) {
            return (CorporationService) BeanProvider
                    .getBean("corporationLocServiceImpl");
        }
        return corporationService;
    }

    public void setCorporationService(CorporationService corporationService) {
        this.corporationService = corporationService;
    }

    /**
     * Same fallback as getCorporationService, with the "terminalCorpServiceImpl" bean.
     */
    public TerminalCorpService getTerminalCorpService() {
        if (terminalCorpService == null) {
            return (TerminalCorpService) BeanProvider
                    .getBean("terminalCorpServiceImpl");
        }
        return terminalCorpService;
    }

    public void setTerminalCorpService(TerminalCorpService terminalCorpService) {
        this.terminalCorpService = terminalCorpService;
    }

    /**
     * The rate check runs first, so a throttled request is turned away before spid is checked for
     * emptiness, and a null spid is throttled under the null key. On success the caller gets the
     * terminal check's map, not the local one.
     */
    public Map<String, Object> validator(String spid, String pwd,
            String locNum, String locType) {
        Map<String, Object> map = new HashMap<String, Object>();

        if (valLicence(spid, map) != null) {
            return map;
        }

        MessageContext messageContext = MessageContext.getCurrentContext();

        if (getCorporationService() == null) {
            map.put("return", CorpLocValidatorHelper.SYSTEM_ERROR);
            logger.warn("系统异常");
            return map;
        }

        // 判断请求参数中SPID密码是否正确
        if (StringUtils.isEmpty(spid)) {
            map.put("return", CorpLocValidatorHelper.SP_NOT_AVAILABLE);
            logger.warn("请求spid为空");
            return map;
        }

        // Assumes the call came through the Axis HTTP transport, so the servlet request property
        // is present.
        String ipaddress = ((HttpServletRequest) messageContext
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST))
                .getRemoteAddr();

        Map<String, Object> corpReturnMap = getCorporationService()
                .valCorporationBean(spid, pwd, ipaddress, locType);

        Object obj = corpReturnMap.get("return");
        // A TableNameAware value under "return" is treated as the validated CorporationBean. Any
        // other value is passed back unchanged as the corporation check's result.
        if (obj instanceof TableNameAware) {
            Integer corpId = ((CorporationBean) obj).getId();
            Map<String, Object> terminalReturnMap = getTerminalCorpService()
                    .valTerminalCorpBean(spid, ipaddress, corpId, locNum);
            return terminalReturnMap;
        } else {
            return corpReturnMap;
        }

    }

    /**
     * Runs the same checks as validator but stops after the corporation check, returning its map
     * as is.
     */
    public Map<String, Object> validatorList(String spid, String pwd,
            String locType) {
        Map<String, Object> map = new HashMap<String, Object>();

        if (valLicence(spid, map) != null) {
            return map;
        }

        MessageContext messageContext = MessageContext.getCurrentContext();

        if (getCorporationService() == null) {
            map.put("return", CorpLocValidatorHelper.SYSTEM_ERROR);
            logger.warn("系统异常");
            return map;
        }

        // 判断请求参数中SPID密码是否正确
        if (StringUtils.isEmpty(spid)) {
            map.put("return", ValidatorHelper.SP_NOT_AVAILABLE);
            logger.warn("请求spid为空");
            return map;
        }

        String ipaddress = ((HttpServletRequest) messageContext
                .getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST))
                .getRemoteAddr();

        Map<String, Object> corpReturnMap = getCorporationService()
                .valCorporationBean(spid, pwd, ipaddress, locType);

        return corpReturnMap;
    }

    /**
     * 校验每个号码是否属于该企业，并对通过校验的号码发起定位
     * 
     * @param serialNo
     * @param corp
     * @param list
     * @param locType
     * @return 全部成功时返回成功码，否则返回各失败号码及其错误码
     */
    public String oper(String serialNo, CorporationBean corp, Object[] list,
            String locType) {
        // Each failing number appends "<number>  错误码：<code>  ,  ". For example, number 123 with
        // code 2002 from the terminal check adds "123  错误码：2002  ,  ". An empty string at the end
        // means every number passed.
        String returnCode = "";
        for (int i = 0; i < list.length; i++) {
            // A null entry is recorded with REQUEST_PARAMETER_ERROR and skipped, so the remaining
            // numbers are still processed.
            if (list[i] == null) {
                returnCode = returnCode
                        + list[i]
                        + "  "
                        + "错误码："
                        + CorpLocValidatorHelper.REQUEST_PARAMETER_ERROR
                        + "  ,  ";
                continue;
            }
            Map<String, Object> terminalReturnMap = getTerminalCorpService()
                    .valTerminalCorpBean(corp.getSpid(), corp.getRequestIp(),
                            corp.getId(), list[i].toString());
            Object terobj = terminalReturnMap.get("return");
            if (terobj instanceof TableNameAware) {
                TerminalCorpBean terminalCorpBean = (TerminalCorpBean) terobj;
                String code = CorporationLocCenter.location(serialNo,
                        terminalCorpBean, locType);
                // A null code from CorporationLocCenter.location counts as success and adds
                // nothing.
                if (code != null) {
                    returnCode = returnCode + list[i] + "  " + "错误码：" + code
                            + "  ,  ";
                }

            } else {
                returnCode = returnCode + list[i] + "  " + "错误码："
                        + terobj.toString() + "  ,  ";
            }
        }

        return "".equals(returnCode) ? ValidatorHelper.SUCCESS : returnCode;
    }

    /**
     * Returns null and stores the current time when the spid has no earlier request or the gap
     * exceeds CORP_LICENCE ms (default 200). Otherwise it puts 3001 into result and returns it.
     * With 200 and an accepted request at t=1000, a request at t=1150 (gap 150) is rejected and
     * the stored time stays 1000, so a request at t=1250 (gap 250) passes.
     */
    public Map<String, Object> valLicence(String spid,
            Map<String, Object> result) {
        if (licenseMap.get(spid) == null
                || (licenseMap.get(spid) != null && System
                        .currentTimeMillis()
                        - licenseMap.get(spid) > ParamUtil.getParamReader()
                        .getInteger("common.properties", "CORP_LICENCE", 200))) {
            licenseMap.put(spid, System.currentTimeMillis());
            return null;
        } else {
            result.put("return", CorpLocValidatorHelper.SEVVICE_OVER_PER_SECOND);
            logger.debug(new StringBuilder("距离上次定位请求时间间隔").append(
                    (System.currentTimeMillis() - licenseMap.get(spid)))
                    .append("ms").toString());
            logger.warn("每秒钟的定位流量超过限制");
            return result;
        }
    }

}
