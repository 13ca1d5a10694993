/*
 * The enterprise adapter AdapterManager installs until a setter replaces it. Every method ignores
 * its arguments and returns null, so callers get null for the status strings and for the record
 * list alike.
 */
package com.solbetix.ismpb.adapter;

import com.solbetix.ismpb.model.Enterprise;
import com.solbetix.ismpb.model.Response;

import java.util.List;
import java.util.Map;

class DefaultEnterpriseImpl implements EnterpriseTransaction {

	@Override
	public String deleteWithVerify(Enterprise enterprise, Response cr) {
		return null;
	}

	@Override
	public List<Enterprise> findEnterpriseRecord(Map m) {
		return null;
	}

	@Override
	public String insertWithVerify(Enterprise enterprise, Response cr) {
		return null;
	}

	@Override
	public String updateWithVerify(Enterprise enterprise, Response cr) {
		return null;
	}

	@Override
	public String findUserPasswd(Map m) {
		return null;
	}

}
