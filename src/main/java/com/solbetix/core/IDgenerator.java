/*
 * Hands out sequential IDs per table from cached IDCache blocks. It asks the sequenceService bean
 * for a fresh block when a table has none or its block is used up. Both public methods hold the
 * class lock, so two callers never draw the same ID from one block.
 */
package com.solbetix.core;

import com.solbetix.core.exception.IctException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>标题: ID生成器</p>
 * <p>描述: 按表缓存一段ID并依次分配</p>
 */

public class IDgenerator {

    private static final Log logger = LogFactory.getLog(IDgenerator.class);

    private static Map<String, IDCache> idMap = new HashMap<String, IDCache>();

    public static synchronized Integer gettNextID(String tableName) throws IctException {
        // Lowercasing makes User and user share one block; a null name throws
        // NullPointerException.
        tableName = tableName.toLowerCase();
        IDCache idCache = idMap.get(tableName);
        if ((idCache == null) || (!idCache.haveNextID())) {
            SequenceService sequenceService = (SequenceService) BeanProvider.getBean("sequenceService");
            try {
                idCache = sequenceService.loadTableIds(tableName);
            } catch (Exception e) {
                logger.warn("取" + tableName + "表ID异常，重试");
                // Retries once while holding the class lock; a second failure goes to the caller.
                idCache = sequenceService.loadTableIds(tableName);

            }
            // Replaces the missing or exhausted block for this table.
            idMap.put(tableName, idCache);
        }
        return idCache.getNextID();
    }

    public static synchronized String getNextID(String tableName) throws IctException {
        return gettNextID(tableName).toString();
    }

}
