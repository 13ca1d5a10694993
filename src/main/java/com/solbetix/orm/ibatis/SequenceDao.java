package com.solbetix.orm.ibatis;

/**
 * This class holds no members. loadTableIds uses com.solbetix.base.dao.SequenceDao instead.
 */
public class SequenceDao {
}
