/*
 * Authenticates an incoming Axis SOAP request against a stored SP account and returns a
 * ValidatorHelper code. DecodeCellIdSoapHeader decodes the header, SpAccountService looks up the
 * spid, and the account's validateType bits then select a password digest check, an IP check, both
 * or neither. The first failure returns at once, so an unknown spid is never checked further.
 */
package com.solbetix.base.ws.validator;

import com.solbetix.base.ws.cellid.tools.DecodeCellIdSoapHeader;
import com.solbetix.base.ws.cellid.tools.RequestSOAPHeader;
import com.solbetix.core.BeanProvider;
import com.solbetix.sms.soap.ctcc.tools.MD5;
import com.solbetix.util.StringUtil;

import org.apache.axis.MessageContext;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CellIdValidator implements Validator {
    private static final Log logger = LogFactory.getLog(CellIdValidator.class);

    private SpAccountService spAccountService;

    /**
     * Returns "0" only when every enabled check passes. It returns "1" for no service or an empty
     * or unknown spid, "2" for a wrong password and "3" for a wrong IP.
     */
    public String validator(MessageContext messageContext) {
        if (getSpAccountService() == null) {
            return ValidatorHelper.SP_NOT_AVAILABLE;
        }

        DecodeCellIdSoapHeader soapHeader = new DecodeCellIdSoapHeader(
                messageContext);
        RequestSOAPHeader header = soapHeader.DecodeSoapHeader();

        // 判断请求参数中SPID密码是否正确
        String spid = header.getSpId();
        if (StringUtils.isEmpty(spid)) {
            return ValidatorHelper.SP_NOT_AVAILABLE;
        }
        String pwd = header.getSpPassword();

        String ipaddress = soapHeader.getIP();

        SpAccount spAccounts = getSpAccountService().getSpAccountBySpid(spid);

        if (spAccounts == null) {
            // SPID未找到
            logger.warn(new StringBuilder("来自").append(spid).append("[")
                    .append(ipaddress).append("]请求:spid未找到").toString());
            return ValidatorHelper.SP_NOT_AVAILABLE;
        }

        // Bit 0x01 enables the password check: the header password must equal MD5.MD5Crypt of
        // spid, stored password and header timestamp, concatenated in that order. An empty
        // password fails.
        if (((spAccounts.getValidateType() & 0x01) == 1)
                && (StringUtils.isEmpty(pwd) || !pwd.equals(MD5.MD5Crypt(new StringBuilder(
                        spid).append(spAccounts.getSppassword()).append(
                        header.getTimeStamp()).toString())))) {
            // SPID密码校验失败
            logger.warn(new StringBuilder("来自").append(spid).append("[")
                    .append(ipaddress).append("]请求:spid密码校验失败").toString());
            return ValidatorHelper.PASSWORD_INCORRECT;
        }

        // 判断请求参数中SPID IP地址是否正确
        if (((spAccounts.getValidateType() & 0x02) == 2)
                && (StringUtil.isEmpty(ipaddress)
                        || StringUtil.isEmpty(spAccounts.getIp()) || new StringBuilder(
                        "|").append(spAccounts.getIp()).append("|").toString()
                        .indexOf(
                                new StringBuilder("|").append(ipaddress).append("|")
                                        .toString()) < 0)) {
            // IP地址校验失败
            logger.warn(new StringBuilder("来自").append(spid).append("[")
                    .append(ipaddress).append("]请求:IP地址校验失败").toString());
            return ValidatorHelper.SP_IP_ADDRESS_INCORRECT;
        }

        logger.info(new StringBuilder("来自").append(spid).append("[").append(
                ipaddress).append("]校验通过").toString());
        return ValidatorHelper.SUCCESS;
    }

    /**
     * Looks up the "spAccountService" bean on each call while none is injected, without storing
     * it.
     */
    public SpAccountService getSpAccountService() {
        if (spAccountService == null) {
            return (SpAccountService) BeanProvider.getBean("spAccountService");
        }
        return spAccountService;
    }

    public void setSpAccountService(SpAccountService spAccountService) {
        this.spAccountService = spAccountService;
    }
}
