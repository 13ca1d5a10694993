/*
 * Serves location records, railings, alarms, coordinate sets and terminals by forwarding each call
 * to one of six DAOs. Almost every method is a one-line delegation; the only logic is in
 * updateLastLocationInfo, which skips the terminal update when the location carries no terminal
 * id. Five DAOs arrive through plain setters and beyondAlarmDao through field injection. The base
 * class DAO is registered separately through setDao, so a method fails with a NullPointerException
 * if its particular DAO was never set.
 */
package com.solbetix.base.service.impl;

import com.solbetix.base.common.location.ITerminal;
import com.solbetix.base.dao.AlarmDao;
import com.solbetix.base.dao.BeyondAlarmDao;
import com.solbetix.base.dao.CoordinateSetDao;
import com.solbetix.base.dao.LocationDao;
import com.solbetix.base.dao.RailingsDao;
import com.solbetix.base.dao.TerminalDao;
import com.solbetix.base.model.Alarm;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.model.Location;
import com.solbetix.base.model.ManRectifyBean;
import com.solbetix.base.model.Railings;
import com.solbetix.base.model.Terminal;
import com.solbetix.base.model.TerminalExt;
import com.solbetix.base.service.LocationService;
import com.solbetix.core.exception.IctException;
import com.solbetix.orm.ibatis.BaseServiceImpl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

@Scope(value = "prototype")
@Transactional
public class LocationServiceImpl extends BaseServiceImpl<Location> implements
		LocationService {

	/**
	 * Set through setLocationDao and separate from the base DAO that setDao registers; the
	 * location methods below use this field, not getDao().
	 */
	private LocationDao locationDao;
	private RailingsDao railingsdao;
	private AlarmDao alarmDao;
	private CoordinateSetDao coordinateSetDao;
	private TerminalDao terminalDao;

	/**
	 * Injected on the field by Spring, though a setter further down can also replace it.
	 */
	@Autowired
	private BeyondAlarmDao beyondAlarmDao;

	public List<Location> findInIds(List<Integer> ids) {
		return locationDao.findInIds(ids);
	}

	@Override
	public void insertAlarm(Alarm alarm) throws IctException {
		alarmDao.insert(alarm);
	}

	@Override
	public void insertLocation(Location location) throws IctException {
		locationDao.insert(location);
	}

	@Override
	public void insertLocations(List<Location> locations) throws IctException {
		locationDao.inserts(locations);
	}

	@Override
	public List<CoordinateSet> queryCoordinateSet(CoordinateSet coordinateSet) {
		return coordinateSetDao.query(coordinateSet);
	}

	@Override
	public Location queryNewlyLocation(String locImsi, String agoMin) {
		return locationDao.queryNewly(locImsi, agoMin);
	}

	@Override
	public Railings queryRailingsById(Integer id) {
		return railingsdao.select(id);
	}

	@Override
	public TerminalExt queryTerminalById(Integer id) {
		return terminalDao.select(id);
	}

	public List<ITerminal> queryTerminalByIds(List<Integer> ids) {
		return terminalDao.queryByIds(ids);
	}

	@Override
	public Terminal queryTerminalByLocNum(String locationNum) {
		return terminalDao.selectByLocNum(locationNum);
	}

	@Override
	public void saveLocationRes(Location location) throws IctException {
		locationDao.update(location);
	}

	public List<Terminal> queryTerminalByImsi(String imsi) {
		return terminalDao.findByImsi(imsi);
	}

	@Override
	public void saveLocationAlarm(Integer locationId, Integer railingsId,
			String confirmStatus, Integer deptId, Integer insertId)
			throws IctException {
		// Both saveLocationAlarm overloads differ only in the railings argument, an Integer id
		// here and a String in the next one, and both pass through to the same-named DAO method.
		beyondAlarmDao.saveLocationAlarmtion(locationId, railingsId,
				confirmStatus, deptId, insertId);
	}

	@Override
	public void saveLocationAlarm(Integer locationId, String railings,
			String confirmStatus, Integer deptId, Integer insertId)
			throws IctException {
		beyondAlarmDao.saveLocationAlarmtion(locationId, railings,
				confirmStatus, deptId, insertId);
	}

	@Override
	public List<Location> findAllNullPlaceName(Map condition) {
		return locationDao.findAllNullPlaceName(condition);
	}

	@Override
	public void savePlaceName(ManRectifyBean manRectifyBean)
			throws IctException {
		// Goes through the same location DAO insert call that insertLocation uses, but passes the
		// correction bean instead of a Location.
		locationDao.insert(manRectifyBean);
	}
	
	public void updateLastLocationInfo(Location location)
			throws IctException {
		// The terminal row is updated only when the terminal id is neither null nor equal to the
		// empty string; otherwise nothing is written and only a debug line is logged.
		if (null != location.getTerminalId()
				&& !"".equals(location.getTerminalId())) {
			terminalDao.updateLastLocationInfo(location);
		} else {
			logger.debug("定位记录terminalId为空");
		}
	}

	@Override
	protected LocationDao getDao() {
		// The cast holds because setDao below is the only way the base DAO is set here, and it
		// accepts only a LocationDao.
		return (LocationDao) super.getDao();
	}

	@Autowired
	public void setDao(LocationDao dao) {
		super.setDao(dao);
	}

	public LocationDao getLocationDao() {
		return locationDao;
	}

	public void setLocationDao(LocationDao locationDao) {
		this.locationDao = locationDao;
	}

	public RailingsDao getRailingsdao() {
		return railingsdao;
	}

	public void setRailingsdao(RailingsDao railingsdao) {
		this.railingsdao = railingsdao;
	}

	public AlarmDao getAlarmDao() {
		return alarmDao;
	}

	public void setAlarmDao(AlarmDao alarmDao) {
		this.alarmDao = alarmDao;
	}

	public CoordinateSetDao getCoordinateSetDao() {
		return coordinateSetDao;
	}

	public void setCoordinateSetDao(CoordinateSetDao coordinateSetDao) {
		this.coordinateSetDao = coordinateSetDao;
	}

	public TerminalDao getTerminalDao() {
		return terminalDao;
	}

	public void setTerminalDao(TerminalDao terminalDao) {
		this.terminalDao = terminalDao;
	}

	public BeyondAlarmDao getBeyondAlarmDao() {
		return beyondAlarmDao;
	}

	public void setBeyondAlarmDao(BeyondAlarmDao beyondAlarmDao) {
		this.beyondAlarmDao = beyondAlarmDao;
	}

}
