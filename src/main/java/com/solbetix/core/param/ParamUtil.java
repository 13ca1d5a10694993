/*
 * Returns the bean named paramReader when BeanProvider yields a non-null one; otherwise, or if
 * either lookup throws any exception, returns a new PropertiesParamReader.
 */
package com.solbetix.core.param;

import com.solbetix.core.BeanProvider;

/**
 * 获得读取参数的工具类
 */
public class ParamUtil {
    /**
     * 获得读取器，未配置paramReader时使用PropertiesParamReader
     */
    public static ParamReader getParamReader(){
    	try{
    			if(BeanProvider.getBean("paramReader")!=null){
   	   				return (ParamReader) BeanProvider.getBean("paramReader");
    			}
    	}catch(Exception e){
    		return new PropertiesParamReader();
    	}
    	return new PropertiesParamReader();
    }
}
