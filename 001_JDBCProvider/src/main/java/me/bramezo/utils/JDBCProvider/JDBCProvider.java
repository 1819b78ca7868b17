/*
 * Defines a contract for obtaining a java.sql.Connection, leaving its creation to implementers.
 */
package me.bramezo.utils.JDBCProvider;

import java.sql.Connection;

public interface JDBCProvider {
    Connection getConnection();
}
