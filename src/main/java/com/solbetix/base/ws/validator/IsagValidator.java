/*
 * Authenticates a SOAP downlink request against its SP account, in the same order as
 * CellIdValidator but with an ISAG capability check between the account lookup and the password
 * check. Returns ValidatorHelper codes and stops at the first failure.
 */
package com.solbetix.base.ws.validator;

import com.solbetix.core.BeanProvider;
import com.solbetix.sms.soap.ctcc.common.v2_1.RequestSOAPHeader;
import com.solbetix.sms.soap.ctcc.tools.DecodeSoapHeader;
import com.solbetix.sms.soap.ctcc.tools.MD5;

import org.apache.axis.MessageContext;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IsagValidator implements Validator {
    private static final Log logger = LogFactory.getLog(IsagValidator.class);

    private SpAccountService spAccountService;

    /**
     * Returns "0" when all enabled checks pass. It returns "1" for no service or an empty or
     * unknown spid, "2001" when isagAble is 0, "2" for a wrong password and "3" for a wrong IP.
     */
    public String validator(MessageContext messageContext) {
        if (getSpAccountService() == null) {
            return ValidatorHelper.SP_NOT_AVAILABLE;
        }

        DecodeSoapHeader soapHeader = new DecodeSoapHeader(messageContext);
        RequestSOAPHeader header = soapHeader.DecodeDownSoapHeader();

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

        // Only an isagAble of 0 is rejected; any other value counts as enabled.
        if (spAccounts.getIsagAble() == 0) {
            // SPID未开通ISAG能力
            logger.warn(new StringBuilder("来自").append(spid).append("[")
                    .append(ipaddress).append("]请求:spid没有开通ISAG能力")
                    .toString());
            return ValidatorHelper.SP_NOT_HAVE_ISAGABILITY;
        }

        // With bit 0x01 of validateType set, the header password must equal MD5.MD5Crypt of spid,
        // stored password and header timestamp, concatenated in order. An empty password fails.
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
                && (!(ipaddress.equals(spAccounts.getIp())))) {
            // IP地址校验失败
            logger.warn(new StringBuilder("来自").append(spid).append("[")
                    .append(ipaddress).append("]请求:IP地址校验失败").toString());
            // Reached with bit 0x02 set when the caller address differs from the stored ip. The
            // two are compared as whole strings, with no '|'-list splitting.
            return ValidatorHelper.SP_IP_ADDRESS_INCORRECT;
        }

        return ValidatorHelper.SUCCESS;
    }

    /**
     * Looks up the "spAccountService" bean on each call while none is injected.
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
