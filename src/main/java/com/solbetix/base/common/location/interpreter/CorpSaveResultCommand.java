/*
 * Copies a location entry into a new CorpLocation record, pushes the fix as XML to a web service
 * chosen by the record's SPID, and saves the record with the service's reply as its receive flag.
 * execute builds the record and calls Find. Find gets the endpoint from getWsUrl, which reads a
 * corporation map held by CorporationLocServiceImpl and fills it from the DAO when the SPID is
 * missing. Find then builds the XML with getXMLSTR and sends it. If the push throws, the flag
 * becomes "1" and the insert still runs, so a failed push does not stop the record from being
 * saved.
 */
package com.solbetix.base.common.location.interpreter;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.dao.CorporationDao;
import com.solbetix.base.model.CorpLocation;
import com.solbetix.base.model.CorporationBean;
import com.solbetix.base.service.CorpLocationService;
import com.solbetix.base.service.impl.CorporationLocServiceImpl;
import com.solbetix.base.ws.corpReceive.service.CorpReceiveServiceLocator;
import com.solbetix.base.ws.corpReceive.service.CorpReceive_PortType;
import com.solbetix.core.BeanProvider;
import com.solbetix.core.IDgenerator;
import com.solbetix.core.exception.IctException;
import com.solbetix.util.IctUtil;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CorpSaveResultCommand extends AbstractCommand {

	
	public void execute(LocationEntry locationEntry) throws IctException {
		CorpLocationService locationService=(CorpLocationService)BeanProvider.getBean("CorpLocationService");
		
		CorpLocation location=new CorpLocation();		
			// Properties are copied in bulk first; the explicit setters below then set each listed
			// field directly from the entry, whatever the bulk copy produced.
			IctUtil.copyProperties(location,locationEntry);
			// The id is drawn from the generator for the location table. It is set after the bulk
			// copy, so it replaces any id that the copy may have set.
			location.setId(IDgenerator.gettNextID("TB_LOCATION"));
			location.setLocDate(locationEntry.getLocDate());
			location.setLocCode(locationEntry.getLocCode());
			
			location.setLocPeriod(locationEntry.getLocPeriod());
			location.setLongitude(locationEntry.getLongitude());
			location.setLatitude(locationEntry.getLatitude());
			location.setRectifyLong(locationEntry.getRectifyLong());
			location.setRectifyLat(locationEntry.getRectifyLat());
			location.setPlacename(locationEntry.getPlacename());
			location.setResultMod(locationEntry.getResultMod());			
			location.setPosour(locationEntry.getPosour());
			location.setRadius(locationEntry.getRadius());
			location.setLocationImsi(locationEntry.getLocationImsi());
			location.setSendTime(locationEntry.getSendTime());
			location.setSerialNo(locationEntry.getSerialNo());	
		try {
			// The flag is the raw string returned by the remote receive call. Any exception
			// becomes "1", for example a malformed URL, a remote fault, or a NullPointerException
			// when no corporation is found for the SPID.
			location.setCorpReceiveFlag(Find( location));
		} catch (Exception e) {
			location.setCorpReceiveFlag("1");
			e.printStackTrace();
		
		}
		// This runs on both the success and the failure path of the push.
		locationService.insertLocation(location);
	}
	
	/**
	 * 根据SPID取出相应的WS路径
	 * @return
	 */
	private String getWsUrl(CorpLocation locationEntry){
		// The shared map acts as a cache keyed by SPID. On a miss the DAO is queried by "spid",
		// and the result is passed to putMap so later calls for the same SPID can skip the DAO.
		Map<String, CorporationBean> map = CorporationLocServiceImpl.getCorpMap();
		CorporationBean corp = map.get(locationEntry.getSpid());
		if(corp==null){
			Map tmp=new HashMap();
			tmp.put("spid",locationEntry.getSpid());
			try {
				corp=((CorporationDao)BeanProvider.getBean("corporationLocDaoImpl")).findCorporationBean(tmp);
				Map<String, CorporationBean> putMap=new HashMap<String, CorporationBean>();
				putMap.put(locationEntry.getSpid(), corp);
				CorporationLocServiceImpl.putMap(putMap);
			} catch (IctException e) {
				e.printStackTrace();
			}
		}

		return corp.getInvoekeUrl();
	}
	/**
	 * 调用企业接收接口函数
	 */
	public String Find( CorpLocation locationEntry) throws Exception
	{
		// The endpoint is the corporation's invoke URL; a value that is not a valid URL throws
		// MalformedURLException here.
		URL url=new URL(getWsUrl(locationEntry));
		CorpReceiveServiceLocator sl =  new CorpReceiveServiceLocator();
	    // A new locator and port are built on every call, bound to this corporation's URL rather
	    // than any default address.
	    CorpReceive_PortType service = sl.getCorpReceive(url);
		String xmldata="";
		//得到点信息输出的xml
		xmldata=getXMLSTR(locationEntry);			
			
		// The reply string is returned unchanged, and execute stores it as the corporation receive
		// flag.
		return service.receive(xmldata);

	}
	
	/**
	 * 拼接点信息XML
	 * @return
	 */
	private String getXMLSTR( CorpLocation locationEntry) throws ParseException{
		
		
    	// Values are escaped for XML, and a null field appears as the text null.
    	String xmldata="<?xml version=\"1.0\"?><RESULT>"
		+"<SERIALNO>"+escapeXml(locationEntry.getSerialNo())+"</SERIALNO>"
		+"<LOCNUM>"+escapeXml(locationEntry.getLocationNum())+"</LOCNUM>"
		+"<LONGITUDE>"+escapeXml(locationEntry.getLongitude())+"</LONGITUDE>"
		+"<LATITUDE>"+escapeXml(locationEntry.getLatitude())+"</LATITUDE>"
		+"<PLACENAME>"+escapeXml(locationEntry.getPlacename())+"</PLACENAME>"
		+"<RADIUS>"+escapeXml(locationEntry.getRadius())+"</RADIUS>"
		+"<POSOUR>"+escapeXml(locationEntry.getPosour())+"</POSOUR>"
		+"<LOC_CODE_GPSONE>"+ escapeXml(locationEntry.getLocCodeGpsone()) +"</LOC_CODE_GPSONE>"
		+"<LOC_CODE_CELLID>"+escapeXml(locationEntry.getLocCodeCellid())+"</LOC_CODE_CELLID>"
		+"<RESULT_MOD>"+escapeXml(locationEntry.getResultMod())+"</RESULT_MOD>"
		+"<LOC_DATE>"+findDate(locationEntry.getLocDate(),new Date())+"</LOC_DATE>"
		+"</RESULT>";
    	// The debug log shows the exact payload sent, with field values already escaped.
    	logger.debug("%%%%%%%"+xmldata+"%%%%%%%");
		return xmldata;
	}

	/**
	 * String.valueOf turns null into "null". The ampersand is replaced first so the entities added
	 * by later replacements are not escaped again: "a<b" becomes "a&lt;b", not "a&amp;lt;b".
	 */
	private static String escapeXml(Object value) {
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
	
	  /**
	   * getXMLSTR passes the fix's locDate and the current time, so LOC_DATE is their midpoint,
	   * formatted in the default time zone. For example, a fix at 10:00:00 sent at 10:00:20 gives
	   * 10:00:10. A null start_time throws NullPointerException.
	   */
	  public  String findDate(Date start_time, Date end_time)throws ParseException {	    
		// Long division of the summed epoch milliseconds drops any half millisecond.
		long s=(start_time.getTime()+end_time.getTime())/2;
		Date  tmDate  =new Date(s);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String value=sdf.format(tmDate);
	    return value;
	  }

}
