/*
 * Keyword handlers for a spreadsheet-driven browser test runner: each static method takes the text
 * of a test-script row's cells, resolves references in it, and then drives the browser, the local
 * file system or a database. A "dt_Name" reference is read from the data sheet, whose row 0 holds
 * column headers, and a "#name" reference is read from the shared variable map. The handlers keep
 * no state of their own beyond static fields, here and on SeleniumWebdriverProj_2, so call order
 * matters: importdata loads DTsheet before anything reads it, dbConnection calls DBSetup.dbConnect
 * before the SQL handlers use DBSetup.conn, and loop, endloop and the condition skipper move the
 * script row index j. Most handlers catch their own exceptions and record the outcome through
 * Update_Report, taking a screenshot on failure.
 */
package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;
import com.base.setup.DriverSetup;
import com.galronor.RunTestStandalone;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Statement;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.openqa.selenium.Alert;
import static SeleniumWebdriverProj.SeleniumWebdriverProj_2.*;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import com.base.setup.DBSetup;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Calendar;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import com.prirerix.FunctionLibrary;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;
import jxl.Cell;
import org.openqa.selenium.UnhandledAlertException;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.Select;
import java.awt.AWTException;
import org.openqa.selenium.interactions.Actions;
import java.awt.datatransfer.StringSelection;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import org.json.JSONObject;
import org.openqa.selenium.interactions.Action;
import java.sql.CallableStatement;

public class GenericKeywords extends DriverSetup {

	/**
	 * Handle of the window to return to. newwindow sets it before opening a local-file window, and
	 * switchToWindow("switch") sets it only while it is null. The "parentwindow" action switches
	 * back and clears it, and both close handlers switch to it, so one of the setters must run
	 * first.
	 */
	public static String parentwindow;
	public static String childwindow = "";
	/**
	 * Statement shared by queryExecute and sqlExecute. Each creates it from DBSetup.conn for its
	 * one query and closes it in a finally block, so no statement stays open between steps.
	 */
	public static Statement stmt = null;
	/**
	 * Set by loop to the script row index j on which the loop keyword stands.
	 */
	public static int startrow = 0;
	/**
	 * Set to the current time when setSystemDate starts. The relative words "today", "tomorrow"
	 * and "yesterday", and the log line in its catch block, are all computed from it.
	 */
	public static Date todaysdate = null;
	/**
	 * Text of the last alert read by the alert keyword; a dismiss clears it to null, and popup
	 * also writes it.
	 */
	public static String alerttext = ""; // alert text

	/**
	 * Stream and settings for reading the data workbook. importdata and excelStoreValue open the
	 * stream and close it as soon as the workbook is read, and deletesqldatafile closes it again
	 * before deleting a file.
	 */
	public static FileInputStream fs3 = null;
	public static WorkbookSettings ws3 = null;
	/**
	 * Set by ifConditionSkipper to the row just after a false condition, which is the first row it
	 * skips.
	 */
	public static int skipStepNo;

	/**
	 * File name of the data workbook under TestData/<project>. importdata sets it and
	 * excelStoreValue reads it; while it is still empty, excelStoreValue writes to TestData.xls
	 * instead.
	 */
	public static String xcelpath = "";
	/**
	 * The TestData/<project> folder as computed by the last excelStoreValue.
	 */
	public static String absoluteXcelPath = "";
	/**
	 * Sheet chosen by importdata. Null means the workbook's first sheet, both there and when
	 * excelStoreValue writes and reloads.
	 */
	public static String strSheetName = null;

	/**
	 * Values produced by Func_getSplitArrayValue and read by Func_getarraylength and
	 * Func_getarrayNElement.
	 */
	public static String[] splitArrayVar;
	/**
	 * Set only by Func_getarraylength, so that must be called after the split and before the first
	 * Func_getarrayNElement. Until then it is 0 and every element request fails.
	 */
	public static int lengthofSplitArrayValue;
	/**
	 * One-based cursor for Func_getarrayNElement. It advances on each call and wraps back to 1
	 * past the end.
	 */
	public static int arrloopnum = 1;
	/**
	 * Iteration count last parsed by loop. It is only logged; the count that governs the loop is
	 * kept in loopcount.
	 */
	public static int iconditionloopnum = 0;

	/**
	 * Holds the result name from the d cell of an Arithmetic step ("add:total" gives "total")
	 * until the operation succeeds. It then holds the result text, which is also copied to
	 * GblTextvar.
	 */
	public static String strArithmeticVar; // for arithmatic operation
	/**
	 * Map value substituted for the first "#name" in a queryExecute query; it keeps the value from
	 * the last such query.
	 */
	public static String strsql1;

	/**
	 * Loads the data workbook named by the c cell into SeleniumWebdriverProj_2.DTsheet, which
	 * every "dt_" lookup reads. The file is taken from TestData/<project> under the working
	 * directory. For example, project "Demo" and cell "data.xls" give
	 * <user.dir>/TestData/Demo/data.xls on Mac or Linux. Failures are reported, not thrown.
	 */
	public static void Func_bCellAction_importData(String cCellData) throws Exception {
		try {
			logger.info("In Case Importdata");
			String path = System.getProperty("user.dir");
			logger.info(path);

			// optional sheet name after ';'
			strSheetName = null;
			// "data.xls;Login" selects file "data.xls" and sheet "Login". Without ';' the first
			// sheet is used. The sheet name is kept in the static field, so excelstorevalue
			// writes to and reloads the same sheet.
			if (cCellData.contains(";")) {
				// Only the first two parts are used, so "data.xls;Login;x" still reads sheet
				// "Login".
				String[] sheetName = cCellData.split(";");
				xcelpath = sheetName[0];
				strSheetName = sheetName[1];
				logger.info("Sheet Name is: " + strSheetName);
			} else
				xcelpath = cCellData;
			// Mac and Linux get '/' separators, and every other platform gets '\'. The same choice
			// is repeated wherever this class builds a TestData path.
			Platform current = Platform.getCurrent();
			// to find the platform of the current user
			if (Platform.MAC.is(current) || Platform.LINUX.is(current)) {

				String relativepath = "/TestData/" + RunTestStandalone.strProjectName + "/" + xcelpath;
				path = path + relativepath;

			} else {
				String relativepath = "\\TestData\\" + RunTestStandalone.strProjectName + "\\" + xcelpath;
				path = path + relativepath;
			}
			logger.info("The Testdata Excel is: " + path);

			fs3 = new FileInputStream(new File(path));
			ws3 = new WorkbookSettings();
			// Locale en is set here and again in excelStoreValue, so both reads of the workbook
			// use the same settings.
			ws3.setLocale(new Locale("en", "EN"));
			Workbook DTworkbook = Workbook.getWorkbook(fs3, ws3);
			// The stream is closed right after getWorkbook; the sheet is then read from the
			// returned Workbook object.
			fs3.close();

			// Cleared before the lookup, so a failure in getSheet leaves no sheet from an earlier
			// import in place.
			SeleniumWebdriverProj_2.DTsheet = null;
			if (strSheetName != null)
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(strSheetName);
			else {
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(0);
				logger.info("Test Data imported successfully");
			}

			SeleniumWebdriverProj_2.Update_Report("executed");

		} catch (Exception ex) {
			// The exception is not rethrown. The step is marked failed with a screenshot, and the
			// runner goes on with DTsheet possibly null.
			logger.error("Error occured while importing data file: " + ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
					SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	public static void Func_bCellAction_launchApp(String cCellData, String BrowserType) throws Exception {
		logger.info("In Case LaunchApplication");
		if (cCellData.contains(":")) {
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(":");
			String URL = SeleniumWebdriverProj_2.cCellDataVal[0];
			String strUrlApp = SeleniumWebdriverProj_2.cCellDataVal[1];
			if (URL.equalsIgnoreCase("url")) {
				if (strUrlApp.contains("dt_")) {
					// Only the text between the first and second '_' names the column. "dt_AppUrl"
					// looks for header "AppUrl" and takes row 1 of that column; with no match the
					// cell text stays as it is.
					String[] strURL = strUrlApp.split("_");
					String URLApp = strURL[1];
					SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
					for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
						if (URLApp.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents())) {
							cCellData = SeleniumWebdriverProj_2.DTsheet.getCell(column, 1).getContents();
							logger.info("Data to compare is : " + cCellData);
							break;
						}
					}
				} else if (strUrlApp.substring(0, 1).equalsIgnoreCase("#")) {
					// "#base" is replaced by the map value named "base".
					cCellData = SeleniumWebdriverProj_2.map.get(strUrlApp.substring(1, strUrlApp.length()));
				}
			}
		}

		driver.get(cCellData);
		// On IE, a title containing "Certificate" is taken as the certificate warning page, and
		// the link with id overridelink is clicked through a javascript: URL.
		if (BrowserType.equalsIgnoreCase("IE") && driver.getTitle().contains("Certificate")) {
			driver.navigate().to("javascript:document.getElementById('overridelink').click()");
		}
		SeleniumWebdriverProj_2.Update_Report("executed");
	}

	/**
	 * Prepares a step that acts on a page object. The d cell "action:value" goes into ObjectSet
	 * (lowercased) and ObjectSetVal, and the object named in the c cell is looked up in the
	 * object-repository sheet. Repository rows start at 1: column 0 holds the name, column 1 the
	 * object type and column 2 "locatorType=locator". Only shared fields are set; no element is
	 * touched and success is not reported.
	 */
	public static void Func_bCellAction_perform(String cCellData, String dCellData, Sheet DTsheet, int ORrowcount,
			Sheet ORsheet) throws Exception {
		try {
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
			SeleniumWebdriverProj_2.dCellDataVal = null;
			// ObjectVal is the second ';' segment, e.g. "Page;LoginBtn" gives "LoginBtn", and so
			// does "Page;LoginBtn;10", whose third segment is an explicit wait's timeout. Without
			// ';' there is no second segment and the step fails.
			String ObjectVal = SeleniumWebdriverProj_2.cCellDataVal[1];

			// Without ':' only ObjectSet changes, and ObjectSetVal keeps the value an earlier step
			// left there.
			if (dCellData.contains(":")) {
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The Object Selected Value is :" + SeleniumWebdriverProj_2.ObjectSet);
				logger.info("The Object Selected Value is :" + SeleniumWebdriverProj_2.ObjectSetVal);
			} else {
				SeleniumWebdriverProj_2.ObjectSet = dCellData;
			}
			SeleniumWebdriverProj_2.DTcolumncount = 0;
			// nextInt(13935) gives 0 to 13934, so the value typed is between 11302 and 25236
			// inclusive.
			if (SeleniumWebdriverProj_2.ObjectSetVal.contains("Random_integer")) {
				Random rand = new Random();
				int num = rand.nextInt(13935) + 11302;
				SeleniumWebdriverProj_2.ObjectSetVal = String.valueOf(num);
				logger.info("The Random Number entered is" + SeleniumWebdriverProj_2.ObjectSetVal);
			}
			// Only the column count is recorded here; ObjectSetVal keeps its "dt_" text.
			if (SeleniumWebdriverProj_2.ObjectSetVal.contains("dt_")) {
				logger.info("ORrowcount " + ORrowcount);
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
			}
			// The scan stops at the first case-insensitive name match by pushing k past the end.
			// With no match, ORvalname, ORvalue and ORbCellData keep the previous step's values.
			for (int k = 1; k < ORrowcount; k++) {
				String ORName = ORsheet.getCell(0, k).getContents();
				if (ORsheet.getCell(0, k).getContents().equalsIgnoreCase(ObjectVal)) {
					String[] ORcellData = ORsheet.getCell(2, k).getContents().split("=");

					logger.info("The or name is: " + ORName);
					logger.info("The obj val is: " + ObjectVal);
					SeleniumWebdriverProj_2.ORvalname = ORcellData[0];
					logger.info("The or value name is: " + SeleniumWebdriverProj_2.ORvalname);
					// The locator is everything after the first '=', so later '=' signs survive:
					// "xpath=//a[@id='x']" gives type "xpath" and locator "//a[@id='x']".
					SeleniumWebdriverProj_2.ORvalue = ORsheet.getCell(2, k).getContents()
							.substring(ORcellData[0].length() + 1);
					logger.info("The or value is: " + SeleniumWebdriverProj_2.ORvalue);
					SeleniumWebdriverProj_2.ORbCellData = ORsheet.getCell(1, k).getContents();

					logger.info("Windows object type is : " + SeleniumWebdriverProj_2.ORbCellData);
					k = ORrowcount + 1;
				}

			}
		} catch (Exception ex) {
			logger.error("The Error on Object Selected Value is : " + ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
					SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Moves the driver into a frame or back to the top document. With d cell "SwitchTo", the c
	 * cell lists frames outermost first, such as "main;content". The driver first returns to the
	 * top document and then switches into each listed frame inside the previous one, so the path
	 * always starts from the top. With "defaultcontent" it only returns to the top document.
	 */
	public static void Func_bCellAction_findFrame(String cCellData, String dCellData) throws Exception {

		logger.info("In Case FindFrame");
		try {
			logger.info("The data is: " + cCellData);
			SeleniumWebdriverProj_2.dCellDataVal = null;
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
			int cCellDataValLength = SeleniumWebdriverProj_2.cCellDataVal.length;

			logger.info("Splitting CcellData in Frame case");

			if (dCellData.contains(":")) {
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The value selected is: " + SeleniumWebdriverProj_2.ObjectSetVal);
			} else {
				SeleniumWebdriverProj_2.ObjectSet = dCellData;
			}
			SeleniumWebdriverProj_2.DTcolumncount = 0;
			// The whole d cell is compared, so "SwitchTo:x" matches neither branch, and the step
			// is reported executed without switching.
			if (dCellData.equalsIgnoreCase("SwitchTo")) {

				for (int i = 0; i < cCellDataValLength; i++) {

					if (i == 0)
						driver.switchTo().defaultContent();
					// A part containing '#' is replaced by the map value named by everything after
					// its first character, so "#frm" becomes the value of "frm".
					if (SeleniumWebdriverProj_2.cCellDataVal[i].contains("#")) {
						SeleniumWebdriverProj_2.cCellDataVal[i] = SeleniumWebdriverProj_2.map
								.get(SeleniumWebdriverProj_2.cCellDataVal[i].substring(1,
										SeleniumWebdriverProj_2.cCellDataVal[i].length()));
					}
					logger.info("Spliting done for frame: " + SeleniumWebdriverProj_2.cCellDataVal[i]);
					// Each frame name must match an element's name, id or class and be visible
					// within 120 seconds; the driver switches to that element. The 3 second pause
					// follows each switch.
					WebDriverWait wait = new WebDriverWait(driver, 120);
					WebElement frame = wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@name='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "' or @id='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "' or @class='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "']")));
					driver.switchTo().frame(frame);
					Thread.sleep(3000);
					logger.info("Switching done for frame: " + SeleniumWebdriverProj_2.cCellDataVal[i]);
				}
			} else if (dCellData.equalsIgnoreCase("defaultcontent")) {
				logger.info("Switching to default content");
				driver.switchTo().defaultContent();

			}
			SeleniumWebdriverProj_2.Update_Report("executed");
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
					SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	public static void Func_bCellAction_newwindow(String cCellData, Sheet DTsheet) throws Exception {
		try {

			logger.info("In Function newwindow : ");

			if (cCellData.substring(0, 1).equalsIgnoreCase("#")) {
				cCellData = SeleniumWebdriverProj_2.map.get(cCellData.substring(1, cCellData.length()));
			} else if (cCellData.contains("dt_")) {
				String strpath[] = cCellData.split("_");
				String path = strpath[1];
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
				for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
					if (path.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents())) {
						cCellData = DTsheet.getCell(column, 1).getContents();
						logger.info("Data to compare is : " + cCellData);
						break;
					}
				}
			}

			if (!cCellData.contains("http") && !cCellData.contains("https") && !cCellData.contains("www")) {

				logger.info("Actual URL for new window for local file : " + cCellData);
				WebElement body = driver.findElement(By.tagName("body"));
				// The current window is remembered only in the local-file branch; the window.open
				// branch leaves parentwindow unchanged.
				parentwindow = driver.getWindowHandle();
				body.sendKeys(Keys.CONTROL + "n");
				for (String winHandle : driver.getWindowHandles()) {
					driver.switchTo().window(winHandle);
				}
				driver.get("file:///" + cCellData);
			} else {
				logger.info("Actual URL for new window for URL : " + cCellData);

				// String.format puts the URL in place of %s inside the quoted argument of
				// window.open.
				String script = "window.open('%s','_blank');";
				((JavascriptExecutor) driver).executeScript(String.format(script, cCellData));
			}

			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform)
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
						SeleniumWebdriverProj_2.TScname); // screenshot
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
					SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Writes text to a file. The c cell is "path;content", and each part may be "dt_Name" (row 1
	 * of the data sheet), "#var" (map) or literal text. Without ';' the path stays empty,
	 * substring(0,1) on it throws, and the step is reported failed.
	 */
	public static void Func_bCellAction_createfile(String cCellData, Sheet DTsheet) throws Exception {
		try {
			System.out.println("In Function createfile : ");
			String filepath = "";
			String filecontent = "";
			String filepathlocation = "";
			String filecontentActual = "";
			if (cCellData.contains(";")) {
				String[] cCellDataVal = cCellData.split(";");
				filepath = cCellDataVal[0];
				filecontent = cCellDataVal[1];
			}

			System.out.println("Filepath : " + filepath);
			System.out.println("Filecontent : " + filecontent);

			if (filepath.contains("dt_")) {
				String strpath[] = filepath.split("_");
				String path = strpath[1];
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
				for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
					if (path.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents())) {
						filepathlocation = DTsheet.getCell(column, 1).getContents();
						SeleniumWebdriverProj_2.iflag = 1;
						System.out.println("Data to compare is : " + filepathlocation);
						break;
					}
				}
			} else if (filepath.substring(0, 1).equalsIgnoreCase("#")) {
				filepathlocation = SeleniumWebdriverProj_2.map.get(filepath.substring(1, filepath.length()));
			} else {
				filepathlocation = filepath;
			}

			if (filecontent.contains("dt_")) {
				String strcontent[] = filecontent.split("_");
				String content = strcontent[1];
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
				for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
					if (content.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents())) {
						filecontentActual = DTsheet.getCell(column, 1).getContents();
						System.out.println("Data to compare is : " + filecontentActual);
						break;
					}
				}
			} else if (filecontent.substring(0, 1).equalsIgnoreCase("#")) {
				filecontentActual = SeleniumWebdriverProj_2.map.get(filecontent.substring(1, filecontent.length()));
			} else {
				filecontentActual = filecontent;
			}

			System.out.println("Actual file path : " + filepathlocation);
			System.out.println("Actual file content : " + filecontentActual);

			File file = new File(filepathlocation);
			// FileOutputStream creates the file if needed and truncates an existing one, so
			// earlier content is replaced, not appended to.
			FileOutputStream fop = new FileOutputStream(file);

			if (!file.exists()) {
				file.createNewFile();
			}

			// get the content in bytes
			byte[] contentInBytes = filecontentActual.getBytes();

			// getBytes uses the platform's default character set.
			fop.write(contentInBytes);
			fop.flush();
			fop.close();
			System.out.println("file created : " + filepathlocation);
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform)
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
						SeleniumWebdriverProj_2.TScname); // screenshot
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount,
					SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Opens a loop level. loopsize is the index of the innermost open loop, and endloop treats a
	 * negative value as no loop open, so the first loop uses index 0 and is reported as loop 1.
	 * The count in the c cell may be a number, "#var" or "dt_Name" (row 1 of the data sheet). A
	 * count that does not parse as an integer fails the step before the level's start row is
	 * recorded.
	 */
	@SuppressWarnings({ "unused", "resource" })
	// Keywords used for this automation Framework


	public static void Func_bCellAction_loop(String cCellData)throws Exception {
		try{
			logger.info("In Case Loop");
			startrow= SeleniumWebdriverProj_2.j;
			// Each new loop starts reading the data sheet from row 1; the row is saved per level
			// in dtrownumloop below.
			SeleniumWebdriverProj_2.dtrownum=1;
			SeleniumWebdriverProj_2.loopsize=SeleniumWebdriverProj_2.loopsize+1;		
			logger.info("Loop Size:"+SeleniumWebdriverProj_2.loopsize);
			// arrayresize runs before index loopsize is written whenever a nested level, index 1
			// or more, is opened.
			if(SeleniumWebdriverProj_2.loopsize>=1) {SeleniumWebdriverProj_2.arrayresize();}
			SeleniumWebdriverProj_2.loopflag=1;
			// A '#' count is read from the map, so "#n" with n holding "3" runs three passes.
			if(cCellData.substring(0,1).equalsIgnoreCase("#")){
				cCellData = SeleniumWebdriverProj_2.map.get(cCellData.substring(1,cCellData.length()));
				iconditionloopnum = Integer.parseInt(cCellData);
				logger.info("iConditionloopNum:"+iconditionloopnum);
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			else if(cCellData.contains("dt_")){
				String[] ObjectSetValtableheader = cCellData.split("_");	
				SeleniumWebdriverProj_2.DTcolumncount=SeleniumWebdriverProj_2.DTsheet.getColumns();
				int column = 0;
				String Searchtext = ObjectSetValtableheader[1];
				logger.info("Searchtext: "+Searchtext);
				for(column = 0; column<SeleniumWebdriverProj_2.DTcolumncount;column++){
					if(Searchtext.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents()))
					{
						cCellData=SeleniumWebdriverProj_2.DTsheet.getCell(column, 1).getContents();
						iconditionloopnum = Integer.parseInt(cCellData);
						logger.info("iConditionloopNum:"+iconditionloopnum);
						break;
					}
				}
				// With no matching header, cCellData is still the "dt_" text and parseInt throws.
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			else{
				iconditionloopnum = Integer.parseInt(cCellData);
				logger.info("iConditionloopNum:"+iconditionloopnum);
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			// endloop sets j back to this row to repeat the loop body.
			SeleniumWebdriverProj_2.loopstart[SeleniumWebdriverProj_2.loopsize] = SeleniumWebdriverProj_2.j;
			SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] = 0;
			SeleniumWebdriverProj_2.dtrownumloop[SeleniumWebdriverProj_2.loopsize] =SeleniumWebdriverProj_2.dtrownum;
			SeleniumWebdriverProj_2.Update_Report("loop : Start of loop : " + (SeleniumWebdriverProj_2.loopsize+1));		
			SeleniumWebdriverProj_2.Update_Report("executed");	
		}
		catch (Exception e) {
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}		
	}
	/**
	 * Closes one pass of the innermost loop. The pass counter rises; while it differs from the
	 * target count, j goes back to the loop's start row and the data row moves down by one. For a
	 * count of 3 the data rows are 1, 2 and 3: the first two endloops jump back with dtrownum 2
	 * and then 3, and the third pops the level. The count must be at least 1, because the counter
	 * is compared only after it rises and so never equals 0.
	 */
	public static void Func_bCellAction_endLoop()throws Exception {
		try{
			logger.info("In Case EndLoop");				
			SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] = SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] + 1;
			// loopnum counts every endloop across all loops. It is also the screenshot number and
			// the row that excelStoreValue writes to in later passes.
			SeleniumWebdriverProj_2.loopnum = SeleniumWebdriverProj_2.loopnum + 1;
			if (SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] == SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize])						
			{
				SeleniumWebdriverProj_2.Update_Report("loop : End of Loop : " + (SeleniumWebdriverProj_2.loopsize+1) + " : Loop count : " + SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize]);	
				SeleniumWebdriverProj_2.loopsize--;	
				// Returning to an outer loop restores the data row that level had reached. Leaving
				// the last loop resets the data row to 1 and clears loopflag.
				if(SeleniumWebdriverProj_2.loopsize>=0){
					SeleniumWebdriverProj_2.dtrownum=SeleniumWebdriverProj_2.dtrownumloop[SeleniumWebdriverProj_2.loopsize];			
				}
				else{
					SeleniumWebdriverProj_2.dtrownum=1;
					SeleniumWebdriverProj_2.loopflag=0;
				}
				SeleniumWebdriverProj_2.Update_Report("executed");					
			}
			else					
			{						
				SeleniumWebdriverProj_2.j = SeleniumWebdriverProj_2.loopstart[SeleniumWebdriverProj_2.loopsize];	
				SeleniumWebdriverProj_2.dtrownum=SeleniumWebdriverProj_2.dtrownum+1;
				SeleniumWebdriverProj_2.dtrownumloop[SeleniumWebdriverProj_2.loopsize]=SeleniumWebdriverProj_2.dtrownum;
				SeleniumWebdriverProj_2.Update_Report("loop : End of Loop : " + (SeleniumWebdriverProj_2.loopsize+1) + " : Loop count : " + SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize]);					
			}	
			SeleniumWebdriverProj_2.rowcnt = 1;
		}
		catch (Exception e) {
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}		
	}

	/**
	 * Sets the driver's implicit wait to the c cell's number of seconds. It applies to every later
	 * element lookup until changed, and a non-number fails the step.
	 */
	public static void Func_bCellAction_implicitWait(String cCellData)throws Exception {
		try{
			logger.info("In case Implicitwait");
			int Timeout = Integer.parseInt(cCellData);
			driver.manage().timeouts().implicitlyWait(Timeout, TimeUnit.SECONDS);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		catch(Exception e)  {
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}			
	}
	
	/**
	 * Handles a JavaScript alert through the driver. After a 2 second pause the whole screen is
	 * captured with alertscreenshot, the alert text is stored in alerttext, and the d cell
	 * "dismiss" or "accept" decides which button is used. Any other value leaves the alert open
	 * but still reports executed.
	 */
	public static void Func_bCellAction_alert(String dCellData)throws Exception {
		logger.info("In Case Alert");
		try{
			dCellData.toString();
			Thread.sleep(2000);
			alertscreenshot();
			// The alert is fetched only after the screen capture, so the image shows it still
			// open.
			Alert alert=driver.switchTo().alert();						
			alerttext = alert.getText();	
			logger.info("The Alert Text is"+alerttext);
			Thread.sleep(2000);
			if(dCellData.equalsIgnoreCase("dismiss") ){
				logger.info("In dismiss case");
				alert.dismiss();
				logger.info("ALERT CANCELLED");
				Thread.sleep(2000);
				String strNewWindow = driver.getWindowHandle();

				Thread.sleep(2000);
				driver.switchTo().window(strNewWindow);
				// Clearing alerttext after a dismiss means only accepted alerts leave their text
				// for later steps.
				alerttext = null;
			}			
			else if(dCellData.equalsIgnoreCase("accept")){	
				logger.info(alert.getText());
				alert.accept();
				logger.info("ALERT ACCPETED");
				Thread.sleep(2000);
				String parentWindowHandler = driver.getWindowHandle();
				int WindowsOpened = driver.getWindowHandles().size();
				logger.info("Opened Windows:"+WindowsOpened);
				Set<String> handles =  driver.getWindowHandles();
				// With several windows open after an accept, the driver switches to each handle in
				// turn, 2 seconds apart, and ends on the one the set yields last.
				if(handles.size() >1){
					Iterator<String> iterator= handles.iterator();
					// This 8 second implicit wait stays in force for all later steps.
					driver.manage().timeouts().implicitlyWait(8, TimeUnit.SECONDS);
					while (iterator.hasNext())
					{
						parentWindowHandler = iterator.next();
						Thread.sleep(2000);						
						driver.switchTo().window(parentWindowHandler);  					
					}
				}
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		catch(Exception e)  {
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}
	}
	/**
	 * Saves a full-screen image through AWT under the file name that getFilename puts in
	 * ScreenshotFilename; screenshotflag rises on each call. The parent folder is created first so
	 * that ImageIO.write can create the file.
	 */
	public static void alertscreenshot() throws Exception {

		SeleniumWebdriverProj_2.screenshotflag= SeleniumWebdriverProj_2.screenshotflag+1;
		SeleniumWebdriverProj_2.getFilename(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
		File f = new File(SeleniumWebdriverProj_2.ScreenshotFilename);
		new File(f.getParent()).mkdirs();

		String strfolder = f.getParent() + "\\" + f.getName();
		logger.info(strfolder);
		new File(strfolder).createNewFile();

		// Capture the screen, leaving out the bottom 60 pixels
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		// On a 1920 by 1080 screen the captured rectangle is 1920 by 1020, starting at the
		// top-left corner.
		Rectangle screenSize = new Rectangle(0, 0, toolkit.getScreenSize().width, toolkit.getScreenSize().height-60);

		Robot robot = new Robot();
		BufferedImage bfIimage = robot.createScreenCapture(screenSize);
		logger.info("ScreenshotFilename= " + SeleniumWebdriverProj_2.ScreenshotFilename);
		ImageIO.write(bfIimage, "png", new File(SeleniumWebdriverProj_2.ScreenshotFilename));
	}

	/**
	 * Accepts an alert after a 2 second pause. Errors are only logged, and nothing is written
	 * through Update_Report on success or failure.
	 */
	public static void Func_bCellAction_OkAlert(){
		logger.info("In Case OkAlert");
		try{
			Thread.sleep(2000);
			String text = driver.switchTo().alert().getText();
			logger.info("Alerttext: "+text);
			driver.switchTo().alert().accept();
			logger.info("ALERT ACCPETED");
			String parentWindowHandler = driver.getWindowHandle();
			driver.switchTo().window(parentWindowHandler); 
		}
		catch(Exception e) {
			logger.error(e.getMessage());
		}
	}


	/**
	 * Evaluates the c cell through Func_IfCondition and stores the "true" or "false" text in
	 * ifConditionResult. On false the step is shown red, and ifConditionSkipper moves the row
	 * index past the matching Endcondition. The returned value lands only in the local parameter
	 * j, so the skipper's own change to the static j is what takes effect.
	 */
	public static void Func_bCellAction_condition(String cCellData,int j,Sheet DTsheet) throws Exception{
		try{
			logger.info("In case condition");
			String strConditionStatus = Func_IfCondition(cCellData,DTsheet);
			logger.info(strConditionStatus);
			// ifConditionResult is overwritten by each condition step.
			SeleniumWebdriverProj_2.ifConditionResult = strConditionStatus;
			if(strConditionStatus.equalsIgnoreCase("false"))
			{
				SeleniumWebdriverProj_2.divcolor = "RED";
				SeleniumWebdriverProj_2.Update_Report("executed");
				logger.info("THE STATUS OF Condition is: " + strConditionStatus );	
				j =  ifConditionSkipper(strConditionStatus);
				logger.info(j);
			}
			else{
				SeleniumWebdriverProj_2.divcolor = "GREEN";
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
		}
		catch(Exception e)  {
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}
	}

	/*
	 * Keyword handlers for spreadsheet-driven test steps. All state lives in static fields, so
	 * handlers share it across steps and calls.
	 */
	//////////////////////////////////////////////////////////// If Condition /////////////////////////////////////////////////////////////////////////////////////


	public static String Func_IfCondition(String strConditionArgs,Sheet DTsheet) throws Exception {

		// Evaluates "left;operation;right" from the c cell and returns "true" or "false". Each
		// side may be "dt_Name", "#var" or literal text. The operations are equals, notequals,
		// contains, notcontains, comparetoequal, comparetoafter, comparetobefore, lessthan and
		// greaterthan, matched case-insensitively after trimming. Most branches also store the
		// left side in strActualMsg and the right side in strExpectedMsg. Exceptions are not
		// caught here, so a short cell or an unparsable date fails the calling step.
		String value1, value2, strOperation,ObjectSetValtableheader[],ObjectSetValCh,ObjectSetValCh1;
		
		int column;
		String Searchtext;

		// The local iFlag is the result, 0 for true and 1 for false. The shared iflag below only
		// records whether a data-sheet column was found.
		int iFlag = 1;
		String strReturn = "";

		String strArgs[] = strConditionArgs.split(";");

		value1 = strArgs[0];
		// Fewer than three ';' parts throws here.
		value2 = strArgs[2];
		strOperation = strArgs[1];
		strOperation = strOperation.toLowerCase().trim();
		 
		 ObjectSetValCh="";
		 ObjectSetValCh1="";
		 ObjectSetValCh=strArgs[2];
		 ObjectSetValCh1=strArgs[0];
		 
		 // Row 0 of the data sheet holds headers, so data rows start at 1. The value is read from
		 // row dtrownum, the data row that loop and endloop keep for the current pass.
		 
		 
		// Based on the objectSetVal, Identify the column name from which the correspondence row data to be selected.
		 if (ObjectSetValCh.contains("dt_")){
			 
			 ObjectSetValtableheader=ObjectSetValCh.split("_");
			 DTcolumncount = DTsheet.getColumns();
			 column = 0;
			 
			 Searchtext=ObjectSetValtableheader[1];
			 logger.info("Searchtext: " + Searchtext);
			 iflag = 0;
			 
			 for(column=0; column<DTcolumncount; column++){
				
				 
				 String Requiredcontent = DTsheet.getCell(column,0).getContents();
							
				 if (Searchtext.equalsIgnoreCase(Requiredcontent)){
					 
					 ObjectSetValCh=DTsheet.getCell(column,dtrownum).getContents();
					 strExpectedMsg=ObjectSetValCh;
					 iflag = 1;
					 logger.info("Data to compare is : "+ ObjectSetValCh);
					 break;
				 }
			 }
			 
			 // A missing column sets ORvalname to "exit" and leaves the side as its literal "dt_"
			 // text.
			 if(iflag == 0){
				
				 ORvalname = "exit";
			}
			 
			 value2 = ObjectSetValCh;
			 strExpectedMsg = value2;
			 strActualMsg = value1;
			
		 }
		 
		 
		 if (ObjectSetValCh1.contains("dt_")){
			 
			 ObjectSetValtableheader=ObjectSetValCh1.split("_");
			 DTcolumncount = DTsheet.getColumns();
			 column = 0;
			 
			 Searchtext=ObjectSetValtableheader[1];
			 logger.info("Searchtext: " + Searchtext);
			 iflag = 0;
			 
			 for(column=0; column<DTcolumncount; column++){
				
				 
				 String Requiredcontent = DTsheet.getCell(column,0).getContents();
							
				 if (Searchtext.equalsIgnoreCase(Requiredcontent)){
					 
					 ObjectSetValCh1=DTsheet.getCell(column,dtrownum).getContents();
					 strExpectedMsg=ObjectSetValCh1;
					 iflag = 1;
					 System.out.println("Data to compare is : "+ ObjectSetValCh1);
					 break;
				 }
			 }
			 
			 if(iflag == 0){
				
				 ORvalname = "exit";
			}
			 
			 value1 = ObjectSetValCh1;
			 // After both sides resolve, strExpectedMsg holds the right side again, since the
			 // left-side lookup also wrote it.
			 strExpectedMsg = value2;
			 strActualMsg = value1;
			
		 }
		 
		
		// An empty side makes substring(0,1) throw, so an empty left side can reach the isempty
		// test only through a '#' variable.
		if (value1.substring(0, 1).equalsIgnoreCase("#")) {
			value1 = map.get(value1.substring(1, value1.length()));
			

		}
			
		if (value2.substring(0, 1).equalsIgnoreCase("#")) {
			value2 = map.get(value2.substring(1, value2.length()));
			

		}
		
		logger.info("Variable used in condition statement has value1 : " + value1);
		logger.info("Variable used in condition statement has value2 : " + value2);
        logger.info("Performing operation :" + strOperation);
        
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		
		switch (strOperation) {
		
		case "equals":
			
			// Currency values are parsed with the default locale's currency format. Where the
			// symbol is '$', "$1,234.5" becomes 1234.5 and then "1234.50", which equals "1234.50"
			// or "$1,234.50" on the other side but not "1234.5".
			if (value1 != null && value1.startsWith("$")){
			
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
					value1 = String.format("%.2f", new BigDecimal(value1));
			}
			if (value2 != null && value2.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value2);
				value2 = intvalue.toString();
				value2 = String.format("%.2f", new BigDecimal(value2));
		}
			if (value1 != null && value2!= null) {
				// "isempty" as the right side is true only when the left side is the empty string;
				// otherwise iFlag keeps its starting value 1.
				if (value2.equalsIgnoreCase("isempty")) {
					if (value1.isEmpty()) {				   
					    strExpectedMsg = value2;
					    strActualMsg = value1;
						iFlag = 0;
					}
					
				} else if (value1.equalsIgnoreCase(value2)) {
				    strExpectedMsg = value2;
					strActualMsg = value1;
					iFlag = 0;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				 iFlag = 1;
				 logger.info("Variable used in condition statement has NULL value");
			}
			break;
		
		case "notequals":
		
			if (value1 != null && value2!=null) {
				if (value2.equalsIgnoreCase("isempty")) {
					if (!value1.isEmpty()) {
					    strExpectedMsg = value2;
					    strActualMsg = value1;
						iFlag = 0;
					}
					
				} else if (!value1.equalsIgnoreCase(value2)) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				iFlag = 1;
				logger.info("Variable used in condition statement has NULL value");
		}
			break;
		// contains and notcontains lowercase both sides, so "Total Due" contains "due".
		case "contains":			
			if (value1 != null & value2!=null) {
				if (value1.toLowerCase().contains(value2.toLowerCase())) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				iFlag = 1;
				logger.info("Variable used in condition statement has NULL value");
			}
			break;
		case "notcontains":
			if (value1 != null & value2!=null) {
				if (!value1.toLowerCase().contains(value2.toLowerCase())) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				iFlag = 1;
				logger.info("Variable used in condition statement has NULL value");
			}
			break;
		// The three date operations parse both sides as MM/dd/yyyy. A null side, or text in
		// another pattern, throws out of the method.
		case "comparetoequal":
			Date appdate = sdf.parse(value1);
			Date sysdate = sdf.parse(value2);

			if (appdate.equals(sysdate)) {
				iFlag = 0;
				strExpectedMsg = value2;
				strActualMsg = value1;
			} else {
				iFlag = 1;
				strExpectedMsg = value2;
				strActualMsg = value1;
			}
			break;
		case "comparetoafter":
			Date appdate1 = sdf.parse(value1);
			Date sysdate1 = sdf.parse(value2);

			if (appdate1.after(sysdate1)) {
				iFlag = 0;
				strExpectedMsg = value2;
				strActualMsg = value1;
			} else {
				iFlag = 1;
				strExpectedMsg = value2;
				strActualMsg = value1;
			}
			break;
		case "comparetobefore":
			Date appdate2 = sdf.parse(value1);
			Date sysdate2 = sdf.parse(value2);

			if (appdate2.before(sysdate2)) {
				iFlag = 0;
				strExpectedMsg = value2;
				strActualMsg = value1;
			} else {
				iFlag = 1;
				strExpectedMsg = value2;
				strActualMsg = value1;
			}
			break;
		// Both numeric comparisons try int first and then double, so "9" counts as less than "10"
		// even though it sorts after it as text. A side that is neither makes the result false.
		// Currency text is parsed but, unlike in equals, not rounded to two places.
		case "lessthan":
			if (value1 != null && value1.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
			}
			if (value2 != null && value2.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value2);
					value2 = intvalue.toString();
			}
			
			if (isInteger(value1) && isInteger(value2)) {
				
				if (Integer.parseInt(value1) < Integer.parseInt(value2)) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else if (isDouble(value1) && isDouble(value2)) {
				
				
				
				if (Double.parseDouble(value1) < Double.parseDouble(value2)) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				iFlag = 1;
				strExpectedMsg = value2;
				strActualMsg = value1;
			}
			break;
		case "greaterthan":
			if (value1 != null && value1.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
			}
			if (value2 != null && value2.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value2);
					value2 = intvalue.toString();
			}
			if (isInteger(value1) && isInteger(value2)) {
				if (Integer.parseInt(value1) > Integer.parseInt(value2)) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else if (isDouble(value1) && isDouble(value2)) {
				if (Double.parseDouble(value1) > Double.parseDouble(value2)) {
					iFlag = 0;
					strExpectedMsg = value2;
					strActualMsg = value1;
				} else {
					iFlag = 1;
					strExpectedMsg = value2;
					strActualMsg = value1;
				}
			} else {
				iFlag = 1;
				strExpectedMsg = value2;
				strActualMsg = value1;
			}
			break;
			
		// An unknown operation returns "false".
		default:
			logger.info("Please provide correct operation to condition statement");
			iFlag = 1;
			break;
		}

		// The result is returned as text, and callers compare it with equalsIgnoreCase("false").
		if (iFlag == 0) {
			strReturn = "true";
			logger.info("Returning TRUE for if  condition");
		} else {
			strReturn = "false";
			logger.info("Returning FALSE for if  condition");
		}

		return strReturn;
	}
/////////////////////////////////////////////////////////////////Condition If Skipper/////////////////////////////////////////////////////////////////////////////////
	
	public static int ifConditionSkipper(String strifConditionStatus) throws Exception {
		// Skips the rows of a false condition block. Starting after the condition row, it reads
		// each row's keyword in column 1 of the script sheet and counts nested "Condition" rows
		// against "Endcondition" rows, stopping at the Endcondition that balances them. Skipped
		// rows are reported "skip" and each Endcondition "executed", with Action and the cell
		// fields set from that row first. It returns j, left on the matching Endcondition row; any
		// exception during the scan is only logged.
		try{
		logger.info("Inside condition skipper");
		int intIfConditionCount = 1;
		int intIfEndConditionCount = 0;

		logger.info("The String if condtion status is: " + strifConditionStatus);
		if (strifConditionStatus.equalsIgnoreCase("false")) {
			int intLogicStartRow = j;
			skipStepNo=intLogicStartRow + 1;
			logger.info("Start Logic Row is:" + intLogicStartRow);
			while (true) {
				logger.info("IN WHILE loop of condition skipper");
				j = j + 1;

				logger.info("The value of Rowcount is:" + j);
				// Column 1 of the script sheet holds each row's keyword, column 2 its c cell, and
				// column 5 the f cell read for the skip report.
				String strKeyword = TScsheet.getCell(1, j).getContents();
				logger.info(strKeyword);
				if (strKeyword.equalsIgnoreCase("Condition")) {
					logger.info(strKeyword);
					intIfConditionCount = intIfConditionCount + 1;
				}
				if (strKeyword.equalsIgnoreCase("Endcondition")) {
					cCellData="";
					Action = "endcondition";
					Update_Report("executed");
					intIfEndConditionCount = intIfEndConditionCount + 1;
					// For a false condition on row 5, with an inner Condition on row 6 and
					// Endcondition rows 8 and 9, both counts reach 2 at row 9 and the scan stops
					// there.
					if (intIfConditionCount == intIfEndConditionCount)
						break;
				} else {
					Action = strKeyword;
					cCellData = TScsheet.getCell(2, j).getContents();
					fCellData = TScsheet.getCell(5, j).getContents();
					Update_Report("skip");
				}

			}
		}
		
		}
		catch (Exception ex) {
			logger.error("The Exception is " + ex.getMessage());
			}
		return j;
	}
	
	/**
	 * Uses the same comparison as condition, but a false result is reported as a failed step with
	 * a screenshot, and no rows are skipped. The parameter j is only logged.
	 */
	public static void Func_bCellAction_verify(String cCellData,int j , Sheet DTsheet) throws Exception{
	 	try{
	 		logger.info("In case verify");
			String strConditionStatus = GenericKeywords.Func_IfCondition(cCellData,DTsheet);//Function to compare values...
			logger.info(strConditionStatus);
			
			if (strConditionStatus.equalsIgnoreCase("false")) {
				
				divcolor = "RED";
				
				
				screenshot(loopnum,TScrowcount,TScname);//Function to take the screenshot...
				Update_Report("failed");
				
				logger.info("THE STATUS OF Condition is: "+strConditionStatus);
				logger.info(j);
				
			}else{
				divcolor = "GREEN";
				Update_Report("executed");
	 		}
			
		
		}
	 	catch (Exception ex) {
			logger.error(ex.getMessage());
			
			screenshot(loopnum,TScrowcount,TScname);
			Update_Report("failed",ex);
			}
	}
	
	/**
	 * Switches between browser windows according to the d cell, always after a 5 second pause.
	 * "switch" records the current window as parentwindow when none is recorded, then switches to
	 * each other handle in turn, pausing 5 seconds per handle, so it ends on the last non-parent
	 * handle the set yields. "parentwindow" goes back to the recorded window and clears it, so the
	 * next "switch" records a new one. An unknown value fails the step.
	 */
	public static void Func_bCellAction_switchToWindow(String dCellData) throws Exception{
	
		logger.info("In Case switchtowindow");
		try {

			String NewWindow;
			int count = 1;
			Thread.sleep(5000);
			if (dCellData.equalsIgnoreCase("switch")) {
				// A recorded parentwindow is kept, so repeated "switch" steps all treat the same
				// first window as the parent.
				if (parentwindow ==null){
					parentwindow = driver.getWindowHandle();
					logger.info("Parentwindow : " + parentwindow);}
				Set<String> list_Windows = driver.getWindowHandles();
								
				for (Iterator<String> it = list_Windows.iterator(); it.hasNext();) {
					logger.info("Count: " + count);
					NewWindow = it.next();
					logger.info("Window " + count + ":" + NewWindow);
					if (!(NewWindow.equals(parentwindow))) {
						driver.switchTo().window(NewWindow);
					}
					Thread.sleep(5000);

					count = count + 1;

					// BrowserType here is the shared field, not a parameter. On IE, each visited
					// window showing the certificate warning page is clicked through.
					if (BrowserType.equalsIgnoreCase("IE")) {
						if (driver.getTitle().contains("Certificate")) {
							driver.navigate().to("javascript:document.getElementById('overridelink').click()");
						}

					}
				}
				Update_Report("executed");
			}else if (dCellData.equalsIgnoreCase("switchtodefaultcontent")) {
				
				logger.info("Switch To default content");
				driver.switchTo().defaultContent();
				Update_Report("executed");
				
			}else if (dCellData.equalsIgnoreCase("activeelement")) {
				
					logger.info("Switch To Active Element");
					driver.switchTo().activeElement();
					Update_Report("executed");
					
			}else if (dCellData.equalsIgnoreCase("windowURL")) {
						
						logger.info("Switch To Window using url");
						// The current URL is shown by the current window: switching to its handle
						// leaves any frame for that window's top document.
						driver.switchTo().window(driver.getWindowHandle());
						Update_Report("executed");
						
			}else if (dCellData.equalsIgnoreCase("parentwindow")) {
				
							logger.info("Switch To Parent Window  : " + parentwindow);
							// Needs parentwindow from an earlier "switch" or newwindow step; after
							// a "parentwindow" step it is null until set again.
							driver.switchTo().window(parentwindow);
							parentwindow = null;
							Update_Report("executed");
								
								
			}else  {
				logger.info("The Unable to find 'switch' keyword");
				screenshot(loopnum,TScrowcount,TScname);
				Update_Report("failed");
			}
								
			}
			
		catch (Exception ex) {
						logger.error(ex.getMessage());
						screenshot(loopnum,TScrowcount,TScname);
						Update_Report("failed", ex);
				
			}
	}	
	

	/**
	 * "close" closes the current window and switches to parentwindow. "closechildwindow" closes
	 * the first handle that is not parentwindow and then switches back. Both need parentwindow to
	 * have been recorded by newwindow or switchToWindow, and with several child windows only one
	 * is closed per call.
	 */
	public static void Func_bCellAction_closeWindow(String dCellData) throws Exception{

		logger.info("In Case closewindow");
		try
		{
			if(dCellData.equalsIgnoreCase("close"))
			{
				driver.close();
				logger.info("Window closed");

				// After close the driver has no current window until it switches, so the switch to
				// parentwindow must come before getCurrentUrl.
				driver.switchTo().window(parentwindow);
				logger.info("After switching to parent Window");

				//Printing Current location for Parent
				String CurWindow = driver.getCurrentUrl();
				logger.info("Current window is: "+CurWindow);
				//Update Report
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else if(dCellData.equalsIgnoreCase("closechildwindow"))
			{
				Set<String> allWindowHandles = driver.getWindowHandles();

				for(String strChildwindow : allWindowHandles)
				{
					// Only the first non-parent handle in the set's order is closed, because of
					// the break.
					if(!strChildwindow.equals(parentwindow))
					{
						driver.switchTo().window(strChildwindow).close();
						logger.info("Child Window closed");
						break;
					}
				}
				driver.switchTo().window(parentwindow);
				logger.info("After switching to parent Window");

				//Printing Current location for Parent
				String CurWindow = driver.getCurrentUrl();
				logger.info("Current window is: "+CurWindow);

				//Update Report
				SeleniumWebdriverProj_2.Update_Report("executed");			
			}
			else
			{
				logger.info("Unable to find 'close' or 'closechildwindow' Action");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		}
	}

	/**
	 * Same as the closechildwindow branch of Func_bCellAction_closeWindow, but any other d cell
	 * fails the step.
	 */
	public static void Func_bCellAction_closechildWindow(String dCellData) throws Exception
	{
		logger.info("In Case close child window");
		try
		{
			if(dCellData.equalsIgnoreCase("closechildwindow"))
			{
				Set<String> allWindowHandles = driver.getWindowHandles();

				for(String strChildwindow : allWindowHandles)
				{
					if(!strChildwindow.equals(parentwindow))
					{
						driver.switchTo().window(strChildwindow).close();
						logger.info("Child Window closed");
						break;
					}
				}
				driver.switchTo().window(parentwindow);
				logger.info("After switching to parent Window");

				//Printing Current location for Parent
				String CurWindow = driver.getCurrentUrl();
				logger.info("Current window is: "+CurWindow);
				//Update Report
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.info("Unable to find 'closechildwindow' keyword");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		}		
	}

	/**
	 * Connects to the database when the action is "connect".
	 * 
	 * @param cCellData
	 * @param dCellData
	 * @param DTsheet
	 * @throws Exception
	 */
	public static void Func_bCellAction_dbConnection(String cCellData,String dCellData,Sheet DTsheet) throws Exception
	{
		try
		{
			logger.info("In Case DBConnect");
			logger.info("The data is: "+cCellData);
			SeleniumWebdriverProj_2.dCellDataVal = null;

			//DBUrl, Username, password Must be provided in the testdata sheet for connecting to Database
			String[] ObjectSetValCh = {"DBURLNotFound","DBUserNameNotFound","DBPasswordNotFound"};
			if(dCellData.contains(":"))
			{
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The value selected from dropdown is:" +SeleniumWebdriverProj_2.ObjectSetVal);
			}
			else
			{
				SeleniumWebdriverProj_2.ObjectSet = dCellData;
			}

			SeleniumWebdriverProj_2.DTcolumncount=0;

			if(ObjectSetValCh.toString().contains("NotFound"))
			{
				logger.info("DBUrl,Username, password must be provided in testdata to connect to DB");
			}
			else if(dCellData.equalsIgnoreCase("connect"))
			{
				// The whole d cell must be "connect". The server, type, name, user and password
				// come from fields on SeleniumWebdriverProj_2, not from the cells.
				DBSetup.dbConnect(SeleniumWebdriverProj_2.DBServerName,SeleniumWebdriverProj_2.DBType,SeleniumWebdriverProj_2.DBName,SeleniumWebdriverProj_2.DBUserName,SeleniumWebdriverProj_2.DBPassword);
			}
			else
			{
				logger.info("Unable to fine connect keyword on Action Column in Test Script");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		}
	}





	/**
	 * Runs one SQL statement through a fresh statement on DBSetup.conn when the d cell's action
	 * part is "execute", after substituting "#var" map values and "dt_Name" data-sheet values into
	 * the query as quoted text. With "execute:update" it runs an update and returns true when at
	 * least one row changed. Otherwise it runs a query; if there is a first row, it writes the
	 * requested columns to SQLTestData.xls and returns true. Success is not reported here but left
	 * to the caller; failures are reported.
	 */
	public static boolean Func_bCellAction_queryExecute(String cCellData,String dCellData,Sheet DTsheet) throws Exception {
		logger.info("In Case queryexec");
			String sql1 = null;
			boolean report=false;
			SeleniumWebdriverProj_2.dCellDataVal = null;
			SeleniumWebdriverProj_2.QueryResultValue = null;		
			//Column Value from excel
			logger.info("The data is:  " + cCellData);
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");						
			logger.info("Query is: "+ SeleniumWebdriverProj_2.cCellDataVal[0]);
			//Action Value from excel//column name
			// Without a colon, ObjectSetVal is cleared, so a value from an earlier step cannot
			// make the update/select choice below.
			if(dCellData.contains(":"))
			{
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal=SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("Object Set Val: "+SeleniumWebdriverProj_2.ObjectSetVal);				
			}
			else
			{
				SeleniumWebdriverProj_2.ObjectSet = dCellData;
				SeleniumWebdriverProj_2.ObjectSetVal = "";
				logger.info("ObjectSet: "+ SeleniumWebdriverProj_2.ObjectSet);								
			}
							
			SeleniumWebdriverProj_2.DTcolumncount=0;
			// Any other action returns false without running anything or reporting.
			if(SeleniumWebdriverProj_2.ObjectSet.equalsIgnoreCase("execute"))
			{
				logger.info("In execute result set");
			try
			{
				ResultSet rs = null;
				logger.info("In ResultSet");
				stmt = DBSetup.conn.createStatement();
				logger.info("In SQL Statement");
				String sql = SeleniumWebdriverProj_2.cCellDataVal[0];
				String finalquery = null;
				 String[] arrlst = new String[0];
				 String[] arrlstValue = new String[0];
				 
				 if((sql.contains("#"))&&(sql.contains("dt_")))
				 {
					 logger.info("Both # and Dt_ are Present...");
					 logger.info("SQL Query having '#' ");
					 // In the combined branch only the first "#name" is replaced, while every
					 // "dt_Name" found in a ';' part is replaced throughout the query. "dt_"
					 // values come from row 1 of the data sheet, not from the current loop row.
					 String strtempsql[]  = sql.split("#");				
					 String strtemp1sql = strtempsql[1];
					 int index1 = strtemp1sql.indexOf(" ");
					 
					 if(index1>-1)
					 {			  
						 String temp2 = strtemp1sql.substring(0, index1);
						 sql1 = temp2;	
						 strsql1 = SeleniumWebdriverProj_2.map.get(temp2);
						 arrlst = ArrayUtils.add(arrlst, "#"+sql1);
						 arrlstValue = ArrayUtils.add(arrlstValue, "'"+strsql1+"'");
					 }	
					 else{
							
							strsql1 = SeleniumWebdriverProj_2.map.get(strtemp1sql);
							arrlst = ArrayUtils.add(arrlst, "#"+strtemp1sql);
							arrlstValue = ArrayUtils.add(arrlstValue, "'"+strsql1+"'");				
						}
						
						logger.info("SQL Variable Data :"+strsql1);
					 
				 
					
						// These hold the looked-up values, one per ';' part.
						String[] ObjectSetValCh = new String[SeleniumWebdriverProj_2.cCellDataVal.length];
						for(int i=0;i<SeleniumWebdriverProj_2.cCellDataVal.length;i++)
						{ 		if(SeleniumWebdriverProj_2.cCellDataVal[i].contains("dt_"))
							 {
							 							 
							  // Parts without "dt_" are passed over. Only the text after the
							  // first "dt_" is used.
							  String ObjectSetValtableheader[] = SeleniumWebdriverProj_2.cCellDataVal[i].split("dt_");
							  SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
							  String Searchtext=ObjectSetValtableheader[1];							
							  int index = Searchtext.indexOf(" ");
							  
							  if(index>-1)
								 {			  
									 String temp2 = Searchtext.substring(0, index);
									 
									 Searchtext = temp2;	
									 logger.info("Searching column name : "+Searchtext);
									 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
									 	{
										  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
										  {
											  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
											  SeleniumWebdriverProj_2.iflag=1;
											  logger.info("Data in above column is : "+ObjectSetValCh[i]);
											  arrlst = ArrayUtils.add(arrlst, "dt_"+Searchtext);
											  arrlstValue = ArrayUtils.add(arrlstValue, "'"+ObjectSetValCh[i]+"'");
											  break;										  
											 }
										 }
								 }
								 else
								 {
									 logger.info("Searching column name : "+Searchtext);
									 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
									 	{
										  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
										  {
											  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
											  SeleniumWebdriverProj_2.iflag=1;
											  logger.info("Data in above column is : "+ObjectSetValCh[i]);
											  arrlst = ArrayUtils.add(arrlst, "dt_"+Searchtext);
											  arrlstValue = ArrayUtils.add(arrlstValue, "'"+ObjectSetValCh[i]+"'");
											  break;										  
											 }
										 }
									 
								 }
								  
							  
				 }							 	
						}
						// replaceEach swaps each recorded token, such as "#custId" or "dt_Region",
						// for its quoted value in one pass over the query.
						sql = StringUtils.replaceEach(sql, arrlst, arrlstValue);
						logger.info("SQL Query after getting Value:"+sql);
				}
				 else if(sql.contains("#"))
				 {
					 logger.info("SQL Query having '#' ");
					 // Only the first "#name" is substituted. A name runs up to the next space,
					 // and the text after it is kept as it is.
					 String strtempsql[]  = sql.split("#");									 
					 String strtemp1sql = strtempsql[1];
					 
					 int index1 = strtemp1sql.indexOf(" ");
					 
					 
					 if(index1>-1)
					 {			  
						 String temp2 = strtemp1sql.substring(0, index1);
						 String temp3 = sql.substring(strtempsql[0].length() + 1 + index1);
						 
						 sql1 = temp2;	
						 strsql1 = SeleniumWebdriverProj_2.map.get(temp2);
						 // Text before '#', the quoted value, then the rest of the query after the
						 // name. For example, "where id=#custId and x=1" becomes "where
						 // id='<value>' and x=1".
						 finalquery = strtempsql[0]+"'"+strsql1+"'"+temp3;
					}
					else{
						
								strsql1 = SeleniumWebdriverProj_2.map.get(strtemp1sql);
								// A name at the very end of the query, as in "where id=#custId",
								// is quoted with nothing after it.
								finalquery = strtempsql[0]+"'"+strsql1+"'";		
							}
						
								logger.info("SQL Variable Data :"+strsql1);
								logger.info("Final  Query is:"+finalquery);
								sql = finalquery;
						
				   }
				else if(sql.contains("dt_"))
				{				
					String ObjectSetValCh[] = new String[SeleniumWebdriverProj_2.cCellDataVal.length];
					// In this branch every ';' part must contain "dt_", because each part's text
					// after "dt_" is read, and the query is rebuilt from that part. With a single
					// part, "select * from t where id=dt_Id and a=1" becomes "select * from t
					// where id='<row 1 value>' and a=1".
					for(int i=0;i<SeleniumWebdriverProj_2.cCellDataVal.length;i++)
					{ 		
						if(sql.contains("dt_"))
						 {							
						  String ObjectSetValtableheader[] = SeleniumWebdriverProj_2.cCellDataVal[i].split("dt_");
						  SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
						  String Searchtext=ObjectSetValtableheader[1];							
						  int index = Searchtext.indexOf(" ");
						  
						  if(index>-1)
							 {			  
								 String temp2 = Searchtext.substring(0, index);
								 String temp3 = Searchtext.substring(index);
								 
								 Searchtext = temp2;	
								 logger.info("Searching column name : "+Searchtext);
								 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
								 	{
									  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
									  {
										  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
										  SeleniumWebdriverProj_2.iflag=1;
										  logger.info("Data in above column is : "+ObjectSetValCh[i]);
										  sql=ObjectSetValtableheader[0]+"'"+ObjectSetValCh[i]+"'"+temp3;
										  break;										  
										 }
									 }
							 }
						  else								 
						  {

							 logger.info("Searching column name : "+Searchtext);
							 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
							 	{
								  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
								  {
									  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
									  SeleniumWebdriverProj_2.iflag=1;
									  logger.info("Data in above column is : "+ObjectSetValCh[i]);
									  sql=ObjectSetValtableheader[0]+"'"+ObjectSetValCh[i]+"'";
									  break;										  
									 }
								 }
							 
						  }							 	
						}
			     	}
				}	
				logger.info("SQL Query after getting Value:"+sql);
				
				// Only "update" as the d cell's value part runs executeUpdate; every other value,
				// including none, runs a query.
				if (SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("update")){
					
					int rows = stmt.executeUpdate(sql);
					logger.info("Rows impacted : " + rows );
					if(rows > 0){
						report = true;
						}
					else{
						report = false;
						}
				}
	          
	        else
	        {
	        	logger.info("In SQL Execute Query");
	            rs = stmt.executeQuery(sql);
	            logger.info("In Result Set");
	            // Only the first result row is read.
	            boolean hasResult = rs.next();
	            logger.info("In  rs.next()");
	            // A query returning no rows writes no file and returns false, and an existing
	            // SQLTestData.xls from an earlier query is left as it was.
	            if (hasResult)
	            {    
	                //Blank workbook
	                 HSSFWorkbook wb=new HSSFWorkbook();
	                //Create a blank sheet
	                 HSSFSheet sheet =wb.createSheet("NewData");
	                 //create the Headers for rows
	                 
	                  int index = 1;
	                  // Row 0 of the written sheet holds the column names from the d cell, and row
	                  // 1 holds the first result row's values.
	                  int headindex = 0;
	                  
	                 //Data row below the header
	                 HSSFRow row=sheet.createRow(index);
	                 
	                 //Setting index to the top row
	                 HSSFRow rowhead=sheet.createRow(headindex);
	                 
		             	
					 
					  // A list of names is read by position 1..n; a single name is read by
					  // label.
					  if(SeleniumWebdriverProj_2.ObjectSetVal.contains(","))
					  {
						  logger.info("Object Set Val has more than one values");
						  String tempvar = SeleniumWebdriverProj_2.ObjectSetVal;				   
						  String temp[] =  tempvar.split(",");
						  for(int i=0;i<temp.length;i++)
						  {
							
							  rowhead.createCell(i).setCellValue(temp[i]);					     
				    	   	  logger.info(temp[i]+"\n");
						  }					 
					 				 
						  for(int j=1;j<temp.length+1;j++)
						  {
				    	   	 // With "execute:a,b" the columns are read by position, so the first
				    	   	 // two result columns fill the sheet under headers "a" and "b"
				    	   	 // whatever their real names. QueryResultValue ends as the last value
				    	   	 // read.
				    	   	 SeleniumWebdriverProj_2.QueryResultValue=rs.getString(j);
				    	   	 logger.info(SeleniumWebdriverProj_2.QueryResultValue+" "+"\t");
				    	   	 row.createCell(j-1).setCellValue(SeleniumWebdriverProj_2.QueryResultValue);			    	   	 
						  }
					  }
					  else
					  {					
							  rowhead.createCell(0).setCellValue(SeleniumWebdriverProj_2.ObjectSetVal);					     				    	   	  
							  // A single name is read by column label, so it must match a column
							  // name or alias in the query.
							  SeleniumWebdriverProj_2.QueryResultValue=rs.getString(SeleniumWebdriverProj_2.ObjectSetVal);
				    	   	  row.createCell(0).setCellValue(SeleniumWebdriverProj_2.QueryResultValue);
				    	   	 logger.info("Query Result: "+SeleniumWebdriverProj_2.QueryResultValue);
					  }
					  //write this workbook to disk
					  Platform current = Platform.getCurrent();
					  String path = System.getProperty("user.dir");
					  if (Platform.MAC.is(current) || Platform.LINUX.is(current)){
					 	String relativepath = "/TestData/" + RunTestStandalone.strProjectName + "/" + "SQLTestData.xls";	
						path = path + relativepath;
							
					  }
					  else
					  {
						  //windows os
						String relativepath = "\\TestData\\" + RunTestStandalone.strProjectName + "\\" + "SQLTestData.xls";	
						path = path + relativepath;
				    	
					  }
					  // The file under TestData/<project> is created or replaced on each
					  // successful query, so only the latest result is kept.
					  FileOutputStream fileOut = new FileOutputStream(path);
					           wb.write(fileOut);
					           fileOut.close();
					           logger.info("Data is saved in excel file.");
					           report = true;
	                 		}
	             else
	             {  
	            	 logger.info("Resultset return zero or null ");
		        	report = false;
	             }
		          rs.close();
	        }				
			}
			catch (SQLException se)
			{
				logger.error(se.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", se);				
			}
		
			catch (Exception e)
			{
				logger.error(e.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", e);
				
			}
			finally
			{				
				// The statement is closed whatever happened, and a failure while closing is
				// ignored.
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (SQLException se2)
				{
					
				}
			}
		}	
		return report;
			}

	/**
	 * With d cell "setdate", computes a date and runs "cmd /C date <date>" in the Windows command
	 * shell to change the machine's date. A one-part c cell is "today", "tomorrow" or "yesterday",
	 * formatted MM-dd-yy. A two-part cell is "#var;nextday", "#var;sameday" or "#var;prevday",
	 * where the variable holds an MM/dd/yyyy date.
	 */
	public static void Func_bCellAction_setSystemDate(String cCellData,String dCellData) throws Exception {
			logger.info("In Case setsystemdate");
			// todaysdate is taken before the try, so the catch block can use it.
			todaysdate = new Date();
			logger.info("Todays Date is : "+todaysdate);
			DateFormat sysdateFormat = new SimpleDateFormat("MM-dd-yy");
			DateFormat appDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			try
			{
				
			logger.info("The data is: " + cCellData);
			if(dCellData.equalsIgnoreCase("setdate"))
			{
				SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");						
				int cCellDataLength = SeleniumWebdriverProj_2.cCellDataVal.length;
				String dateOnUI = "";
				String setSysdatetoDate = "";				
				String dateOnUiVal = "";
				if(cCellDataLength ==1){
					dateOnUI = SeleniumWebdriverProj_2.cCellDataVal[0];
					setSysdatetoDate = SeleniumWebdriverProj_2.cCellDataVal[0];
					dateOnUiVal = SeleniumWebdriverProj_2.cCellDataVal[0];
					Calendar cal = Calendar.getInstance();
					Date date = todaysdate;
					cal.setTime(date);
				
					// Any other single word is passed to the date command as it stands.
					if(setSysdatetoDate.equalsIgnoreCase("today"))
					{
						dateOnUiVal = sysdateFormat.format(date);
						logger.info("Date var is set to todays date: " + dateOnUiVal);
					}
				
					else 
						if(setSysdatetoDate.equalsIgnoreCase("tomorrow"))
						{					
							 cal.add(Calendar.DATE, 1);
					         dateOnUiVal = sysdateFormat.format(cal.getTime());
					         System.out.println("Date var is set to tomorrow's date: " + dateOnUiVal);
						}
					else 
		               	if(setSysdatetoDate.equalsIgnoreCase("yesterday"))
		               	{
		               		cal.add(Calendar.DATE, -1);
					        dateOnUiVal = sysdateFormat.format(cal.getTime());
					        System.out.println("Date var is set to yesterday's date: " + dateOnUiVal);
		               	}		               			          
					
				}
				else{
					    dateOnUI = SeleniumWebdriverProj_2.cCellDataVal[0];
						setSysdatetoDate = SeleniumWebdriverProj_2.cCellDataVal[1];										
						dateOnUiVal="";
						// The first part must start with '#'; otherwise the date text stays empty,
						// parse throws, and the step is reported failed.
						if (dateOnUI.substring(0, 1).equalsIgnoreCase("#")) 
						{							
							dateOnUiVal = SeleniumWebdriverProj_2.map.get(dateOnUI.substring(1, dateOnUI.length()));
						}
						// Dates from the map are parsed as MM/dd/yyyy, and the offset results are
						// written back in that same pattern, unlike the one-part forms.
						Date date = appDateFormat.parse(dateOnUiVal);  
						dateOnUiVal = sysdateFormat.format(date);
						Calendar cal = Calendar.getInstance();							
						logger.info("Date on UI is:" + dateOnUiVal);
						cal.setTime(date);						
						// Calendar.add moves across month and year ends, so nextday after the last
						// day of a month gives the first day of the next month.
						if(setSysdatetoDate.equalsIgnoreCase("nextday")){							
							 cal.add(Calendar.DATE, 1);
					         dateOnUiVal = appDateFormat.format(cal.getTime());
					         System.out.println("Date var is set to: " + dateOnUiVal);
						}
						else if(setSysdatetoDate.equalsIgnoreCase("sameday"))
						{
							
							logger.info("In case sameday: "+date);
							cal.setTime(date);
							dateOnUiVal = appDateFormat.format(cal.getTime());
							System.out.println("Date var is set to: " + dateOnUiVal);
						}	
						else if(setSysdatetoDate.equalsIgnoreCase("prevday"))
						{
							
							cal.add(Calendar.DATE, -1);
							dateOnUiVal = appDateFormat.format(cal.getTime());
							System.out.println("Date var is set to: " + dateOnUiVal);
						}
						else{							
							System.out.println("Invalid day. Day should be specify like prevday,sameday and nextday ");							
							date = SeleniumWebdriverProj_2.cur_dt;							
							dateOnUiVal = sysdateFormat.format(date);	
							System.out.println("Date var is set to: " + dateOnUiVal);
						}						
				}
	            
				// to set a local date
				Thread.sleep(2000);
				// exec returns once the process starts, so the 4 second pause gives the date
				// change time before the next step.
				Runtime.getRuntime().exec("cmd /C date " + dateOnUiVal);
				Thread.sleep(4000);
				logger.info("System date is set to " + dateOnUiVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.info("Action should be mentioned as setdate");
				// Any d cell other than "setdate" is reported with this status text instead of
				// "failed", and no date is changed.
				SeleniumWebdriverProj_2.Update_Report("Action field is not valid");
			}
			}

			catch(Exception e)
			{
				logger.error("Exception is: " +e.getMessage());
				Date date = todaysdate;					
				String dateOnUiVal = sysdateFormat.format(date);
				System.out.println("Date var is set to todays date: " + dateOnUiVal);
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", e);						
			}			

			
		}
	

	/*
	 * Keyword handlers that the spreadsheet runner calls one step at a time. Each handler reads and
	 * writes static fields on SeleniumWebdriverProj_2 and reports its own result through
	 * Update_Report.
	 */
	// Case for screenshot options i.e. Perform/storevalue/check
	public static void Func_bCellAction_screenCaptureOption(String cCellData) throws Exception{
		
		// Turns on extra screenshots: "perform" after actions, and "storevalue" and "check" for
		// the steps that read those flags, in any mix such as "perform;check". This method only
		// ever sets the flags to true and never turns them off. Unknown words are ignored.
		String[] sco = null;
		logger.info("In case screencaptureoption");
		sco = cCellData.split(";");	
			
		for(int s=0;s<sco.length;s++){
			if(sco[s].equalsIgnoreCase("perform")){
				SeleniumWebdriverProj_2.captureperform=true;
			}
			if(sco[s].equalsIgnoreCase("storevalue")){
				SeleniumWebdriverProj_2.capturestorevalue=true;
			}
			if(sco[s].equalsIgnoreCase("check")){
				SeleniumWebdriverProj_2.capturecheckvalue=true;
			}
			
		}
		SeleniumWebdriverProj_2.Update_Report("executed");
	}
	
	// Case for Verify List Data
	public static void Func_bCellAction_verifydatalist(String cCellData, Sheet DTsheet, Sheet ORsheet) throws Exception {
		
		// Checks a list of page elements against a data-sheet column. The c cell is
		// "type;objectName;dt_Column". The object's locator from the repository is used as an
		// XPath whatever its locator type, and the column's cells below the header are the
		// expected texts. Exceptions before the check are not caught here and propagate to the
		// caller.
		logger.info("In Case verifydatalist");
		logger.info("The data is" + cCellData);
		
		// Data without ';' has no object name, and reading it below fails the step.
		SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
		SeleniumWebdriverProj_2.dCellDataVal = null;
		// ObjectVal2 keeps everything after the first ';' and is only logged.
		String ObjectVal2=cCellData.substring(SeleniumWebdriverProj_2.cCellDataVal[0].length()+1,cCellData.length());
		String objtype=SeleniumWebdriverProj_2.cCellDataVal[0];
		String objname=SeleniumWebdriverProj_2.cCellDataVal[1];
		String dtcolname=SeleniumWebdriverProj_2.cCellDataVal[2];
		logger.info("Object Value 2 "+ObjectVal2);
		logger.info("Object Type : "+objtype);
				
		// Row 0 of the object sheet is the header. Column 0 holds the object name and column 2
		// holds "type=locator". A name that is not there leaves ORvalue null and the step fails.
		SeleniumWebdriverProj_2.ORvalue = null;
		for(int k=1;k<SeleniumWebdriverProj_2.ORrowcount;k++){
			if(ORsheet.getCell(0, k).getContents().equalsIgnoreCase(objname)){
				
				String[] ORcellData=ORsheet.getCell(2, k).getContents().split("=");
				SeleniumWebdriverProj_2.ORvalname=ORcellData[0];						
				logger.info("The OR value name is" + SeleniumWebdriverProj_2.ORvalname);
				SeleniumWebdriverProj_2.ORvalue=ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);	
				logger.info("The OR value is" + SeleniumWebdriverProj_2.ORvalue);
				k=SeleniumWebdriverProj_2.ORrowcount+1;
				
			}
		}
				
		String Searchtext = null;
		
		// A third part without "dt_" leaves Searchtext null, and verifyListData then returns
		// false.
		if(dtcolname.contains("dt_")){
			String[] ObjectSetValtableheader=dtcolname.split("_");
			SeleniumWebdriverProj_2.DTcolumncount=DTsheet.getColumns();
			Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+ Searchtext);
		}
				
		Boolean status;		
		
		status = verifyListData(SeleniumWebdriverProj_2.ORvalue,Searchtext);
		if(status){
			logger.info("Expected list data is matching with actual list data");
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		else if(!status){
			logger.info("Expected list data is not matching with actual list data");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}	
		
	}
	
	// Compares the texts of the elements found by objpath with the expected values in the data sheet column colName
		public static boolean verifyListData(String objpath,String colName) throws IOException, Exception {
			// Finds the column whose header matches colName, then counts the page elements whose
			// text equals, ignoring case, any non-blank trimmed cell below the header. The check
			// passes when that count equals the number of cells getColumn returns below the
			// header. For expected A, B, C and page texts A, B, C the count is 3 and the check
			// passes; page texts A, A, B also give 3, since each duplicate counts. Blank cells
			// count toward the total but can never match.
			try{
				
				int finalrowcnt=0;
				int flag=0;
				int rowCount=0;
				String listElement = null;
				int countName = 0;
				List<WebElement> actualNames = driver.findElements(By.xpath(objpath));
				
				SeleniumWebdriverProj_2.DTcolumncount=SeleniumWebdriverProj_2.DTsheet.getColumns();
				logger.info("In verifydata Function:"+SeleniumWebdriverProj_2.DTcolumncount);
			 
				Cell[] cellColumn = null;
				int column;
				for(column = 0;column<SeleniumWebdriverProj_2.DTcolumncount;column++){
					logger.info("In for loop of connect cell....");
					logger.info("Excel column is: "+SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents() );
					if(colName.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents())){
						cellColumn = SeleniumWebdriverProj_2.DTsheet.getColumn(column);
						rowCount=cellColumn.length;
						break;
					}
				}
				logger.info("rowCount is :"+ rowCount);
				// The loop runs to the end only when no header matched.
				if(column==SeleniumWebdriverProj_2.DTcolumncount){
					logger.info("Test Column is not available");
					return false;
				}
				
				for(WebElement we:actualNames){
					String strName = we.getText();
					flag = 0;
					// Data rows are compared from row 1 down, and the break on the first match
					// means each page element is counted at most once.
					for(int i = 1;i<rowCount;i++){
						
						listElement = SeleniumWebdriverProj_2.DTsheet.getCell(column, i).getContents().trim();					
						if (!listElement.isEmpty()){
							if(strName.equalsIgnoreCase(listElement)){
								logger.info("The Actual Name " + strName + " is match with Expected Name " + listElement);
								countName++;
								break;
							}
							// flag marks an element that matched no row; it is used for the log
							// line only.
							if(i==rowCount-1){
								flag = 1;
							}
						}else{
							finalrowcnt--;
							logger.info("Final Row Count" + finalrowcnt);
						}
					}
	
					if(flag == 1){
						logger.info("The Actual Name " + strName + " is not match with Expected Name " + listElement);
					}
				}
				if(countName==rowCount-1){
					logger.info("Data Validation is Passed");
					return true;
				}else{
					logger.info("Data Validation is Failed");
					logger.info("count="+countName+"excel count: "+(rowCount-1));
					return false;
				}
				
			}catch(Exception e){
				
				// The caller reports the false result as failed, with its screenshot.
				logger.error("Exception" +e.getMessage());
				return false;
			}
		}
	
	// Case for popups for alerts | accept/dismiss
	public static void Func_bCellAction_popup(String dCellData) throws Exception{
		
		// Answers a native dialog by pressing keys through AWT instead of the driver, after
		// capturing the screen and waiting 3 seconds. "dismiss" sends Tab then Enter, moving focus
		// to the next button and pressing it; "accept" sends Enter to the focused button. The keys
		// go to whichever window has focus.
		logger.info("In pop up case");
		dCellData.toString();
		Thread.sleep(2000);
		
        try{
        	alertscreenshot();
        	Robot robotalert = new Robot();
        	robotalert.delay(3000);
        	
        	alerttext = robotalert.toString();
        	logger.info("Alert text is : "+alerttext);
    		
    		if (dCellData.equalsIgnoreCase("dismiss")){
        		logger.info("Alert: Dismiss");
        		robotalert.keyPress(KeyEvent.VK_TAB);
        		robotalert.keyRelease(KeyEvent.VK_TAB);
        		robotalert.keyPress(KeyEvent.VK_ENTER);
        		robotalert.keyRelease(KeyEvent.VK_ENTER);
        	}
            else if (dCellData.equalsIgnoreCase("accept")){
            	logger.info("Alert: accept");
            	robotalert.keyPress(KeyEvent.VK_ENTER);
            	robotalert.keyRelease(KeyEvent.VK_ENTER);
            	logger.info("After Alert: accept");
            }
            SeleniumWebdriverProj_2.Update_Report("executed");
    	}catch(Exception e){
    		logger.error("In exception" +e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
    	}
	}
	
	// Case for navigate to browser functions | forward/back/refresh
	public static void Func_bCellAction_navigateto(String dCellData) throws Exception{ 
			
		// Runs browser back, forward or refresh, with 5 second pauses before and after. An unknown
		// value only waits and reports executed.
		try{
			 logger.info("Navigate To  "+dCellData);
			 Thread.sleep(5000);
			if (dCellData.equalsIgnoreCase("forward"))
			 {
				 driver.navigate().forward();
				 Thread.sleep(5000);
			 }
			else if(dCellData.equalsIgnoreCase("back"))
			 {
				 driver.navigate().back();
				 Thread.sleep(5000);
				 
			 }
			else if(dCellData.equalsIgnoreCase("refresh"))
			 {
				 driver.navigate().refresh();
				 Thread.sleep(5000);
			 }
			SeleniumWebdriverProj_2.Update_Report("executed");
		}//end try
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}
	
	// Case for setting attribute value return type void
	public static void Func_dCellAction_set(WebElement elem) throws Exception{
		// Appends ObjectSetVal to the field's current value with a script instead of typing, so no
		// key events fire; a field holding "ab" with value "cd" ends as "abcd".
		try{
				logger.info("In set Keyword");
				StringBuffer inputvalue = new StringBuffer();
				inputvalue.append(SeleniumWebdriverProj_2.ObjectSetVal);
				 ((RemoteWebDriver) driver).executeScript("arguments[0].value=arguments[0].value + arguments[1];",elem,inputvalue.toString());
				 SeleniumWebdriverProj_2.Update_Report("executed");
				 
				 if(SeleniumWebdriverProj_2.captureperform==true){
					SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				 }
			}
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }	
		
	}
	
	// Case for clear value return type void
	public static void Func_dCellAction_clear(WebElement elem) throws Exception{
		
		try{
			elem.clear();
			SeleniumWebdriverProj_2.Update_Report("executed");
		}//end try
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}
	
	// Case for sendkeys api- return type void
	public static void Func_dCellAction_sendkey(WebElement elem) throws Exception{
		
		// Types ObjectSetVal into a field, but only when the shared d cell contains ':'; otherwise
		// nothing happens and nothing is reported. The value "getCandidateId" types
		// FunctionLibrary.candidateId instead, and that path reports nothing either. On IE the
		// field is cleared and the value set by script; on other browsers it is cleared and typed.
		try{
			if(SeleniumWebdriverProj_2.dCellData.contains(":")){
				SeleniumWebdriverProj_2.dCellDataVal = SeleniumWebdriverProj_2.dCellData.split(":");
				
				if (SeleniumWebdriverProj_2.dCellDataVal[1].equalsIgnoreCase("getCandidateId"))
				{
					elem.clear();
					logger.info("Candidate ID: " + FunctionLibrary.candidateId);
					if(FunctionLibrary.candidateId != null && !FunctionLibrary.candidateId.isEmpty()){
						elem.sendKeys(FunctionLibrary.candidateId);
					}
					
				}
				else
				{
					// On IE the script appends to a value that was just cleared, so the field ends
					// holding ObjectSetVal alone.
					if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("IE")){
						elem.clear();
						
						 StringBuffer inputvalue = new StringBuffer();
						 inputvalue.append(SeleniumWebdriverProj_2.ObjectSetVal);
						 ((RemoteWebDriver) driver).executeScript("arguments[0].value=arguments[0].value + arguments[1];",elem,inputvalue.toString());
					}
					else{
						elem.clear();
						elem.sendKeys(SeleniumWebdriverProj_2.ObjectSetVal);
					}	
					SeleniumWebdriverProj_2.Update_Report("executed");
				
					if(SeleniumWebdriverProj_2.captureperform==true){
						SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
					}
				}
			}
		}//end try
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}
	
	// Case for select by text from object- return type void
	public static void Func_dCellAction_select(WebElement elem) throws Exception{
		
		// Selects the option whose visible text is ObjectSetVal. If an unexpected alert blocks it,
		// the alert is accepted and the step still fails. With captureperform on, a screenshot
		// follows even a failed selection.
		try{

			if(elem!=null){
				Select sel = new Select(elem);
				sel.selectByVisibleText(SeleniumWebdriverProj_2.ObjectSetVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else{
				logger.info("Value is not present in combobox");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			}
		}//end try
		catch(UnhandledAlertException ex)
		{
			logger.info(ex);
			// Accepting the alert clears it for the next step; the selection itself is not
			// retried.
			Alert alert=driver.switchTo().alert();
			alert.accept();
			logger.info("ALERT ACCPETED");
			String sNewWindow = driver.getWindowHandle();
			driver.switchTo().window(sNewWindow);
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		}
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
		
	}
	
	// Case for select by Value from object- return type void
	public static void Func_dCellAction_selectbyvalue(WebElement elem) throws Exception{
		
		// Same as select, but matches the option's value attribute.
		try{
			
			if(elem!=null){
				Select sel = new Select(elem);
				sel.selectByValue(SeleniumWebdriverProj_2.ObjectSetVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else{
				logger.info("Value is not present in combobox");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			}
		}
		catch(UnhandledAlertException ex)
		{
			logger.info(ex);
			Alert alert=driver.switchTo().alert();
			alert.accept();
			logger.info("ALERT ACCPETED");
			String sNewWindow = driver.getWindowHandle();
			driver.switchTo().window(sNewWindow);
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		}
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
		
	}
	
	// Case for select by Index from object- return type void
	public static void Func_dCellAction_selectbyindex(WebElement elem) throws Exception{
		
		// Same as select, but ObjectSetVal is a zero-based option index, and text that is not an
		// integer fails the step.
		try{
			if(elem!=null){
				Select sel = new Select(elem);
				sel.selectByIndex(Integer.parseInt(SeleniumWebdriverProj_2.ObjectSetVal));
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else{
				logger.info("Value is not present in combobox");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
			
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			}
		}						
		catch(UnhandledAlertException ex)
		 {
			logger.info(ex);
			Alert alert=driver.switchTo().alert();
			alert.accept();
			logger.info("ALERT ACCPETED");
			String sNewWindow = driver.getWindowHandle();
			driver.switchTo().window(sNewWindow);
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
		 }
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}

	// Case for perform click Event on Web Element  return type void
	public static void Func_dCellAction_click(WebElement elem) throws Exception{ 
			
		try{
	    	 // A hidden or disabled element is not clicked, and the step fails.
	    	 if(elem.isEnabled() && elem.isDisplayed()){		
	    		 elem.click();
	    	 }
	    	 else
	    		 throw new Exception("The element is hidden or disabled");
	    	
	    	logger.info("Clicking Done");
	    	SeleniumWebdriverProj_2.Update_Report("executed");
	    	
	    	// The optional screenshot is taken only after a successful click.
	    	if(SeleniumWebdriverProj_2.captureperform==true){
			 	SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			 }
		}//end try
		catch (Exception ex) 
	    {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}
	
	// Case for perform Click Event by JSexecutor on WebElemet else Click Failed  return type void
	public static void Func_dCellAction_jsclick(WebElement elem) throws Exception{
		
		JavascriptExecutor executor;
		
		// The click is scheduled with setTimeout 100 ms later, so executeScript returns before the
		// click runs, and an error thrown by the click does not fail this step.
		try{
			 logger.info("In JavaScript Executor Click");	
			 // Adding java script executor
			 executor = (JavascriptExecutor)driver; executor.executeScript("var el=arguments[0];setTimeout(function(){el.click();},100);", elem);
			 
	 		 logger.info("JS Click Done:");
	 		 SeleniumWebdriverProj_2.Update_Report("executed");
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			 }
	
        }// end try
       catch (Exception ex) 
	      {
	        	logger.error(ex.getMessage());
	        	SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed",ex);
	      }
		}
		
	// Case for perform Click Event with JSFunction from webelement using getatrribute(href) else Click Failed  return type void
	public static void Func_dCellAction_clickjsfunc(WebElement elem) throws Exception{
			
		JavascriptExecutor executor;
		String strhrfeAtt;
		
		try{
			logger.info("In JavaScript Executor Click JSFunction");	
			// The element's href is run as script. A "javascript:" prefix parses as a statement
			// label, so an href of "javascript:save()" calls save().
			strhrfeAtt = elem.getAttribute("href");
			executor = (JavascriptExecutor)driver; 
			executor.executeScript(strhrfeAtt);
			
			logger.info("JSFunction Click Done:");
			SeleniumWebdriverProj_2.Update_Report("executed");
			
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			 }
		}// end try
	    catch (Exception ex) 
	    {     logger.error(ex.getMessage());
	    	  SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			  SeleniumWebdriverProj_2.Update_Report("failed",ex);
	    }
	}
	

	// Keyword actions that work on web elements (upload, check, list selection, hover,
	// download, date entry) and on files (opening and deleting test data files).
	// Method to perform action for file upload
	public static void Func_dCellAction_upload(WebElement elem,
			String BrowserType) throws Exception {

		// Sends a file path to an upload element. On IE the absolute path is typed and Enter
		// pressed through AWT, and an AWT failure is only logged; on other browsers ObjectSetVal
		// is typed as it stands.
		try {
			if (BrowserType.equalsIgnoreCase("IE")) {
				try {
					File uploadedFile = new File(SeleniumWebdriverProj_2.ObjectSetVal);
					elem.sendKeys(uploadedFile.getAbsolutePath());
					Robot rbt = new Robot();
					rbt.keyPress(KeyEvent.VK_ENTER);
					rbt.keyRelease(KeyEvent.VK_ENTER);
				} catch (AWTException AWTex) {
					logger.error(AWTex.getMessage());
				}
			} else {
				elem.sendKeys(SeleniumWebdriverProj_2.ObjectSetVal);
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	// Method to check or uncheck checkbox
	public static void Func_dCellAction_check(WebElement elem) throws Exception {

		// The second part of the d cell is the wanted state: "check:On" makes the box checked, and
		// any other text, such as "check:Off", unchecked. The box is clicked only when its state
		// differs.
		try {

			if ((!elem.isSelected() && SeleniumWebdriverProj_2.dCellDataVal[1]
					.equalsIgnoreCase("On"))
					|| (elem.isSelected() && !SeleniumWebdriverProj_2.dCellDataVal[1]
							.equalsIgnoreCase("On"))) {
				elem.click();
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}

		} catch (Exception ex) {
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	// Method to verify different list values
	public static void Func_dCellAction_verifylistvalue(WebElement elem)
			throws Exception {

		// Checks that every comma-separated value of ObjectSetVal is the text of some option,
		// ignoring case. deselectAll runs first, and Selenium's Select throws for a list that is
		// not multi-select, so such a list fails the step. ixlsvaluecount falls by one per value
		// found, and the step passes only at 0. An empty list reports nothing except the optional
		// screenshot.
		try {
			String temp = "";
			// Finds the input list value

			String[] listvalues = SeleniumWebdriverProj_2.ObjectSetVal.split(",");
			List<WebElement> listboxitems = elem
					.findElements(By.tagName("option"));
			Select chooseoptn = new Select(elem);
			chooseoptn.deselectAll();

			int count = listboxitems.size();
			int ixlsvaluecount = listvalues.length;
			int iComparecount = ixlsvaluecount;
			if (count > 0) {
				for (int i = 0; i < listvalues.length; i++) {
					for (WebElement opt : listboxitems) {
						if (opt.getText().equalsIgnoreCase(listvalues[i])) {
							logger.info(listvalues[i] + " is present in the listbox");
							// Each value counts once, at its first matching option.
							ixlsvaluecount = ixlsvaluecount - 1;
							break;
						}
						temp = listvalues[i];
					}
					if (iComparecount == ixlsvaluecount) {
						logger.info(temp + " is not present in the listbox");
					}
					iComparecount = ixlsvaluecount;

				}
				if (ixlsvaluecount == 0) {
					SeleniumWebdriverProj_2.Update_Report("executed");

				} else {
					SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
							SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
					SeleniumWebdriverProj_2.Update_Report("failed");
				}

			}
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Moves the mouse over the element through the driver's Actions.
	 */
	public static void Func_dCellAction_mouseHover(WebElement elem,
			String strObjpath) throws Exception {
		try {
			logger.info("In Function MouseHover");
			Actions act = new Actions(driver);
			act.moveToElement(elem).build().perform();
			SeleniumWebdriverProj_2.Update_Report("executed");
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}
	
	/**
	 * Clicks a download link and waits 10 seconds. For "FF" it then sends two key sequences to the
	 * active window through objX, 2 seconds apart. Browser codes other than FF, IE, GC and SA
	 * click nothing but still report executed.
	 */
	public static void Func_dCellAction_download(WebElement elem,
			String BrowserType) throws Exception {
		try {
			if (BrowserType.equalsIgnoreCase("FF")) {
				elem.click();
				Thread.sleep(10000);
				// The window is targeted as "[ACTIVE]", so whichever window has focus after the 10
				// second wait receives the keys.
				SeleniumWebdriverProj_2.objX.controlSend("[ACTIVE]", "", "", "!{s}", false);
				Thread.sleep(2000);
				SeleniumWebdriverProj_2.objX.controlSend("[ACTIVE]", "", "", "{ENTER }", false);
				Thread.sleep(2000);

			}
			if (BrowserType.equalsIgnoreCase("IE")) {
				elem.click();
				Thread.sleep(10000);
			}
			if (BrowserType.equalsIgnoreCase("GC")) {
				elem.click();
				Thread.sleep(10000);
			}
			if (BrowserType.equalsIgnoreCase("SA")) {
				elem.click();
				Thread.sleep(10000);
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
	
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	
	// Method to select different list values
	public static void Func_dCellAction_listSelect(WebElement elem)
			throws Exception {

		// Clears the list's selection, then selects each option whose text matches any
		// comma-separated value, ignoring case. It selects by the option's own text, so "red"
		// selects an option shown as "Red". Values with no matching option are passed over
		// silently, and deselectAll throws for a list that is not multi-select.
		try {
			// Finds the input list value
			String[] listvalues = SeleniumWebdriverProj_2.ObjectSetVal.split(",");

			List<WebElement> listboxitems = elem
					.findElements(By.tagName("option"));

			Select chooseoptn = new Select(elem);
			chooseoptn.deselectAll();
			for (WebElement opt : listboxitems) {
				for (int i = 0; i < listvalues.length; i++) {

					if (opt.getText().equalsIgnoreCase(listvalues[i])) {
						chooseoptn.selectByVisibleText(opt.getText());
					}
				}
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	// Method to verify presence of list values
	public static void Func_bCellAction_verifylistpresent(WebElement elem,
			String strStatus, String strTDValue, Sheet DTsheet)
			throws Exception {

		// Checks option texts against a comma-separated list from strTDValue, given either
		// literally or as "dt_Name" (row 1 of the data sheet). strStatus "yes" passes when every
		// value is present, and "no" passes when at least one is missing; any other status reports
		// nothing. An empty list box fails the step.
		try {
			String temp = "";
			List<WebElement> listboxitems = elem
					.findElements(By.tagName("option"));
			int count = listboxitems.size();
			String svalue = strStatus;

			// Finds the input list value
			String slistitemtovarify = strTDValue;
			String listitems;
			String items = null;

			// Getting the list items from the test data sheet
			if (slistitemtovarify.contains("dt_")) {
				String[] strpath = slistitemtovarify.split("_");
				listitems = strpath[1];
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
				for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
					if (listitems.equalsIgnoreCase((DTsheet.getCell(column, 0)
							.getContents()))) {
						items = DTsheet.getCell(column, 1).getContents();
						SeleniumWebdriverProj_2.iflag = 1;
						logger.info("Data to compare is : " + items);
						break;
					}
				}
			} else {
				items = slistitemtovarify;
			}
			// items is null when no header matches the "dt_" name, and split then throws, failing
			// the step.
			String[] listvalues = items.split(",");
			int ixlsvaluecount = listvalues.length;
			int iComparecount = ixlsvaluecount;
			if (count > 0) {
				for (int i = 0; i < listvalues.length; i++) {
					for (WebElement opt : listboxitems) {
						if (opt.getText().equalsIgnoreCase(listvalues[i])) {
							logger.info(listvalues[i] + " is present in the listbox");
							ixlsvaluecount = ixlsvaluecount - 1;
							break;
						}
						temp = listvalues[i];
					}
					if (iComparecount == ixlsvaluecount) {
						logger.info(temp + " is not present in the listbox");
					}
					iComparecount = ixlsvaluecount;

				}

				switch (svalue.toLowerCase()) {
				case "yes":
				{
					if (ixlsvaluecount == 0) {
						SeleniumWebdriverProj_2.Update_Report("executed");

					} else {
						SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
								SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
						SeleniumWebdriverProj_2.Update_Report("failed");
					}
					break;
				}
				case "no": {
					if (ixlsvaluecount != 0) {
						SeleniumWebdriverProj_2.Update_Report("executed");

					} else {
						SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
								SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
						SeleniumWebdriverProj_2.Update_Report("failed");
					}
					break;
				}
				}
			} else {
				logger.info(" Listbox doesn't contain any value");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			logger.info(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}
	
	// Method to perform page scroll
	public static void Func_bCellAction_pagescroll(String cCellData,
			String dCellData) throws Exception {
		// Scrolls by the c cell's pixel count: "Down" with 300 gives window.scrollBy(0,300), and
		// "Up" gives scrollBy(0,-300). Any other d cell scrolls to y = parseInt of the c cell.
		// String.format leaves the four fixed scripts unchanged, since they hold no %s.
		try {
			String script = null;
			logger.info("In case page scroll");
			if (dCellData.equalsIgnoreCase("Down")) {
				logger.info("Scrolling down");
				script = "window.scrollBy(0," + cCellData + ")";
			} else if (dCellData.equalsIgnoreCase("Up")) {
				logger.info("Scrolling up");
				script = "window.scrollBy(0,-" + cCellData + ")";
			} else if (dCellData.equalsIgnoreCase("left")) {
				logger.info("Scrolling left");
				script = "window.scrollBy(-" + cCellData + ",0)";
			} else if (dCellData.equalsIgnoreCase("right")) {
				logger.info("Scrolling right");
				script = "window.scrollBy(" + cCellData + ",0)";
			} else {
				script = "scroll(0, parseInt(%s));";
			}
			((JavascriptExecutor) driver).executeScript(
					String.format(script, cCellData));
			SeleniumWebdriverProj_2.Update_Report("executed");
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}
		
	// Method to select the value from Optionlist
	public static void Func_dCellAction_selectlistvalue(WebElement elem)
			throws Exception {
		// Clicks the first child whose text equals the trimmed ObjectSetVal exactly, case
		// included. Children are td cells under a tr, li items under a ul, and div elements under
		// anything else, searched at any depth.
		try {
			boolean valuePresent = false;
			logger.info("In selectlistvalue ...");
			logger.info("finding value in list is :" + SeleniumWebdriverProj_2.ObjectSetVal.trim());
			String strTagName = elem.getTagName().toLowerCase();
			logger.info("TagName is " + strTagName);
			List<WebElement> options;
			if (strTagName.equals("tr")) {
				options = elem.findElements(By.tagName("td"));
				logger.info("Size:" + options.size());

			} else if (strTagName.equals("ul")) {
				options = elem.findElements(By.tagName("li"));
				logger.info("Size:" + options.size());
			} else {
				options = elem.findElements(By.tagName("div"));
				logger.info("Size:" + options.size());
			}
			for (WebElement we : options) {
				if (we.getText().equals(SeleniumWebdriverProj_2.ObjectSetVal.trim())) {
					logger.info("List value is present. Value is "
							+ we.getText());
					we.click();
					options.clear();
					SeleniumWebdriverProj_2.Update_Report("executed");
					valuePresent = true;
					break;

				}
			}
			if (!valuePresent) {
				logger.info("List value is not present");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}

		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	
	// Method to set date in Date Picker
	public static void Func_dCellAction_tosetdate(WebElement elem)
			throws Exception {

		// Sets a date field's value by script, so no date-picker widget is opened and no input
		// events fire. A readonly attribute is removed first so that the field can be cleared.
		try {
			logger.info("To set date using Date Picker");
			String attr = elem.getAttribute("readonly");
			// getAttribute gives null when the field has no readonly attribute.
			if (attr != null) {
				((JavascriptExecutor) driver).executeScript(
						"arguments[0].removeAttribute('readonly');", elem);
				logger.info("Dateb & Time : " + SeleniumWebdriverProj_2.ObjectSetVal);
				elem.clear();
				// The value is passed as a script argument, not spliced into the script
				((JavascriptExecutor) driver).executeScript(
						"arguments[0].value=arguments[1];", elem, SeleniumWebdriverProj_2.ObjectSetVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			} else {
				elem.clear();
				((JavascriptExecutor) driver).executeScript(
						"arguments[0].value=arguments[1];", elem, SeleniumWebdriverProj_2.ObjectSetVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			}

		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}
	
	// Method to open a file in the browser
	public static void Func_bCellAction_openfile(String cCellData,
			String BrowserType) throws Exception {
		// Opens a local file in the browser; the c cell is a path or "dt_Name" (row 1 of the data
		// sheet). A missing file fails the step. There is no try block, so an exception propagates
		// to the caller.
		logger.info("In Case Open File");
		String strUrlApp = cCellData;
		if (strUrlApp.contains("dt_")) {
			String[] strURL = strUrlApp.split("_");
			String URLApp = strURL[1];
			SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
			for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (URLApp.equalsIgnoreCase((SeleniumWebdriverProj_2.DTsheet.getCell(column, 0)
						.getContents()))) {
					cCellData = SeleniumWebdriverProj_2.DTsheet.getCell(column, 1).getContents();
					logger.info("Data to compare is : " + cCellData);
					break;
				}
			}
		}

		File openfile = new File(cCellData);
		// check whether file exists
		if (openfile.exists()) {
			if (BrowserType.equalsIgnoreCase("IE")) {
				String filename = cCellData;
				// On IE the path is handed over as a path, with doubled backslashes collapsed to
				// single ones.
				filename = filename.replace("\\\\", "\\");
				driver.get((filename));
			}

			else {
				// The browser is given the file's URL, which a bare path such as /tmp/a.html is not.
				driver.get(openfile.toURI().toString());
			}
			SeleniumWebdriverProj_2.Update_Report("executed");

		} else {
			logger.info("The Specified File doesn't exists");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}

	}

	// Method to delete test data File
	public static void Func_bCellAction_deletesqldatafile(String cCellData)
			throws Exception {
		// Deletes a file under TestData/<project> named by the c cell, closing the data workbook's
		// stream first. A file that does not exist is neither deleted nor reported.
		try {
			logger.info("In Case Delete SQL Test Data File");
			File sqlfile;
			String relativepath = null;
			String path;
			Platform current = Platform.getCurrent();
			path = System.getProperty("user.dir");
			if (Platform.MAC.is(current) || Platform.LINUX.is(current)) {
				relativepath = "/TestData/" + RunTestStandalone.strProjectName
						+ "/" + cCellData;
				path = path + relativepath;

			} else {
				relativepath = "\\TestData\\"
						+ RunTestStandalone.strProjectName + "\\" + cCellData;
				path = path + relativepath;
			}

			sqlfile = new File(path);

			if (sqlfile.exists()) {
				logger.info("The file exists");
				if (fs3 != null) {
					fs3.close();
				}
				// and then delete it
				boolean success = sqlfile.delete();
				if (success) {
					logger.info("The file has been successfully deleted");
					SeleniumWebdriverProj_2.Update_Report("executed");
				} else {
					SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
							SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
					SeleniumWebdriverProj_2.Update_Report("failed");
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);

		}
	}
	
		

	/*Store Value in Excel as DD*/
	@SuppressWarnings("deprecation")
	public static void Func_bCellAction_excelStoreValue(String cCellData) throws Exception {
		// Stores a value in a "DD"-prefixed column of the data workbook and reloads DTsheet, so
		// later "dt_" lookups see it. The c cell is "Name;value", where the value may be "#var";
		// "Total;#sum" writes the map value of "sum" under header "DDTotal". The file is the one
		// importdata loaded, or TestData.xls if nothing was imported, and it is created with a
		// "Sheet1" sheet when missing. Without ';' nothing is written or reported.
		try {
			String excelColName = "";
			String excelColValue = "";
			cCellData = cCellData.trim();
			WorkbookSettings ws = null;
			ws = new WorkbookSettings();
			ws.setLocale(new Locale("en", "EN"));
			FileInputStream fis = null;
			FileOutputStream fos = null;
			Workbook existingBook = null;

			if (cCellData.contains(";")) {
				String[] arrcCell = cCellData.split(";");
				excelColName =  "DD"+arrcCell[0];
				
				if (arrcCell[1].substring(0,1).equalsIgnoreCase("#"))
					excelColValue = SeleniumWebdriverProj_2.map.get(arrcCell[1].substring(1, arrcCell[1].length()));
				else
					excelColValue = arrcCell[1];


				logger.info("Excel Column Value: "+ excelColValue);

				File excelFile;
				// xcelpath keeps the file name from the last importdata, so the value goes to the
				// workbook and sheet that DTsheet was read from.
				if (xcelpath.isEmpty()) {
					Platform current = Platform.getCurrent();
					String path = System.getProperty("user.dir");
					if (Platform.MAC.is(current) || Platform.LINUX.is(current)) {
						absoluteXcelPath = path + "/TestData/" + RunTestStandalone.strProjectName;
					}else{
						absoluteXcelPath = path + "\\TestData\\" + RunTestStandalone.strProjectName;
					}					
					excelFile = new File(absoluteXcelPath, "TestData.xls");					
				} else {
					Platform current = Platform.getCurrent();
					String path = System.getProperty("user.dir");
					if (Platform.MAC.is(current) || Platform.LINUX.is(current)) {
						absoluteXcelPath = path + "/TestData/" + RunTestStandalone.strProjectName;
					}else{
						absoluteXcelPath = path + "\\TestData\\" + RunTestStandalone.strProjectName;
					}
					excelFile = new File(absoluteXcelPath, xcelpath);
				}

				WritableWorkbook wb;
				WritableSheet wsheet;
				if (!excelFile.exists()) {
					fos = new FileOutputStream(excelFile);
					wb = Workbook.createWorkbook(fos, ws);
					wsheet = wb.createSheet("Sheet1", 0);
				} else {
					fis = new FileInputStream(excelFile);
					existingBook = Workbook.getWorkbook(fis);
					// Copying the existing workbook into a writable one that targets the same file
					// lets write() replace the file in place.
					wb = Workbook.createWorkbook(excelFile, existingBook);					
					if(strSheetName!=null)
				    {
					   wsheet = wb.getSheet(strSheetName);
					}else
					{
						wsheet = wb.getSheet(0);  
					}

				}

				int colCnt = wsheet.getColumns();
				logger.info("col Count="+colCnt);


				logger.info("Excel File Path:"+ excelFile.getAbsolutePath());
				// findCell searches the whole sheet row by row and returns null when no cell holds
				// the header text.
				Cell wcell = wsheet.findCell(excelColName); 

				if (wcell != null) {
					logger.info("Column Name exist");
					int rows = wsheet.getRows();
					int rowcnt = 0;

					// rowcnt counts filled cells from the header down, stopping at the first empty
					// one.
					for (int i = 0; i < rows; i++) {
						if (wsheet.getCell(wcell.getColumn(), i).getContents() != null && !wsheet.getCell(wcell.getColumn(), i).getContents().isEmpty())
							rowcnt++;
						else
							break;
					}
					logger.info("row cnt=" +rowcnt);
					// When loopnum is 1, the value goes to row 1 if only the header is filled, and
					// otherwise overwrites the last filled row: a header plus two values gives
					// rowcnt 3 and row 2. In later passes the row is loopnum.
					if (SeleniumWebdriverProj_2.loopnum == 1) {
						if (rowcnt == 1) {
							Label colValue = new Label(wcell.getColumn(), rowcnt, excelColValue);
							wsheet.addCell(colValue);
						} else {
							Label colValue = new Label(wcell.getColumn(), rowcnt - 1, excelColValue);
							wsheet.addCell(colValue);
						}
					} else {
						Label colValue = new Label(wcell.getColumn(), SeleniumWebdriverProj_2.loopnum, excelColValue);
						wsheet.addCell(colValue);						
					}
				} else {
					// A new column goes after the last used one, with the header in row 0 and the
					// value in row loopnum.
					Label colName = new Label(colCnt, 0, excelColName);
					Label colValue = new Label(colCnt, SeleniumWebdriverProj_2.loopnum, excelColValue);

					wsheet.addCell(colName);
					wsheet.addCell(colValue);
				}

				// write() saves the workbook to its file; for a new workbook that is the stream
				// fos, closed below.
				wb.write();
				wb.close();
				// jxl closes neither stream it was given.
				if (fos != null)
					fos.close();
				if (fis != null)
					fis.close();

				if (existingBook != null)
					existingBook.close();

				WorkbookSettings ws3 = null;
				// The sheet is read back from disk, so DTsheet holds the new cell.
				fs3 = new FileInputStream(excelFile);// Access the file

				ws3 = new WorkbookSettings();
				ws3.setLocale(new Locale("en", "EN"));
				Workbook DTworkbook = Workbook.getWorkbook(fs3, ws3); // To Get
				// the File
				// Pointer
				fs3.close();

				if (strSheetName != null) { 
					SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(strSheetName);
				} else { 
					SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(0); // To Get the Sheet
				}

				SeleniumWebdriverProj_2.Update_Report("executed");
			}
		} 
		catch (Exception ex) {
			logger.error("Error occured while importing data file: " + ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*Runs another keyword script file if it exists*/
	public static boolean Func_bCellAction_callscript(String TestScript, String cCellData, String ObjectRepository) throws Exception
	{
		// Runs another keyword script. The path is TestScript and cCellData joined without a
		// separator, so TestScript must end with one. It returns false without reporting when the
		// file is missing, and reports failed when running the script throws.
		try{
			logger.info("In Case Call Script Run");
			logger.info("Script file name is " +cCellData);
			String strPath = TestScript+ "" +cCellData;
			logger.info(strPath);

			// Create the CallScript Object			
			SeleniumWebdriverProj_2 obj = new SeleniumWebdriverProj_2();
			File callScriptFileName = new File(strPath);

			if (callScriptFileName.exists()) {
				obj.ExecKeywordScript(cCellData,TestScript,ObjectRepository);
				return true;
			}
			else {
				logger.info("The system cannot find the file specified");				
				return false;
			}			

		} 
		catch (Exception ex) {			
			logger.info(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}
	}



	/**
	 * Drags one repository object onto another. The c cell is "type;Source|type;Target"; each name
	 * is looked up in the repository sheet and located with Func_FindObj, and the result is read
	 * from SeleniumWebdriverProj_2.elem at once, so the source must be taken before the second
	 * lookup. A 10 second pause follows the drag.
	 */
	public static void Func_dCellAction_draganddrop(String cCellData,Sheet DTsheet,Sheet ORsheet) throws Exception
	{
		logger.info("In Case Drag and Drop");
		try{

			String ORvalnamesource = null;
			String ORvaluesource = null;
			String ORvalnameDestination = null;
			String ORvalueDestination = null;
			WebElement sourceElem=null;
			WebElement DestinationElem=null;

			if (cCellData.contains("|")){
				// '|' is a regex metacharacter, so it is escaped for split.
				String[] tempElement=cCellData.split("\\|");

				//retrieving source element from the tempElement
				String [] sourceElement=tempElement[0].split(";");
				logger.info(" sourceElement:"+sourceElement[0]+"    "+sourceElement[1]);
				String ObjectValChsource=sourceElement[1];
				
				for (int k=1; k<SeleniumWebdriverProj_2.ORrowcount; k++){
					if( ORsheet.getCell(0,k).getContents().equalsIgnoreCase(ObjectValChsource)){
						String[] ORcellData=ORsheet.getCell(2, k).getContents().split("=");
						ORvalnamesource=ORcellData[0];
						logger.info("The object property type is "+ORvalnamesource); //Retrieving object property type
						ORvaluesource=ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);
						logger.info("The object property value is "+ORvaluesource); //Retrieving object property value
						SeleniumWebdriverProj_2.ORbCellData=ORsheet.getCell(1, k).getContents(); 
						k=SeleniumWebdriverProj_2.ORrowcount+1;
					}
				}
				SeleniumWebdriverProj_2.Func_FindObj(ORvalnamesource, ORvaluesource);
				sourceElem=SeleniumWebdriverProj_2.elem;
				logger.info("sourceElem"+sourceElem);

				//retrieving Destination element from the tempElement
				String [] DestinationElement=tempElement[1].split(";");
				logger.info("DestinationElement:"+DestinationElement[0]+"    "+DestinationElement[1]);
				String ObjectValChdes=DestinationElement[1];
				
				for (int k=1; k<SeleniumWebdriverProj_2.ORrowcount; k++){
					if( ORsheet.getCell(0,k).getContents().equalsIgnoreCase(ObjectValChdes)){
						String[] ORcellData=ORsheet.getCell(2, k).getContents().split("=");
						ORvalnameDestination=ORcellData[0];
						logger.info("The object property type is "+ORvalnameDestination); //getting the object property type
						ORvalueDestination=ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);
						logger.info("The object property value is "+ORvalueDestination); 
						// ORbCellData ends up holding the target's object type.
						SeleniumWebdriverProj_2.ORbCellData=ORsheet.getCell(1, k).getContents(); 
						k=SeleniumWebdriverProj_2.ORrowcount+1;
					}
				}
				SeleniumWebdriverProj_2.Func_FindObj(ORvalnameDestination, ORvalueDestination);
				DestinationElem=SeleniumWebdriverProj_2.elem;
				logger.info("Destination Elem"+DestinationElem);

			}

			if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("IE")){
				logger.info("Drag and Drop on IE");
				// IE uses the single dragAndDrop action; other browsers build press, move and
				// release as separate steps on the target.
				new Actions(driver).dragAndDrop(sourceElem, DestinationElem).build().perform();				
				Thread.sleep(10000);

			}
			else{
				Actions builder = new Actions(driver);    
				Action dragAndDrop = builder.clickAndHold(sourceElem)
						.moveToElement(DestinationElem)
						.release(DestinationElem).build();
				dragAndDrop.perform();
				Thread.sleep(10000);
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);			
		}
	}



	/*Double-click on the element*/
	public static void Func_dCellAction_doubleclick(WebElement elem) throws Exception
	{
		try {
			Actions action = new Actions(driver);
			action.doubleClick(elem).build().perform();
			SeleniumWebdriverProj_2.Update_Report("executed");
			if(SeleniumWebdriverProj_2.captureperform)	{
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		}catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*Upload a file through the OS file dialog*/	
	public static void Func_dCellAction_uploadfile(WebElement elem,String BrowserType) throws Exception
	{
		// Uploads through the operating system's file dialog: the element is clicked, and 10
		// seconds later the absolute path is put on the clipboard and Enter, Ctrl+V and Enter are
		// pressed through AWT. The keys go to whatever window has focus. A hidden element fails
		// the step.
		boolean bool = false;
		try{
			if(elem.isDisplayed())
			{
				elem.click();
				Thread.sleep(10000);
				// Getting File from Folder
				File uploadedFile = new File(SeleniumWebdriverProj_2.ObjectSetVal);

				StringSelection ss = new StringSelection(uploadedFile.getAbsolutePath());

				// Copy to clipboard: Place the selected file in clipboard 
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);

				// Press Enter, paste the path with Ctrl+V, then Enter again
				Robot rbt = new Robot();
				rbt.keyPress(KeyEvent.VK_ENTER);
				rbt.keyRelease(KeyEvent.VK_ENTER);
				rbt.keyPress(KeyEvent.VK_CONTROL);
				rbt.keyPress(KeyEvent.VK_V);
				rbt.keyRelease(KeyEvent.VK_V);
				rbt.keyRelease(KeyEvent.VK_CONTROL);
				rbt.keyPress(KeyEvent.VK_ENTER);
				rbt.keyRelease(KeyEvent.VK_ENTER);
				bool = true;
			}

			if(bool) {
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else {
				logger.info("Unable to Upload file");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch (Exception ex) {			
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/*Scrolling functions*/
	public static void Func_dCellAction_scrolltoelement(WebElement elem) throws Exception
	{
		// ObjectSetVal "true" aligns the element with the top of the visible area, and "false"
		// with the bottom. Any other value scrolls nothing but reports executed.
		try
		{
			logger.info("In case scrolltoelement");
			String strPosition = SeleniumWebdriverProj_2.ObjectSetVal;

			if (strPosition.equalsIgnoreCase("true"))
			{
				((JavascriptExecutor)driver).executeScript("arguments[0].scrollIntoView(true);",elem);
				logger.info("its scrolling");
			}
			else if (strPosition.equalsIgnoreCase("false"))
			{
				((JavascriptExecutor)driver).executeScript("arguments[0].scrollIntoView(false);",elem);
				logger.info("its scrolling");
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		catch (Exception ex) {			
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	

	/*Retrieve JSON Key from the table*/
	public static String Func_getJsonKeyValue(String cCellData,Sheet DTsheet) throws Exception
	{	

		
		// Reads one key from JSON text. The c cell is "jsonSource;key"; either part may be
		// "dt_Name", read from row 1, and the source may also be "#var". For source {"id":"42"}
		// and key "id" the result is "42". Exceptions are not caught, so a missing key or bad JSON
		// propagates to the caller.
		String[] str = cCellData.split(";");

		String ObjectSetValCh="";
		String ObjectSetValCh1="";
		ObjectSetValCh=str[1];
		ObjectSetValCh1=str[0];

		if(ObjectSetValCh.contains("dt_")){
			String[] ObjectSetValtableheader = ObjectSetValCh.split("_");
			SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
			int column = 0;
			String Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+Searchtext);
			// The column loop has no break, so with duplicate headers the last matching column
			// wins.
			for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents())) {
					ObjectSetValCh = DTsheet.getCell(column,1).getContents();
					SeleniumWebdriverProj_2.strExpectedMsg = ObjectSetValCh;
					SeleniumWebdriverProj_2.iflag = 1;
					logger.info("JSon Key to find is : "+ObjectSetValCh);
				}
			}

			if (SeleniumWebdriverProj_2.iflag == 0)
				SeleniumWebdriverProj_2.ORvalname = "exit";
		}

		if(ObjectSetValCh1.contains("dt_")){
			String[] ObjectSetValtableheader = ObjectSetValCh1.split("_");
			SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
			int column = 0;
			String Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+Searchtext);
			for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents())) {
					ObjectSetValCh1 = DTsheet.getCell(column,1).getContents();
					SeleniumWebdriverProj_2.strExpectedMsg = ObjectSetValCh1;
					SeleniumWebdriverProj_2.iflag = 1;
					logger.info("Json Data is : "+ObjectSetValCh1);
				}
			}

			if (SeleniumWebdriverProj_2.iflag == 0)
				SeleniumWebdriverProj_2.ORvalname = "exit";
		}
		
		//A leading # means the json data is read from the map
		if(ObjectSetValCh1.substring(0,1).equalsIgnoreCase("#")){
			int valueLength=ObjectSetValCh1.length();
			ObjectSetValCh1=ObjectSetValCh1.substring(1, valueLength);
			ObjectSetValCh1= SeleniumWebdriverProj_2.map.get(ObjectSetValCh1);
		} 

		logger.info("Json data is : "+ObjectSetValCh1);
		logger.info("Json key is : "+ObjectSetValCh);

		JSONObject jsonObj = new JSONObject(ObjectSetValCh1);				
		Thread.sleep(2000); 
		String keyvalue=jsonObj.getString(ObjectSetValCh);

		return keyvalue;
	}


	/*Retrieve Split Array Value*/
	public static String[] Func_getSplitArrayValue(String cCellData) throws Exception
	{

		// Splits text on commas into splitArrayVar, replacing any earlier split and clearing
		// maparr. A "dt_Name" cell is read from the current loop's data row. Spaces are kept: "a,
		// b" gives "a" and " b", and Func_getarrayNElement trims them later.
		logger.info("In Case get Split Array Value");
		splitArrayVar=null;

		if(SeleniumWebdriverProj_2.maparr.size()>0) {
			SeleniumWebdriverProj_2.maparr.clear();
		}
		if(cCellData.contains("dt_")){
			String[] ObjectSetValtableheader = cCellData.split("_");
			SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
			int column = 0;
			String Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+Searchtext);
			for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (Searchtext.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents())) {
					// The list comes from the current loop's data row, so each pass of a loop can
					// split a different list.
					cCellData = SeleniumWebdriverProj_2.DTsheet.getCell(column,SeleniumWebdriverProj_2.dtrownum).getContents();
					SeleniumWebdriverProj_2.iflag = 1;
					break;
				}
			}

			if (SeleniumWebdriverProj_2.iflag == 0)
				SeleniumWebdriverProj_2.ORvalname = "exit";

			splitArrayVar = cCellData.split(",");
		}
		else{
			splitArrayVar = cCellData.split(",");
		}
		return splitArrayVar;
	}


	/*Length of an Array*/
	public static String Func_getarraylength() throws Exception
	{
		// Returns the split length as text and records it for Func_getarrayNElement; it throws if
		// no split has been made.
		logger.info("Length of Split Array Value");
		
		lengthofSplitArrayValue = splitArrayVar.length ;
		String arraylength=Integer.toString(lengthofSplitArrayValue);
		
		logger.info("Length of the Array:"+arraylength);
		return arraylength;
	}


	/*Retrieve Nth element of the array*/
	public static String Func_getarrayNElement() throws Exception
	{
		// Returns the next trimmed element. For a length of 3, successive calls give elements 1,
		// 2, 3 and then 1 again, since a cursor beyond the length is reset first. The failure
		// branch is reached only when the recorded length is 0; it reports failed and returns
		// "NA".
		logger.info("In Case get nth Element of an Array");
		
		String strNElement = "NA";
		
		if(arrloopnum>lengthofSplitArrayValue)
			arrloopnum=1;
		if((arrloopnum-1)<lengthofSplitArrayValue){
			strNElement=splitArrayVar[arrloopnum-1];
			strNElement = strNElement.trim();
			arrloopnum++;
			return strNElement;
		}
		else{
			logger.info("Value is not present at" +SeleniumWebdriverProj_2.loopsize + "index of the array ");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}

		return strNElement;
	}
	

	/*************************************************************************************
	Keyword Name: setFocus
	Tag Name: div,label,li, etc
	Event name: setFocus
	 **************************************************************************************/

	public static void Func_dCellAction_setfocus(WebElement elem) throws Exception {
		// Gives the element focus through script without clicking it.
		try {
			logger.info("In case SetFocus");
			((JavascriptExecutor)driver).executeScript("arguments[0].focus();", elem);
			logger.info("Focus is set");
			SeleniumWebdriverProj_2.Update_Report("executed");
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*************************************************************************************
	Keyword Name: setmaxlength
	Tag Name: textarea,input
	Event name: maxLength
	Test Data :Yes
	 **************************************************************************************/

	public static void Func_dCellAction_setmaxlength(WebElement elem) throws Exception {
		// The trimmed text is assigned to maxLength, which the browser converts to a number.
		try {
			logger.info("In case setmaxlength");
			((JavascriptExecutor)driver).executeScript("arguments[0].maxLength = arguments[1];", elem,SeleniumWebdriverProj_2.ObjectSetVal.trim());			
			logger.info("setmaxlength is set");
			SeleniumWebdriverProj_2.Update_Report("executed");
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/****************************************************************************
	 * Keyword Name : selectmultiplevalue
	 * Tag Name  : tbody,tr,ul,select,div
	 * dataType : Yes
	 *****************************************************************************/  
	public static void Func_dCellAction_selectmultiplevalue(WebElement elem) throws Exception {

		// Ctrl-clicks several children of a container so that each is added to the selection.
		// Children are tr rows under tbody, td cells under tr, li under ul, option under select,
		// and div elements otherwise. Without ':' in the shared d cell, every child from index 1
		// on is clicked. Each click reports executed on its own.
		try 
		{
			boolean valuePresent = false;
			logger.info("In selectlistvalue ...");


			List<WebElement> options; 
			String strTagName = elem.getTagName().toLowerCase();
			logger.info("TagName is "+strTagName);
			if(strTagName.equals("tbody"))
			{
				options = elem.findElements(By.tagName("tr"));
				logger.info("Size:"+options.size());
			}

			else if(strTagName.equals("tr")){
				options = elem.findElements(By.tagName("td"));
				logger.info("Size:"+options.size());

			}
			else if(strTagName.equals("ul")){
				options = elem.findElements(By.tagName("li"));
				logger.info("Size:"+options.size());

			}
			else if(strTagName.equals("select")){
				options = elem.findElements(By.tagName("option"));
				logger.info("Size:"+options.size());

			}
			else{
				options = elem.findElements(By.tagName("div"));
				logger.info("Size:"+options.size());
			}
			if(!SeleniumWebdriverProj_2.dCellData.contains(":")){
				// Starting at 1 leaves out the first child; with four options, indices 1, 2 and 3
				// are clicked.
				for (int i=1;i<options.size();i++)
				{

					Actions actions = new Actions(driver);
					actions.keyDown(Keys.CONTROL).click(options.get(i)).keyUp(Keys.CONTROL).build().perform();
					SeleniumWebdriverProj_2.Update_Report("executed");
					valuePresent=true;
				}
			}else{
				// With "text:N", N options are clicked starting at index 1. For example, "x:3"
				// clicks indices 1, 2 and 3, so N must be below the option count.
				SeleniumWebdriverProj_2.dCellDataVal=SeleniumWebdriverProj_2.dCellData.split(":");
				int noOfListToSelect = Integer.parseInt(SeleniumWebdriverProj_2.dCellDataVal[1]);
				if(noOfListToSelect>0 && noOfListToSelect<options.size()){
					for(int i=1;i<=noOfListToSelect;i++)
					{

						Actions actions = new Actions(driver);
						actions.keyDown(Keys.CONTROL).click(options.get(i)).keyUp(Keys.CONTROL).build().perform();
						SeleniumWebdriverProj_2.Update_Report("executed");
						valuePresent=true;

					}
				}else{
					logger.info("Please enter value between 0 and "+options.size());
				}
			}
			if(valuePresent == false)
			{
				logger.info("List value is not present");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			} 
		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/*******************************************************************************
	 * Keyword Name : Arithmetic
	 * Data : same in both c and d
	 * First c(add,)d(name):add:result
	 * Sec d(add):add:result
	 * Thi c(name):divide:result c(tocken):blank
	 *******************************************************************************/	
	public static void Func_bCellAction_Arithmetic(String cCellData,String dCellData) throws Exception {
		// Applies add, subtract, multiply or divide to the two comma-separated values in the c
		// cell; the d cell is "operation:resultName". Each value may be "#var" or "dt_Name" from
		// the current data row. Both values are used as int when both pass isInteger, and
		// otherwise as double when both pass isDouble. "7,2" with divide gives 3, because int
		// division truncates, while "7.0,2" gives 3.5. On success the result text goes to
		// GblTextvar; otherwise the step fails.
		try 
		{ 
			String[] arithmetic = cCellData.split(",");
			String value1= arithmetic[0];
			String value2 = arithmetic[1];

			String[] strArithmetic = dCellData.split(":");
			String strArithmeticOperation = strArithmetic[0];
			strArithmeticVar = strArithmetic[1];
			boolean flag=false;
			// Only a leading '#' marks a variable; "a#b" is used as literal text.
			if(value1.contains("#")){
				if(value1.substring(0, 1).equalsIgnoreCase("#")){
					value1 = SeleniumWebdriverProj_2.map.get(value1.substring(1, value1.length()));
				}
			}
			if(value2.contains("#")){
				if(value2.substring(0, 1).equalsIgnoreCase("#")){
					value2 = SeleniumWebdriverProj_2.map.get(value2.substring(1, value2.length()));
				}
			}
			// The dt_ lookup runs after the map lookup, so a map value holding "dt_Name" is
			// resolved again from the data sheet.
			value1=searchColumnNameAndGetTestData(value1);
			value2=searchColumnNameAndGetTestData(value2);
			switch (strArithmeticOperation) {
			case "add":
				if((value1!=null) && (value2!=null)){
					if(SeleniumWebdriverProj_2.isInteger(value1) && SeleniumWebdriverProj_2.isInteger(value2)){
						int iresult = Integer.parseInt(value1) + Integer.parseInt(value2);
						strArithmeticVar=String.valueOf(iresult);
						flag=true;
					}else if(SeleniumWebdriverProj_2.isDouble(value1) && SeleniumWebdriverProj_2.isDouble(value2)){
						double dresult = Double.parseDouble(value1) + Double.parseDouble(value2);
						strArithmeticVar=String.valueOf(dresult);
						flag=true;
					}
				}else{
					flag=false;
					logger.info("Variable used in arithmetic statement has NULL value");
				}
				logger.info("Addition Result:"+strArithmeticVar);
				break;

			case "subtract":
				if((value1!=null) && (value2!=null)){
					if(SeleniumWebdriverProj_2.isInteger(value1) && SeleniumWebdriverProj_2.isInteger(value2)){
						int iresult = Integer.parseInt(value1) - Integer.parseInt(value2);
						strArithmeticVar=String.valueOf(iresult);
						flag=true;
					}else if(SeleniumWebdriverProj_2.isDouble(value1) && SeleniumWebdriverProj_2.isDouble(value2)){
						double dresult = Double.parseDouble(value1) - Double.parseDouble(value2);
						strArithmeticVar=String.valueOf(dresult);
						flag=true;
					}
				}
				else{
					flag=false;
					logger.info("Variable used in arithmetic statement has NULL value");
				}
				logger.info("subtraction Result:"+strArithmeticVar);
				break;

			case "multiply":
				if((value1!=null) && (value2!=null)){
					if(SeleniumWebdriverProj_2.isInteger(value1) && SeleniumWebdriverProj_2.isInteger(value2)){
						// int results wrap on overflow: 50000 multiplied by 50000 does not give
						// 2500000000.
						int iresult = Integer.parseInt(value1) * Integer.parseInt(value2);
						strArithmeticVar=String.valueOf(iresult);
						flag=true;
					}else if(SeleniumWebdriverProj_2.isDouble(value1) && SeleniumWebdriverProj_2.isDouble(value2)){
						double dresult = Double.parseDouble(value1) * Double.parseDouble(value2);
						strArithmeticVar=String.valueOf(dresult);
						flag=true;
					}
				}
				else{
					flag=false;
					logger.info("Variable used in arithmetic statement has NULL value");
				}
				logger.info("multiplication Result:"+strArithmeticVar);
				break;

			case "divide":
				if((value1!=null) && (value2!=null)){
					if(SeleniumWebdriverProj_2.isInteger(value1) && SeleniumWebdriverProj_2.isInteger(value2)){
						// An int divisor of 0 throws and the step is reported failed, while a
						// double divisor of 0 gives Infinity instead.
						int iresult = Integer.parseInt(value1) / Integer.parseInt(value2);
						strArithmeticVar=String.valueOf(iresult);
						flag=true;
					}else if(SeleniumWebdriverProj_2.isDouble(value1) && SeleniumWebdriverProj_2.isDouble(value2)){
						double dresult = Double.parseDouble(value1) / Double.parseDouble(value2);
						strArithmeticVar=String.valueOf(dresult);
						flag=true;
					}
				}else{
					flag=false;
					logger.info("Variable used in arithmetic statement has NULL value");
				}
				logger.info("division Result:"+strArithmeticVar);
				break;

			// An unknown operation leaves flag false and fails the step.
			default:
				break;
			} 
			if(flag == true){
				logger.info("Variable used in Arithmetic Operation has value1 : "+value1);
				logger.info("Variable used in Arithmetic Operation has value2 : "+value2);
				logger.info("Arithmetic Result:"+strArithmeticVar);
				SeleniumWebdriverProj_2.GblTextvar=strArithmeticVar;
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else{
				logger.info("Please provide number for Arithmetic Operation");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex){
			logger.info("Please provide number for Arithmetic Operation");

			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	/*************************************************************************************
	Keyword Name: columnObjectdatase/ Logical operation
	Tag Name: All
	Event name: searchcolumnNameAndGetTestData
	Test Data :Yes should always start with dt
	 **************************************************************************************/
	public static String searchColumnNameAndGetTestData(String columnvalue) {
		// Replaces a "dt_Name" reference with the cell under header "Name" in the current loop's
		// data row; any other text is returned unchanged. A missing column leaves the text as it
		// is and may set ORvalname to "exit". An exception, such as one caused by a null argument,
		// sets "exit" and returns the argument.
		try {
			if(columnvalue.contains("dt_")){ 
				String Searchtext;
				String[] ObjectSetValtableheader;
				int column;
				ObjectSetValtableheader = columnvalue.split("_");
				SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
				column = 0;
				Searchtext =ObjectSetValtableheader[1];
				logger.info("Searchtext: "+Searchtext);
				for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column += 1) {
					if (Searchtext.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column,0).getContents())) {
						// loop and endloop set dtrownum for each pass, and leaving the last loop
						// resets it to 1.
						columnvalue = SeleniumWebdriverProj_2.DTsheet.getCell(column, SeleniumWebdriverProj_2.dtrownum).getContents();
						SeleniumWebdriverProj_2.iflag = 1;
						break;
					}
				}
				if (SeleniumWebdriverProj_2.iflag == 0) {
					SeleniumWebdriverProj_2.ORvalname = "exit";
					logger.info("Column name "+Searchtext+" not found in Test Data file");
				}
			}

		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.ORvalname = "exit";
		}
		return columnvalue;
	}
	/*************************************************************************************
	Keyword Name: FindLinkandClick
	Tag Name: a
	Event name: FindLinkandClick
	 **************************************************************************************/

	public static void Func_bCellAction_FindLinkandClick(String cCellData) throws Exception
	{
		// Clicks the first link whose trimmed text equals the c cell, ignoring case; a "dt_Name"
		// cell is first read from the current data row. The link is outlined in red before the
		// click, so the outline can appear in a later screenshot.
		boolean bool = false ;
		try 
		{
			logger.info("In Find All Links and Click...");
			if(cCellData.contains("dt_")){
				cCellData=searchColumnNameAndGetTestData(cCellData);
			}

			// Every anchor on the page is fetched and read in document order, and the first match
			// is clicked.
			List<WebElement> lstAllLinks = driver.findElements(By.tagName("a"));

			int size = lstAllLinks.size();

			for(int i = 0; i < size; i++)
			{
				String strLinkText = lstAllLinks.get(i).getText();        
				if(strLinkText.trim().equalsIgnoreCase(cCellData))
				{
					((JavascriptExecutor)driver).executeScript("arguments[0].style.border='3px solid red'", lstAllLinks.get(i));
					
					lstAllLinks.get(i).click();
					bool = true;
					break;

				}
			}
			if(bool)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.info("Provided Link is not present on page.Please provide the link");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch (Exception ex) {
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*************************************************************************************
	Keyword Name: mouseleftclick
	Tag Name: All
	Event name: mouseleftclick
	 **************************************************************************************/
	public static void Func_dCellAction_mouseleftclick(WebElement elem) throws Exception {
		// Sends Enter through AWT to whichever window has focus; no mouse button is pressed.
		try {
			logger.info("In Function Mouse left Click");
			Robot robot = new Robot();
			// 7 seconds delay before the key press
			Thread.sleep(7000);
			robot.keyPress(KeyEvent.VK_ENTER);
			robot.keyRelease(KeyEvent.VK_ENTER);
			logger.info("Mouse Click done");
			SeleniumWebdriverProj_2.Update_Report("executed");

		} catch (Exception ex) {
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*************************************************************************************
	Keyword Name: sqlExecute
	Tag Name: All
	Event name: sqlExecute
	Test Data :Yes
	 **************************************************************************************/

	public static void Func_bCellAction_sqlExecute(String cCellData,String dCellData,jxl.Sheet DTsheet) throws Exception {
		// Runs a statement from the c cell through a fresh statement on DBSetup.conn; the d cell
		// must be "executeupdate:kind". insert, update and delete use executeUpdate; createtable,
		// droptable and sqlmultipleexecute use execute; and select runs executeQuery.
		// sqljobexecute ignores the query and calls the stored procedure dbo.sp_start_job with a
		// fixed job name, while sqlbatchexecute runs the query as a one-statement batch and then
		// commits. An unknown kind fails the step, and no "#" or "dt_" substitution is done here.
		logger.info("In Case sql queryexec");
		SeleniumWebdriverProj_2.QueryResultValue=null;

		logger.info("The data is:  " + cCellData);
		SeleniumWebdriverProj_2.dCellDataVal=null;
		SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
		logger.info("Query is: " + SeleniumWebdriverProj_2.cCellDataVal[0]);

		//split the value for sql execution like executeupdate:insert, executeupdate:update or executeupdate:delete

		if(dCellData.contains(":"))
		{
			SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
			// Without a colon ObjectSetVal is cleared, so no statement kind is chosen.
			SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
			SeleniumWebdriverProj_2.ObjectSetVal=SeleniumWebdriverProj_2.dCellDataVal[1];
			logger.info("Object Set Val: " + SeleniumWebdriverProj_2.ObjectSetVal);
		}
		else{
			SeleniumWebdriverProj_2.ObjectSet = dCellData;
			SeleniumWebdriverProj_2.ObjectSetVal = "";
			logger.info("ObjectSet: " + SeleniumWebdriverProj_2.ObjectSet);
		}
		SeleniumWebdriverProj_2.DTcolumncount = 0;

		// Every statement kind requires ObjectSet "executeupdate". Any other value is reported
		// failed.
		if(SeleniumWebdriverProj_2.ObjectSet.equalsIgnoreCase("executeupdate"))
		{
			logger.info("In execute result set");

			try
			{
				ResultSet rs = null;
				logger.info("In ResultSet");
				GenericKeywords.stmt = DBSetup.conn.createStatement();
				logger.info("In SQL Statement");
				boolean boolReport=false;
				String sql = SeleniumWebdriverProj_2.cCellDataVal[0];
				logger.info("In SQL Execute Query - an INSERT, UPDATE, or DELETE statement");

				if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("insert"))
				{
					// Row counts are only logged, so zero affected rows still reports executed.
					int rows = GenericKeywords.stmt.executeUpdate(sql);
					logger.info("Rows impacted : " + rows);
					boolReport=true;

				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("update"))
				{
					int rows = GenericKeywords.stmt.executeUpdate(sql);
					logger.info("Rows impacted : " + rows);
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("delete"))
				{
					int rows = GenericKeywords.stmt.executeUpdate(sql);
					logger.info("Rows impacted : " + rows);
					boolReport=true;
				}
				else if (SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("createtable")  )
				{
					// execute returns true only when the statement produces a result set, and the
					// value is only logged.
					Boolean boolResult = stmt.execute(sql);
					logger.info("Return value is : " + boolResult.toString());
					boolReport=true;
				}
				else if (SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("droptable")  )
				{
					Boolean boolResult = stmt.execute(sql);
					logger.info("Return value is : " + boolResult.toString());
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("select"))
				{
					rs = GenericKeywords.stmt.executeQuery(sql);
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("sqljobexecute"))
				{
					String sqlJobName = "UPDATE_WORKITEM_SHARD_TABLES_DEVL000";
					// try-with-resources closes the callable statement even if execute throws.
					try (CallableStatement cs = DBSetup.conn.prepareCall("EXEC dbo.sp_start_job N'" + sqlJobName + "'")) {
						cs.execute();
					}
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("sqlbatchexecute"))
				{
					GenericKeywords.stmt.addBatch(sql);

					// A batch of one statement gives one count, so length is 1.
					int[]  iexecutedBatch=GenericKeywords.stmt.executeBatch();
					int length=iexecutedBatch.length;
					logger.info("length:" +length);

					DBSetup.conn.commit();
					logger.info("Batch executed");
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("sqlmultipleexecute"))
				{

					GenericKeywords.stmt.execute(sql);
					logger.info("sql multiple executed");
					Thread.sleep(5000);
					boolReport=true;
				}

				if(boolReport) {
					SeleniumWebdriverProj_2.Update_Report("executed");
				}else {
					SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
					SeleniumWebdriverProj_2.Update_Report("failed");
				}
			}

			catch (SQLException se) 
			{
				//Handle errors for JDBC
				logger.error(se.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", se);
			}
			catch (Exception e)
			{
				logger.error(e.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", e);
			} finally 
			{
				//finally block used to close resources
				try {
					// The shared statement is closed whatever happened, and a failure while
					// closing is ignored.
					if (GenericKeywords.stmt != null)
						GenericKeywords.stmt.close();
				} catch (SQLException se) {
				}// nothing we can do
			} //end try
		}
		else {
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}
	}

}
