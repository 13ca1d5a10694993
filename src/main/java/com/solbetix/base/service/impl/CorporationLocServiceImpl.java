/*
 * Validates corporation location requests against a static cache of corporation beans, shared by
 * all instances, and a per-corporation request counter held in CorporationLocCenter. On a cache
 * miss, valCorporationBean loads the bean from the DAO. It then runs the password, optional IP,
 * approval, location type and request count checks in that order. It returns a map whose "return"
 * entry holds either an error code or the bean. Every check that fails from the password check
 * onward records a failure row through operFail.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.common.location.CorporationLocCenter;
import com.solbetix.base.dao.CorporationDao;
import com.solbetix.base.model.CorporationBean;
import com.solbetix.base.service.CorporationService;
import com.solbetix.base.ws.validator.CorpLocValidatorHelper;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class CorporationLocServiceImpl extends BaseServiceImpl<CorporationBean> implements CorporationService{

	/** 企业缓存map */
	private static Map<String,CorporationBean> corpMap = Collections.synchronizedMap(new HashMap<String,CorporationBean>());
	
	/**
	 * Returns the live shared map rather than a copy, so a caller's changes affect lookups in
	 * every instance.
	 */
	public static Map<String, CorporationBean> getCorpMap() {
		return corpMap;
	}

	/**
	 * Replaces the shared cache for all instances, and the map passed in is used as it is.
	 */
	public static void setCorpMap(Map<String, CorporationBean> corpMap) {
		CorporationLocServiceImpl.corpMap = corpMap;
	}
	
	public static void clear(){
		corpMap.clear();
	}
	
	public static void putMap(Map<String, CorporationBean> map){
		corpMap.putAll(map);
	}

	/**
	 * The cast holds because setDao only accepts a CorporationDao.
	 */
	@Override
	protected CorporationDao getDao() {
		return (CorporationDao) super.getDao();
	}
	
	@Autowired
	public void setDao(CorporationDao corporationDao){
		super.setDao(corporationDao);
	}

	@Override
	public Map<String,Object> valCorporationBean(String spid, String pwd, String ipaddress,String locType) {
		Map<String,Object> returnMap = new HashMap<String,Object>();
		// The cache is keyed by spid, and a hit skips the database, so the checks below run
		// against the cached bean.
		CorporationBean corp = corpMap.get(spid);
		if(corp==null){//企业不在缓存中
			try {
				Map<String,String> map = new HashMap<String,String>();
				map.put("spid", spid);
				corp = getDao().findCorporationBean(map);
				if(corp==null){
					logger.warn("来自"+spid+"["+ipaddress+"]请求:spid未找到");
					returnMap.put("return", CorpLocValidatorHelper.SP_NOT_AVAILABLE);
					return returnMap;
				}
				// Only beans that are found get cached, so an unknown spid reaches the DAO on
				// every request.
				corpMap.put(spid, corp);
			} catch (IctException e) {
				logger.warn("系统异常");e.printStackTrace();
				returnMap.put("return", CorpLocValidatorHelper.SYSTEM_ERROR);
				return returnMap;
			} 
		}
		// spid密码校验
		if (StringUtils.isEmpty(pwd) || !pwd.equals(corp.getKeyword())) {
			logger.warn("来自"+spid+"["+ipaddress+"]请求:spid密码校验失败");
			returnMap.put("return", CorpLocValidatorHelper.PASSWORD_INCORRECT);
			operFail(CorpLocValidatorHelper.PASSWORD_INCORRECT,corp);
			// Evicting the bean on this rejection and the next three makes the next request for
			// this spid reload it from the DAO.
			corpMap.remove(spid);
			return returnMap;
		}
		// IP checking applies only when ipVal is exactly 0, and a null or any other value skips
		// it.
		if(Integer.valueOf(0).equals(corp.getIpVal())){//0:校验
			//IP地址校验
			if (!ipaddress.equals(corp.getRequestIp())) {
				logger.warn("来自"+spid+"["+ipaddress+"]请求:IP地址校验失败");
				returnMap.put("return", CorpLocValidatorHelper.SP_IP_ADDRESS_INCORRECT);
				operFail(CorpLocValidatorHelper.SP_IP_ADDRESS_INCORRECT,corp);
				corpMap.remove(spid);
				return returnMap;
			}
		}
		// If any one of the three approval flags equals "0", the request is blocked.
		if ("0".equals(corp.getAdminJudgFlag()) || "0".equals(corp.getCorJudgFlag()) || "0".equals(corp.getLeaderJudgeFlag())) {
			logger.warn("来自"+spid+"["+ipaddress+"]请求:企业申请或更改流程正在审批中");
			returnMap.put("return", CorpLocValidatorHelper.SERVICE_IS_ASSESSING);
			operFail(CorpLocValidatorHelper.SERVICE_IS_ASSESSING,corp);
			corpMap.remove(spid);
			return returnMap;
		}
		// This is a substring match: with locMode "1,2", a locType of "2" passes, while a null
		// locMode always fails.
		if (corp.getLocMode() == null
				|| corp.getLocMode().indexOf(locType) < 0) {
			logger.warn("来自"+spid+"["+ipaddress+"]请求:企业定位类型异常");
			returnMap.put("return", CorpLocValidatorHelper.LOCTYPE_ERROR);
			operFail(CorpLocValidatorHelper.LOCTYPE_ERROR,corp);
			corpMap.remove(spid);
			return returnMap;
		}
		
		//企业超出所订制功能后的总定位次数校验
		Map<String,Integer> tmpMap = CorporationLocCenter.getCountMap();
		// Counts are keyed by the corporation id as a string, so id 7 is looked up under "7".
		Integer count = tmpMap.get(corp.getId().toString());
		if (count == null ) {
			try {
				count = getDao().getNowLocCountByCorpId(corp.getId());
				// When there is no stored count, the DAO is told to set one and counting starts at
				// 0.
				if (count == null) {
					getDao().setNowLocCountByCorpId(corp.getId());
					count = 0;
				}
				// A new one-entry map is merged into the shared counter map instead of writing
				// into the map fetched above.
				tmpMap = new HashMap<String,Integer>();
				tmpMap.put(corp.getId().toString(),count);
				CorporationLocCenter.putMap(tmpMap);
			}catch (IctException e) {
				logger.warn("系统异常");e.printStackTrace();
				returnMap.put("return", CorpLocValidatorHelper.SYSTEM_ERROR);
				return returnMap;
			}
		}
		// A null limit counts as 0, so every request is rejected. For example, a count of 100
		// against a limit of 100 fails, while 99 passes. This rejection does not evict the cached
		// bean.
		if (count >= (corp.getInitRequestCount()==null?0:corp.getInitRequestCount())) {
			logger.warn("来自"+spid+"["+ipaddress+"]请求:企业定位次数超过该月允许定位总次数");
			returnMap.put("return", CorpLocValidatorHelper.NUM_OVER_SERVICE);
			operFail(CorpLocValidatorHelper.NUM_OVER_SERVICE,corp);
		}else{
			returnMap.put("return", corp);
		}
		return returnMap;
	}

	/**
	 * Records a failure row with a generated id, the failure type and the corporation id. DAO
	 * errors are logged and swallowed, so the caller's result does not change.
	 */
	public void operFail(String failType,CorporationBean corp) {
		Map<String,String> failMap = new HashMap<String,String>();
		try {
			failMap.put("id", IDgenerator.gettNextID("TB_LOCATION_FAILED").toString());
			failMap.put("failedType", failType);
			failMap.put("corpId", corp.getId().toString());
			getDao().insertLocFail(failMap);
		} catch (IctException e) {
			logger.warn("系统异常");e.printStackTrace();
		}
		return;
	}
	
}
