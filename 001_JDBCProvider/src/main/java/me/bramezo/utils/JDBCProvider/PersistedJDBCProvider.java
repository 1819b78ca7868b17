/*
 * Adds a clearConnection operation, which returns a boolean, to the connection-providing contract.
 */
package me.bramezo.utils.JDBCProvider;

public interface PersistedJDBCProvider extends JDBCProvider {
    public boolean clearConnection();
}
