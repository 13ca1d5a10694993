/*
 * Implements the location service by handing each call to one of six DAOs: location, railings,
 * alarm, coordinate set, terminal and beyond-alarm, adding no logic of its own. Class-level
 * @Transactional wraps each public method in a Spring transaction, and prototype scope gives each
 * bean lookup a fresh instance. beyondAlarmDao is autowired on its field, while the others arrive
 * through setters. The generic dao behind the inherited BaseServiceImpl methods is held apart from
 * locationDao, so both must be wired.
 */
package com.solbetix.hxmap.service.impl;

import com.solbetix.base.model.Alarm;
import com.solbetix.base.model.CoordinateSet;
import com.solbetix.base.model.Railings;
import com.solbetix.core.exception.IctException;
import com.solbetix.hxmap.common.location.ITerminal;
import com.solbetix.hxmap.dao.AlarmDao;
import com.solbetix.hxmap.dao.BeyondAlarmDao;
import com.solbetix.hxmap.dao.CoordinateSetDao;
import com.solbetix.hxmap.dao.LocationDao;
import com.solbetix.hxmap.dao.RailingsDao;
import com.solbetix.hxmap.dao.TerminalDao;
import com.solbetix.hxmap.model.Location;
import com.solbetix.hxmap.model.Terminal;
import com.solbetix.hxmap.service.LocationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

@Scope(value = "prototype")
@Transactional
public class LocationServiceImpl extends BaseServiceImpl<Location> implements LocationService {

	/**
	 * Serves the location methods declared here; inherited methods such as findById go through the
	 * dao set by setDao instead.
	 */
	private LocationDao locationDao;
	private RailingsDao railingsdao;
	private AlarmDao alarmDao;
	private CoordinateSetDao coordinateSetDao;
	private TerminalDao terminalDao;
	/**
	 * Injected by type on the field, yet still replaceable through setBeyondAlarmDao.
	 */
	@Autowired
	private BeyondAlarmDao beyondAlarmDao;


	public List<Location> findInIds(List<String> ids){
		return locationDao.findInIds(ids);
	}

	public void insertAlarm(Alarm alarm) throws IctException {
		alarmDao.insert(alarm);
	}

	@Override
	public void insertLocation(Location location) throws IctException {
		locationDao.insert(location);

	}

	/**
	 * Batch form of insertLocation. LocationService does not declare it, so callers need this
	 * class type to reach it.
	 */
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
	public Railings queryRailingsById(String id) {
		return railingsdao.select(id);
	}


	@Override
	public Terminal queryTerminalById(String id) {
		return terminalDao.select(id);
	}


	/**
	 * Also absent from the interface; it returns ITerminal values, not Terminal.
	 */
	public List<ITerminal> queryTerminalByIds(List<String> ids){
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

	@Override
	public List<Terminal> queryTerminalByImsi(String imsi) {
		return terminalDao.findByImsi(imsi);
	}

	@Override
	public void saveLocationAlarm(Integer locationId, Integer railingsId, String confirmStatus, Integer deptId, Integer insertId) throws IctException {
		beyondAlarmDao.saveLocationAlarmtion(locationId, railingsId,confirmStatus, deptId,insertId);

	}

	@Override
	public void saveLocationAlarm(Integer locationId, String railings, String confirmStatus, Integer deptId, Integer insertId) throws IctException {
		beyondAlarmDao.saveLocationAlarmtion(locationId, railings, confirmStatus, deptId,insertId);
	}

	@Override
	protected LocationDao getDao() {
		// Narrows the inherited dao to LocationDao; if a different BaseDao was set through the
		// inherited setDao, this cast throws ClassCastException.
		return (LocationDao) super.getDao();
	}

	public void setDao(LocationDao dao) {
		// An overload, not an override, of the inherited setDao; its LocationDao parameter ensures
		// that the cast in getDao holds whenever wiring uses it.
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
