/*
 * Answers place-name lookups for a longitude/latitude pair over SOAP. Each call first checks the
 * caller's IP against the configured blacklist and whitelist, failing with a RemoteException if it
 * is refused. It then optionally converts the coordinates, fetches the placenameWsService bean
 * from BeanProvider and returns the place name that bean fills in. find and findforbxyt run the
 * same steps.
 */
package com.solbetix.base.ws.symbol.service;

import com.solbetix.base.common.Converter;
import com.solbetix.base.common.Point;
import com.solbetix.base.ws.addressByLonLati.PlacenameInfo;
import com.solbetix.base.ws.addressByLonLati.PlacenameService;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.param.ParamUtil;

import java.rmi.RemoteException;

import javax.servlet.http.HttpServletRequest;

import org.apache.axis.MessageContext;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SymbolImpl implements SymbolSoap_PortType {
	private static final Log logger = LogFactory.getLog(SymbolImpl.class);
	
	@Override
	public String find(double lng, double lat, boolean mapCoordFixSW) throws RemoteException {
		long startms = System.currentTimeMillis();
		
		//验证IP
		this.validator();
		
		PlacenameService placenameService = (PlacenameService)BeanProvider.getBean("placenameWsService");
		PlacenameInfo ss = new PlacenameInfo();
		// When true, the input is run through Converter.getEncryPoint, and the point's x becomes
		// the longitude and y the latitude; otherwise the raw values pass through unchanged.
		if (mapCoordFixSW) {
			Point point =  new Converter().getEncryPoint(lng, lat);
			logger.debug("lng:" + lng + ", lat:" + lat + " --> getEncryPoint" + " --> lng:" + point.getX() + ", lat:" + point.getY());
			ss.setLatitude(point.getY());
			ss.setLongitude(point.getX());
		} else {
			ss.setLatitude(lat);
			ss.setLongitude(lng);
		}
		
		//调用地名服务查询
		long start = System.currentTimeMillis();
		ss = placenameService.getPlacenameInfo(ss);
		
		// endms spans the whole call, including the IP check and conversion, while value covers
		// only the place-name lookup.
		long endms = System.currentTimeMillis() - startms;
		long value = System.currentTimeMillis() - start;
		logger.info("find调用存储过程时间(ms)|接口返回时间=" + value + "|" + endms + "  placename: " + ss.getPlacename()); 
		
		return ss.getPlacename();
	}

	@Override
	public String findforbxyt(double lng, double lat, boolean mapCoordFixSW) throws RemoteException {
		long startms = System.currentTimeMillis();
		
		//验证IP
		this.validator();
		
		PlacenameService placenameService = (PlacenameService)BeanProvider.getBean("placenameWsService");
		PlacenameInfo ss = new PlacenameInfo();
		if (mapCoordFixSW) {
			Point point =  new Converter().getEncryPoint(lng, lat);
			logger.debug("lng:" + lng + ", lat:" + lat + " --> getEncryPoint" + " --> lng:" + point.getX() + ", lat:" + point.getY());
			ss.setLatitude(point.getY());
			ss.setLongitude(point.getX());
		} else {
			ss.setLatitude(lat);
			ss.setLongitude(lng);
		}
		
		//调用地名服务查询
		long start = System.currentTimeMillis();
		ss = placenameService.getPlacenameInfo(ss);
		
		long endms = System.currentTimeMillis() - startms;
		long value = System.currentTimeMillis() - start;
		logger.info("find调用存储过程时间(ms)|接口返回时间=" + value + "|" + endms + "  placename: " + ss.getPlacename()); 
		
		return ss.getPlacename();
	}
	
	/**
	 * Refusal is signalled only by throwing, and callers ignore the true result. The caller
	 * address comes from the servlet request that Axis stores in the current message context.
	 */
	private boolean validator() throws RemoteException {
		MessageContext msgContext = MessageContext.getCurrentContext();
        HttpServletRequest req = (HttpServletRequest) msgContext.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
        String remoteAddr = req.getRemoteAddr();
        remoteAddr = "|" + remoteAddr + "|"; //前后加分隔符，避免只匹配到地址的一部分
        
        //是否合法IP
        String whitekey = ParamUtil.getParamReader().getProperty("ip.properties", "whitelist", "");
        String blackkey = ParamUtil.getParamReader().getProperty("ip.properties", "blacklist", "");
        
        // The blacklist is checked first, so an address on both lists is refused. Entries must
        // have '|' on both sides, e.g. a list "|A|B|" matches caller B as "|B|".
        if (blackkey.indexOf(remoteAddr) > -1) {
        	logger.debug("取地理位置IP在黑名单:" + remoteAddr);
        	throw new RemoteException("ip is in blacklist");
        }
        
        // The whitelist defaults to an empty string, so with no whitelist configured every caller
        // is refused.
        if (whitekey.indexOf(remoteAddr) == -1) {
        	logger.debug("取地理位置IP校验白名单失败:" + remoteAddr);
        	throw new RemoteException("ip is not available");
        }
        
        logger.debug("取地理位置IP校验成功:" + remoteAddr);
		return true;
	}
}
