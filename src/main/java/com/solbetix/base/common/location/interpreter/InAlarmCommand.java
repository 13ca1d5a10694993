/*
 * Supplies alarm type "2", the type IctmapBeyondCommand records when a point lies inside a type
 * "2" fence.
 */
package com.solbetix.base.common.location.interpreter;

/**
 * 入界报警命令
 *
 */
public class InAlarmCommand extends AbstractAlarmCommand{

	public InAlarmCommand(){
	}

	/**
	 * 报警类型
	 */
	@Override
	public String getAlarmType() {
		return "2";
	}
	
	
}
