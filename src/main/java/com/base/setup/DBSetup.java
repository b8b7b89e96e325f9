/*
 * Opens a JDBC connection to an MSSQL, Oracle or MySQL database and stores it in one static field
 * that the rest of the program shares. closeDBConnection closes it again. Every attempt,
 * successful or not, is reported to SeleniumWebdriverProj_2.Update_Report as "executed" or
 * "failed". Connection errors are printed and reported but never rethrown, so callers must check
 * conn rather than rely on an exception.
 */
package com.base.setup;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBSetup {
	
	/**
	 * Shared by every caller. It is replaced on each successful connect and keeps its previous
	 * value when a connect fails or dbType matches no branch.
	 */
	public static Connection conn;
	
	/**
	 * dbType is compared case-insensitively with "mssql", "oracle" and "mysql". Any other value
	 * opens nothing and reports nothing. The three checks are separate ifs, but at most one can
	 * match.
	 */
	public static void dbConnect(String dbServerName ,String dbType, String dbName, String uname, String pwd) throws Exception {
		/* SQL Server Authentication */
		if (dbType.equalsIgnoreCase("mssql")) {
			String JDBC_DRIVER = "net.sourceforge.jtds.jdbc.Driver";
			String DB_URL = "jdbc:sqlserver://" + dbServerName + ";" + "databaseName="
			+ dbName + ";";
			System.out.println("URL: " + DB_URL);
			try {
				// Loading the driver class by name registers it with DriverManager before
				// getConnection looks for a driver that accepts the URL.
				Class.forName(JDBC_DRIVER).newInstance();
				conn = DriverManager.getConnection(DB_URL, uname, pwd);
				System.out.println("Connect to " + dbType);
				SeleniumWebdriverProj_2.Update_Report("executed");
			} catch (SQLException sqlex) {
				System.out.println(sqlex.getMessage());
				// SQLException is caught first so database errors are reported separately from
				// class-loading or reflection errors.
				SeleniumWebdriverProj_2.Update_Report("failed", sqlex);
		    }
			catch (Exception ex) {
				System.out.println(ex.getMessage());
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
			}
		}
		
		if (dbType.equalsIgnoreCase("oracle")) {
			String JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
			// For example, dbServerName "dbhost:1521" and dbName "ORCL" give
			// jdbc:oracle:thin:@dbhost:1521:ORCL, so the port must be part of dbServerName.
			String DB_URL = "jdbc:oracle:thin:@" + dbServerName + ":" +  dbName;
			System.out.println("URL: " + DB_URL);
			try {
				Class.forName(JDBC_DRIVER).newInstance();
				conn = DriverManager.getConnection(DB_URL, uname, pwd);
				System.out.println("Connect to " + dbType);
				SeleniumWebdriverProj_2.Update_Report("executed");
			} catch (SQLException sqlex) {
				System.out.println(sqlex.getMessage());
				SeleniumWebdriverProj_2.Update_Report("failed", sqlex);
		    }
			catch (Exception ex) {
				System.out.println(ex.getMessage());
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
			}
		}
		
		if (dbType.equalsIgnoreCase("mysql")) {
			try {
				System.out.println("Connecting Database MySQL");
				String JDBC_DRIVER  = "com.mysql.jdbc.Driver";
				String DB_URL = "jdbc:mysql://" + dbServerName + "/" +  dbName;
				System.out.println("URL: " + DB_URL);
				
				// STEP 1: Register JDBC driver
				System.out.println("In case DBConnect");
				Class.forName(JDBC_DRIVER).newInstance();
				
				//STEP 2: Open a connection
				System.out.println("Connecting to database...");
				conn = DriverManager.getConnection(DB_URL, uname, pwd);
				System.out.println("Database Connect successfully...");
				SeleniumWebdriverProj_2.Update_Report("executed");
			} catch (SQLException sqlex) {
				System.out.println(sqlex.getMessage());
				SeleniumWebdriverProj_2.Update_Report("failed", sqlex);
		    }
			catch (Exception ex) {
				System.out.println(ex.getMessage());
				SeleniumWebdriverProj_2.Update_Report("failed", ex);
			}
		}
				
	}
	
	public static void closeDBConnection() {
		try{
			System.out.println("Closing connection..");
			// conn is not set to null after closing, so a later call closes the same connection
			// again.
			if (conn != null) conn.close();
		} catch(Exception ex){
			System.out.println(ex.getMessage());
		}
	}

	
	
}
