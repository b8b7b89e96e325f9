/*
 * Runs database keyword scripts through Project against a local database, then checks the report
 * rows and, over a separate JDBC connection, what the statements left behind. project holds the
 * shared connection settings and each test appends its own DBPassword, so a wrong password can be
 * tried against the same settings. sql wraps a statement in an sqlexecute step. Tests recreate
 * their tables with DROP TABLE IF EXISTS, so none depends on rows another left.
 */
package SeleniumWebdriverProj;

import static SeleniumWebdriverProj.Project.step;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.base.setup.DBSetup;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/** Database keywords through the runner against the MariaDB that .ci/run starts (hihaf_test). */
public class DatabaseKeywordTest {

	/**
	 * DBPassword is left out so each test picks it; config lines are only collected here and
	 * written to Config.properties by run.
	 */
	static Project project(String name) throws Exception {
		return new Project(name).config("DBType", "mysql").config("DBServerName", "127.0.0.1:3306")
				.config("DBName", "hihaf_test").config("DBUserName", "hihaf");
	}

	/**
	 * Builds {sqlexecute, statement, executeupdate:kind}, e.g. sql("DELETE ...", "delete") gives
	 * the action executeupdate:delete.
	 */
	static String[] sql(String statement, String kind) {
		return step("sqlexecute", statement, "executeupdate:" + kind);
	}

	@Test
	public void dbconnectionConnectsAndTheRunClosesIt() throws Exception {
		Project p = project("dbconnect").config("DBPassword", "hihaf").script("main.xls", step("dbconnection", "", "connect"))
				.run();
		assertEquals(asList("dbconnection Passed"), p.rows());
		// DBSetup.conn stays reachable after the run, so its closed state shows that the runner
		// closed the connection the step opened.
		assertTrue(DBSetup.conn.isClosed());
	}

	@Test
	public void sqlexecuteRunsEachStatementKind() throws Exception {
		Project p = project("sqlexecute").config("DBPassword", "hihaf").script("main.xls", step("dbconnection", "", "connect"),
				sql("DROP TABLE IF EXISTS fruit", "droptable"), sql("CREATE TABLE fruit (name VARCHAR(20), qty INT)", "createtable"),
				sql("INSERT INTO fruit VALUES ('apple', 1), ('pear', 2), ('plum', 3)", "insert"),
				sql("UPDATE fruit SET qty = 5 WHERE name = 'pear'", "update"), sql("DELETE FROM fruit WHERE name = 'plum'", "delete"),
				sql("SELECT * FROM fruit", "select")).run();
		// The report rows serve as the failure message, showing which statement failed.
		assertTrue(p.rows().toString(), p.result.wasSuccessful());
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/hihaf_test", "hihaf", "hihaf");
		// ORDER BY name fixes the order of the read-back: apple keeps 1, pear was updated to 5 and
		// plum was deleted.
		ResultSet rs = c.createStatement().executeQuery("SELECT name, qty FROM fruit ORDER BY name");
		assertTrue(rs.next());
		assertEquals("apple 1", rs.getString(1) + " " + rs.getInt(2));
		assertTrue(rs.next());
		assertEquals("pear 5", rs.getString(1) + " " + rs.getInt(2));
		assertFalse(rs.next());
		c.close();
	}

	@Test
	public void queryexecuteUpdatesAndSavesTheFirstSelectedRow() throws Exception {
		Project p = project("queryexecute").config("DBPassword", "hihaf")
				.workbook("data.xls", new String[][] { { "Item" }, { "pen" } })
				.script("main.xls", step("dbconnection", "", "connect"), step("importdata", "data.xls"),
						sql("DROP TABLE IF EXISTS stock", "droptable"),
						sql("CREATE TABLE stock (item VARCHAR(20), qty INT)", "createtable"),
						sql("INSERT INTO stock VALUES ('pen', 1), ('ink', 2)", "insert"), step("arithmetic", "3,4", "add:qty"),
						step("queryexecute", "UPDATE stock SET qty=#qty WHERE item='pen'", "execute:update"),
						step("queryexecute", "UPDATE stock SET qty=#qty WHERE item=dt_Item;pen", "execute:update"),
						step("queryexecute", "SELECT item, qty FROM stock WHERE item='pen'", "execute:qty"),
						step("importdata", "SQLTestData.xls"), step("verify", "dt_qty;equals;7"), step("importdata", "data.xls"),
						step("queryexecute", "SELECT item, qty FROM stock WHERE item=dt_Item", "execute:item,qty"),
						step("queryexecute", "UPDATE stock SET qty=1 WHERE item='none'", "execute:update"),
						step("queryexecute", "UPDATE stock SET qty=9 WHERE item='ink'", "execute"))
				.run();
		// Rows 6 to 14 are the steps from the first queryexecute on. Adding 3 and 4 stores 7 in
		// #qty for both updates. The select with execute:qty saves into SQLTestData.xls, where
		// verify reads dt_qty. An update that matches no row is Failed, and so is the bare action
		// execute.
		assertEquals(asList("queryexecute Passed", "queryexecute Passed", "queryexecute Passed", "importdata Passed",
				"verify Passed", "importdata Passed", "queryexecute Passed", "queryexecute Failed", "queryexecute Failed"),
				p.rows().subList(6, 15));
		// The NewData sheet is checked as the last select left it: that select's action lists
		// item,qty, so row 0 holds those column names and row 1 the pen row.
		Sheet saved = Workbook.getWorkbook(new File(p.folder, "SQLTestData.xls")).getSheet("NewData");
		assertEquals("item qty", saved.getCell(0, 0).getContents() + " " + saved.getCell(1, 0).getContents());
		assertEquals("pen 7", saved.getCell(0, 1).getContents() + " " + saved.getCell(1, 1).getContents());
	}

	@Test
	public void connectionMistakesAreReportedFailedAndTheRunGoesOn() throws Exception {
		Project p = project("dbmistakes").config("DBPassword", "wrong").script("main.xls", step("dbconnection", "", "connect"),
				step("dbconnection", "", "open"), step("arithmetic", "1,1", "add:x")).run();
		// Both dbconnection actions fail on the rejected login, yet the arithmetic step after them
		// still runs and passes.
		assertEquals(asList("dbconnection Failed", "dbconnection Failed", "arithmetic Passed"), p.rows());
		assertTrue(p.report().contains("Access denied"));
	}

	@Test
	public void mssqlUrlFindsADriverAndFailsToConnect() throws Exception {
		Project p = new Project("mssql").config("DBType", "mssql").config("DBServerName", "127.0.0.1:1")
				.config("DBName", "master").script("main.xls", step("dbconnection", "", "connect")).run();
		assertEquals(asList("dbconnection Failed"), p.rows());
		// No DBPassword and port 1: the missing No suitable driver text shows a driver took the
		// mssql URL, so the failure comes from the connection attempt itself.
		assertFalse(p.report().contains("No suitable driver"));
		assertTrue(p.report(), p.report().contains("TCP/IP connection"));
	}
}
