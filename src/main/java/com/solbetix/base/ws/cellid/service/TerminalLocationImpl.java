/*
 * Handles terminal-location requests by checking the caller and the phone number, then forwarding
 * the request to a remote location service whose endpoint comes from common.properties. Either
 * check failing ends the call with a PolicyException. Otherwise getLocation tries up to the
 * configured number of times, building a new client for each attempt. Remote faults are mapped to
 * codes through locationErrorCodeTrans.properties to decide whether to pause and retry or to
 * rethrow. A call that finishes with a result or a thrown fault logs one result line with the
 * outcome and the attempts used.
 */
package com.solbetix.base.ws.cellid.service;

import com.solbetix.base.common.location.filter.FilterHelper;
import com.solbetix.base.ws.cellid.tools.DecodeCellIdSoapHeader;
import com.solbetix.base.ws.cellid.tools.RequestSOAPHeader;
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
 * Terminal_Location Service 的实现
 *
 */
public class TerminalLocationImpl implements TerminalLocation_PortType {

    private final static Log logger = LogFactory.getLog(TerminalLocationImpl.class);

    /**
     * errTemplete1 logs faults that carry a message id and text, errTemplete2 logs other
     * exceptions, and resultTemplete logs a call's final outcome and attempt count.
     */
    private final String errTemplete1 = "location failed,date={0},tel={1},errorcode={2},errorText={3},message={4}";
    private final String errTemplete2 = "location failed,date={0},tel={1},exception={2},message={3}";
    private final String resultTemplete = "location result,date={0},tel={1},result={2},times={3}";

    public LocationInfo getLocation(URI address, int requestedAccuracy, int acceptableAccuracy) throws RemoteException,
            PolicyException, ServiceException {

        MessageContext context = MessageContext.getCurrentContext();
        Validator validator = new CellIdValidator();

        // A code of "0" means the request passed. It is computed here but only checked after the
        // SOAP header is decoded, so decoding also runs for rejected calls.
        String validatorCode = validator.validator(context);

        DecodeCellIdSoapHeader soapHeader = new DecodeCellIdSoapHeader(context);
        RequestSOAPHeader header = soapHeader.DecodeSoapHeader();

        String spid = header.getSpId(); // 用于记录日志.

        if (!"0".equals(validatorCode)) {
            throw new PolicyException(validatorCode, ValidatorHelper.getCode(validatorCode), new String[] {});
        }

        // Only the scheme-specific part of the address is checked, e.g. the text after "tel:";
        // that same part is the number in every log line.
        String validatorNumCode = filterMsid(address.getSchemeSpecificPart());

        if (!"0".equals(validatorNumCode)) {
            // 验证如果不通过,需要定义错误原因代码和错误信息,可以走上面的错误对应部分的逻辑
            throw new PolicyException(validatorNumCode, ValidatorHelper.getCode(validatorNumCode), new String[] {});
        }

        // times keeps the configured count for logging, while the loop counts remaining down. Both
        // read the same key with default 1, so one attempt is made unless configured otherwise.
        int times = ParamUtil.getParamReader().getInteger("common.properties",
                "LOCATION_CELLID_RETRY_TIMES", 1); // 用于记录log
        int remaining = ParamUtil.getParamReader().getInteger("common.properties",
                "LOCATION_CELLID_RETRY_TIMES", 1);
        // Pause between attempts, in seconds; the default 0 retries at once.
        int sleepTime = ParamUtil.getParamReader().getInteger("common.properties",
                "LOCATION_CELLID_SELEEP_TIME", 0);
        // The checks below search for "@"+code+"@", so each listed code must be wrapped in @
        // signs, e.g. "@A@@B@" matches A and B but not AB.
        String notretryErrorCodes = "#"
                + ParamUtil.getParamReader().getProperty("common.properties",
                        "LOCATION_CELLID_NOTRETRY_CODES", "");

        logger.debug("鉴权通过，定位sp(" + spid + "|" + soapHeader.getIP() + ")" + address.getSchemeSpecificPart());

        // With times 3, the loop test sees 3, 2 and 1, so the body runs with remaining 2, 1 and 0.
        // A failure while remaining is 0 is the last attempt and is rethrown, and times -
        // remaining gives the attempt number 1, 2 or 3.
        while (remaining-- > 0) {
            try {

                // The endpoint is read again and a new client is built on every attempt, so each
                // retry uses whatever value the reader returns at that moment.
                String locationCellidUrl = ParamUtil.getParamReader().getProperty("common.properties",
                        "LOCATION_CELLID_URL", "http://203.0.113.50:9081/TerminalLocationService");

                // 每次调用时按配置的定位地址创建远程服务
                TerminalLocationServiceLocator serviceLocator = new TerminalLocationServiceLocator();
                serviceLocator.setTerminalLocationEndpointAddress(locationCellidUrl);
                TerminalLocation_PortType location = serviceLocator.getTerminalLocation();
                LocationInfo result = location.getLocation(address, requestedAccuracy, acceptableAccuracy);
                logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                        address.getSchemeSpecificPart(), "成功", times - remaining));
                return result;
            } catch (javax.xml.rpc.ServiceException e) {
                // Thrown by getTerminalLocation(). It is retried on any remaining attempt without
                // consulting the no-retry list.
                if (remaining > 0) {
                    sleep(sleepTime);
                    continue;
                } else {
                    logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), "ServiceException|i=" + (remaining), e.getMessage()));
                    logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), "ServiceException", times - remaining));
                    // An exception thrown inside a catch clause is not caught by the later clauses
                    // of the same try, so this exception leaves the method directly.
                    throw new RemoteException(e.getMessage());
                }
            } catch (PolicyException e) {
                logger.error(MessageFormat.format(errTemplete1, IctUtil.formatDateTime(new Date()),
                        address.getSchemeSpecificPart(), e.getMessageId(), e.getText(), e.getMessage()));

                // The lookup key is the message id plus the text, with spaces, colons and slashes
                // turned into underscores and dots dropped. For example, id SVC0001 with text "Bad
                // input: a/b." gives SVC0001Bad_input__a_b.
                String expMessage = e.getMessageId() + (e.getText() == null ? "" : e.getText());
                expMessage = expMessage.replace(' ', '_').replace(":", "_").replace("/", "_").replace(".", "");

                // When the key is absent from the file, the raw message id serves as the code.
                String locCode = ParamUtil.getParamReader().getProperty(
                        "locationErrorCodeTrans.properties", expMessage, e.getMessageId());

                // Retries only while attempts remain and the translated code is not in the
                // no-retry list; otherwise the result line records that code.
                if (remaining > 0 && notretryErrorCodes.indexOf("@" + locCode + "@") < 0) {
                    sleep(sleepTime);
                    continue;
                } else {
                    logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), locCode, times - remaining));
                    throw new PolicyException(e.getMessageId(), e.getText(), e.getVariables());
                }
            } catch (ServiceException e) {
                logger.error(MessageFormat.format(errTemplete1, IctUtil.formatDateTime(new Date()),
                        address.getSchemeSpecificPart(), e.getMessageId(), e.getText(), e.getMessage()));
                String msg = e.getMessageId() + (e.getText() == null ? "" : e.getText().replace(' ', '_').replace(":", "_"));
                // Throughput-limit faults are retried without checking the no-retry list. This key
                // replaces only spaces and colons, and the match is case-sensitive. If this
                // happens on the last attempt, the fault is handled like any other below.
                if (remaining > 0 && "SVC0001MAXIMUM_THROUGHPUT_OF_SP_IS_REACHED".equals(msg)) {
                    sleep(sleepTime);
                    continue;
                }

                // Same key rules as for PolicyException, unlike the throughput key above, which
                // keeps slashes and dots.
                String expMessage = e.getMessageId() + (e.getText() == null ? "" : e.getText());
                expMessage = expMessage.replace(' ', '_').replace(":", "_").replace("/", "_").replace(".", "");

                String locCode = ParamUtil.getParamReader().getProperty(
                        "locationErrorCodeTrans.properties", expMessage, e.getMessageId());
                // 不在不需要重试的列表中则进行重试.
                if (remaining > 0 && notretryErrorCodes.indexOf("@" + locCode + "@") < 0) {
                    sleep(sleepTime);
                    continue;
                } else {
                    logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), locCode, times - remaining));
                    throw new ServiceException(e.getMessageId(), e.getText(), e.getVariables());
                }
            } catch (RemoteException e) {
                // Logged on every attempt and retried while attempts remain, with no code
                // translation.
                logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(new Date()),
                        address.getSchemeSpecificPart(), "RemoteException|i=" + (remaining), e.getMessage()));
                if (remaining > 0) {
                    sleep(sleepTime);
                    continue;
                } else {
                    logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), "RemoteException", times - remaining));
                    throw new RemoteException(e.getMessage());
                }
            } catch (Exception e) {
                // Any other exception is handled like a RemoteException and, on the last attempt,
                // rethrown as one carrying only its message.
                logger.error(MessageFormat.format(errTemplete2, IctUtil.formatDateTime(new Date()),
                        address.getSchemeSpecificPart(), "Exception|i=" + (remaining), e.getMessage()));
                if (remaining > 0) {
                    sleep(sleepTime);
                    continue;
                } else {
                    logger.info(MessageFormat.format(resultTemplete, IctUtil.formatDateTime(new Date()),
                            address.getSchemeSpecificPart(), "Exception", times - remaining));
                    throw new RemoteException(e.getMessage());
                }
            }
        }
        // Reached only when no attempt ran.
        return null;
    }

    public int getTerminalDistance(URI address, float latitude, float longitude) throws RemoteException,
            PolicyException, ServiceException {
        return -3;
    }

    public LocationData[] getLocationForGroup(URI[] addresses, int requestedAccuracy, int acceptableAccuracy)
            throws RemoteException, PolicyException, ServiceException {
        return null;
    }

    /**
     * Returns "0" when the number is accepted; any other value is a code that getLocation passes
     * to ValidatorHelper.
     */
    private String filterMsid(String phoneNum) {
        return FilterHelper.filterNum(phoneNum, 3);
    }

    /**
     * Pauses for whole seconds, and zero returns at once. An interruption prints its stack trace
     * and ends the pause early, and the caller then goes on to the next attempt.
     */
    private void sleep(long sleepTime) {
        try {
            TimeUnit.SECONDS.sleep(sleepTime);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }

}
