/*
 * Enterprise operations that AdapterManager hands out: three writes that take an enterprise and a
 * Response and return a String, and two lookups keyed by a Map.
 */
package com.solbetix.ismpb.adapter;

import com.solbetix.ismpb.model.Enterprise;
import com.solbetix.ismpb.model.Response;

import java.util.List;
import java.util.Map;

public interface EnterpriseTransaction {

	String updateWithVerify(Enterprise enterprise, Response response);
	
	public String insertWithVerify(Enterprise enterprise, Response response);
	
	public String deleteWithVerify(Enterprise enterprise, Response response);
	
	public List<Enterprise> findEnterpriseRecord(Map m);
	
	public String findUserPasswd(Map m);
}
