/*
 * Supplies a fresh IDCache block of IDs for a table name.
 */
package com.solbetix.core;

import com.solbetix.core.exception.IctException;

/**
 * Sequence的接口类
 */
public interface SequenceService {

    public IDCache  loadTableIds(String tableName) throws IctException;

}
