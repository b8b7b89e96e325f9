/*
 * Runs a project of spreadsheet keyword scripts and writes an HTML report of every step.
 * runProject loads Config.properties into the static settings by reflection, then startRun creates
 * a timestamped results folder and the report header. It opens the browser when BrowserType is set
 * and runs each listed script through ExecKeywordScript. Each script row is read into Action and
 * the cell fields, and runKeyword sends it to perform, desktop or a handler in GenericKeywords,
 * WinKeywords or FunctionLibrary; these share all their state through the static fields.
 * Update_Report appends one row per step, counts results and links any pending screenshot, and
 * runProject fails the test when any step failed.
 */
package SeleniumWebdriverProj;

import com.base.setup.DBSetup;
import com.base.setup.DriverSetup;
import com.galronor.RunTestStandalone;
import com.prirerix.FunctionLibrary;
import com.ui.util.ExplicitWaitTool;
import com.welvivia.GenericKeywords;
import com.welvivia.WinKeywords;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import jxl.Sheet;
import jxl.Workbook;

import org.apache.commons.io.FileUtils;
import org.junit.Assert;
import org.junit.Test;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebElement;

/**
 * The runner: reads a project's Config.properties, runs its keyword scripts row by row, hands each
 * row to the keyword handlers and writes the HTML report (htmlname1) with its screenshots. All
 * state is static and shared with the handlers; a called script runs on the same state.
 */
public class SeleniumWebdriverProj_2 extends DriverSetup {

	// Settings, read from TestData/<project>/Config.properties under the keys of the same names.
	public static String BrowserType, EmailSendOpt = "no", EmailTo = "", EmailFrom = "", SaucelabUsername,
			SaucelabAccessKey, SaucelabBrowserName, SaucelabPlatform, SaucelabBrowserVersion, DBServerName, DBType,
			DBName, DBUserName, DBPassword;
	/**
	 * Each name here has to match a public static field exactly, because runProject sets the
	 * fields through getField; a name with no field throws NoSuchFieldException before startRun
	 * runs.
	 */
	static final String[] SETTINGS = { "BrowserType", "EmailSendOpt", "EmailTo", "EmailFrom", "SaucelabUsername",
			"SaucelabAccessKey", "SaucelabBrowserName", "SaucelabPlatform", "SaucelabBrowserVersion", "DBServerName",
			"DBType", "DBName", "DBUserName", "DBPassword" };

	// The script being run and its current row j.
	public static Sheet TScsheet, ORsheet, DTsheet;
	/**
	 * j is the 0-based sheet row of the running script. Row 0 is the header row, which
	 * ExecKeywordScript never runs, and j also names the report row and the screenshot files.
	 */
	public static int TScrowcount, ORrowcount, DTcolumncount, j;
	/**
	 * These hold the trimmed contents of columns B, C, D and F (indexes 1, 2, 3 and 5) of row j,
	 * or "" where the sheet is narrower; column E is not read.
	 */
	public static String TScname, Action, cCellData, dCellData, fCellData;
	public static String[] cCellDataVal, dCellDataVal;
	/**
	 * These are read after Func_bCellAction_perform or winPerform returns: ObjectSet selects the
	 * branch of the action switch, and ObjectSetVal is that action's value.
	 */
	public static String ObjectSet = "", ObjectSetVal = "";
	/**
	 * perform and desktop reset these to null before the repository lookup, so a null ORvalue
	 * afterwards shows that no object was found.
	 */
	public static String ORvalname, ORvalue, ORbCellData;
	public static WebElement elem;

	// Loops: slot loopsize of each array belongs to the innermost open loop.
	public static int loopnum = 1, dtrownum = 1, loopsize = -1, loopflag, rowcnt;
	/**
	 * These arrays are grown only by arrayresize, which keeps the slots of the outer loops.
	 */
	public static int[] loopcount = new int[1], loopstart = new int[1], loopcnt = new int[1], dtrownumloop = new int[1];

	// Values handed from step to step: "#name" reads map.get(name).
	public static Map<String, String> map = new HashMap<String, String>();
	public static Map<String, String> maparr = new HashMap<String, String>();
	/**
	 * GblTextvar is read after an arithmetic step, and GblText receives the text of each
	 * storevalue.
	 */
	public static String GblText, GblTextvar, QueryResultValue;
	public static Date cur_dt;
	public static int iflag;

	// Report.
	public static String htmlname1, ScreenshotFilename, divcolor, strExpectedMsg, strActualMsg, ifConditionResult;
	/**
	 * screenshotflag counts screenshot attempts over the whole run and goes into each file name,
	 * so two shots of the same row get different files.
	 */
	public static int screenshotflag;
	/**
	 * capturestorevalue triggers a shot after storevalue, and capturecheckvalue triggers one after
	 * condition and verify; startRun sets all three to false.
	 */
	public static boolean captureperform, capturestorevalue, capturecheckvalue;
	/**
	 * pendingShot holds a saved shot waiting for its report row. lastRowStep is the step() key of
	 * the last row written, which lets a shot taken after reporting attach under that row.
	 * lastStatus is the status of that row.
	 */
	static String resultsFolder, pendingShot, lastRowStep, lastStatus;
	/**
	 * rowsReported is compared before and after a handler runs to tell whether the handler already
	 * wrote a row; passed, failed and skipped are the report totals.
	 */
	static int rowsReported, passed, failed, skipped;

	/**
	 * desktop creates objX on the first desktop keyword.
	 */
	public static autoitx4java.AutoItX objX;

	/**
	 * All state is static, so the instances that runProject creates serve only to call
	 * ExecKeywordScript.
	 */
	public SeleniumWebdriverProj_2() {
	}

	/**
	 * Runs the project named by RunTestStandalone.strProjectName and fails when any step failed.
	 */
	@Test
	public void runProject() throws Exception {
		// With user.dir /work and project Demo, this gives /work/TestData/Demo/ with a trailing
		// separator.
		String projectFolder = System.getProperty("user.dir") + File.separator + "TestData" + File.separator
				+ RunTestStandalone.strProjectName + File.separator;
		Properties config = new Properties();
		// A missing Config.properties throws here, before startRun, so that run writes no report.
		FileInputStream in = new FileInputStream(projectFolder + "Config.properties");
		config.load(in);
		in.close();
		// Each value is trimmed. A missing key gives "", except EmailSendOpt, which gives "no"; so
		// a missing BrowserType leaves the browser closed.
		for (String name : SETTINGS)
			SeleniumWebdriverProj_2.class.getField(name).set(null,
					config.getProperty(name, name.equals("EmailSendOpt") ? "no" : "").trim());
		// startRun has to come before any Update_Report, because it sets htmlname1 and creates the
		// results folder.
		startRun();
		try {
			// With no browser opened, driver stays null, so screenshot saves nothing and the web
			// keywords have no page to act on.
			if (!BrowserType.isEmpty())
				DriverSetup.openBrowser(BrowserType);
			String scriptFolder = projectFolder + "TestScripts" + File.separator;
			// TestScripts is a comma-separated list run in order, so "a.xls, ,b.xls" runs a.xls
			// and then b.xls.
			for (String script : config.getProperty("TestScripts", "").split(","))
				if (!script.trim().isEmpty())
					new SeleniumWebdriverProj_2().ExecKeywordScript(script.trim(), scriptFolder,
							projectFolder + "ObjectRepository.xls");
		} finally {
			// The finally block closes the table and writes the totals even when a script throws
			// out of ExecKeywordScript; Info rows are in none of the totals.
			appendReport("</table><p>Passed: " + passed + ", Failed: " + failed + ", Skipped: " + skipped
					+ "</p></body></html>");
			if (driver != null) {
				driver.quit();
				driver = null;
			}
			DBSetup.closeDBConnection();
		}
		// The assertion runs only after cleanup, so the report is complete when the test fails,
		// and the message gives the report's path.
		Assert.assertEquals("failed steps, see " + htmlname1, 0, failed);
	}

	/** Clears the state of an earlier run, makes the results folder and starts Report.html. */
	static void startRun() throws Exception {
		cur_dt = new Date();
		// Static fields keep their values between runs in the same JVM, as when the tests run
		// several projects, so each run resets the counters, loop arrays and stored values here.
		j = rowsReported = passed = failed = skipped = screenshotflag = 0;
		loopnum = dtrownum = 1;
		loopsize = -1;
		loopcount = new int[1];
		loopstart = new int[1];
		loopcnt = new int[1];
		dtrownumloop = new int[1];
		map.clear();
		maparr.clear();
		DTsheet = null;
		ObjectSet = ObjectSetVal = "";
		captureperform = capturestorevalue = capturecheckvalue = false;
		pendingShot = lastRowStep = null;
		// The folder name has one-second resolution, so two runs of one project started in the
		// same second write to the same folder and overwrite Report.html.
		resultsFolder = System.getProperty("user.dir") + File.separator + "Results" + File.separator
				+ RunTestStandalone.strProjectName + File.separator
				+ new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(cur_dt) + File.separator;
		new File(resultsFolder).mkdirs();
		htmlname1 = resultsFolder + "Report.html";
		// The header has nine columns, matching the nine cells written by Update_Report and the
		// colspan-8 cell plus shot cell added by screenshot.
		FileUtils.writeStringToFile(new File(htmlname1), "<html><head><title>Test Report</title></head><body>"
				+ "<h2>Test Report: " + escape(RunTestStandalone.strProjectName) + "</h2><p>Started " + cur_dt + "</p>\n"
				+ "<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\"><tr><th>Script</th><th>Row</th>"
				+ "<th>Keyword</th><th>Object / Data</th><th>Action</th><th>Description</th><th>Status</th>"
				+ "<th>Details</th><th>Screenshot</th></tr>\n", "UTF-8");
	}

	/**
	 * Runs scriptFolder + scriptFile against the object repository, then gives the caller back its
	 * own script and row, so a script called from another one returns to the calling row.
	 */
	public void ExecKeywordScript(String scriptFile, String scriptFolder, String objectRepository) throws Exception {
		// A callscript step calls ExecKeywordScript again, which replaces j and the sheets. Saving
		// them here and restoring them in finally lets the caller's loop carry on from its own row
		// after the called script ends or throws.
		int callerJ = j, callerRows = TScrowcount, callerORrows = ORrowcount;
		Sheet callerSheet = TScsheet, callerOR = ORsheet;
		String callerName = TScname;
		try {
			TScsheet = Workbook.getWorkbook(new File(scriptFolder + scriptFile)).getSheet(0);
			ORsheet = Workbook.getWorkbook(new File(objectRepository)).getSheet(0);
			TScname = scriptFile;
			TScrowcount = TScsheet.getRows();
			ORrowcount = ORsheet.getRows();
			// Rows whose column B is empty are skipped without a report row.
			for (j = 1; j < TScrowcount; j++) {
				Action = cell(1);
				if (Action.isEmpty())
					continue;
				cCellData = cell(2);
				dCellData = cell(3);
				fCellData = cell(5);
				// iflag is reset to 0 before each row.
				iflag = 0;
				try {
					runKeyword(scriptFolder, objectRepository);
				} catch (Exception ex) {
					logger.error(ex.getMessage());
					screenshot(loopnum, TScrowcount, TScname);
					Update_Report("failed", ex);
				}
			}
		} finally {
			j = callerJ;
			TScsheet = callerSheet;
			TScname = callerName;
			TScrowcount = callerRows;
			ORsheet = callerOR;
			ORrowcount = callerORrows;
		}
	}

	/**
	 * Columns past the sheet's width read as "", so a sheet without column F never makes getCell
	 * throw.
	 */
	static String cell(int column) {
		return column < TScsheet.getColumns() ? TScsheet.getCell(column, j).getContents().trim() : "";
	}

	/** Hands the current row to the handler of its keyword (column B, any case). */
	static void runKeyword(String scriptFolder, String objectRepository) throws Exception {
		// before records the row count so that the failUnreported and arithmetic checks can tell
		// whether this step has already reported.
		int before = rowsReported;
		// Keywords are matched without regard to case, so "Perform" and "PERFORM" both reach
		// perform.
		switch (Action.toLowerCase()) {
		case "importdata": GenericKeywords.Func_bCellAction_importData(cCellData); break;
		case "launchapp": GenericKeywords.Func_bCellAction_launchApp(cCellData, BrowserType); break;
		case "perform": perform(false); break;
		case "verifylistpresent": perform(true); break;
		case "findframe": GenericKeywords.Func_bCellAction_findFrame(cCellData, dCellData); break;
		case "newwindow": GenericKeywords.Func_bCellAction_newwindow(cCellData, DTsheet); break;
		case "createfile": GenericKeywords.Func_bCellAction_createfile(cCellData, DTsheet); break;
		case "loop": GenericKeywords.Func_bCellAction_loop(cCellData); break;
		case "endloop": GenericKeywords.Func_bCellAction_endLoop(); break;
		case "implicitwait": GenericKeywords.Func_bCellAction_implicitWait(cCellData); break;
		case "alert": GenericKeywords.Func_bCellAction_alert(dCellData); break;
		case "popup": GenericKeywords.Func_bCellAction_popup(dCellData); break;
		case "navigateto": GenericKeywords.Func_bCellAction_navigateto(dCellData); break;
		case "switchtowindow": GenericKeywords.Func_bCellAction_switchToWindow(dCellData); break;
		case "closewindow": GenericKeywords.Func_bCellAction_closeWindow(dCellData); break;
		case "closechildwindow": GenericKeywords.Func_bCellAction_closechildWindow(dCellData); break;
		case "okalert":
			GenericKeywords.Func_bCellAction_OkAlert();
			Update_Report("executed");
			break;
		case "condition":
			GenericKeywords.Func_bCellAction_condition(cCellData, j, DTsheet);
			// The shot comes after the handler, so when the handler has already written this
			// step's row, screenshot links the shot as an extra row under it.
			captureCheck();
			break;
		case "endcondition": Update_Report("executed"); break;
		case "verify":
			GenericKeywords.Func_bCellAction_verify(cCellData, j, DTsheet);
			captureCheck();
			break;
		case "dbconnection": GenericKeywords.Func_bCellAction_dbConnection(cCellData, dCellData, DTsheet); break;
		case "queryexecute":
			// A false result is reported as failed only if the handler has written no row of its
			// own.
			if (GenericKeywords.Func_bCellAction_queryExecute(cCellData, dCellData, DTsheet))
				Update_Report("executed");
			else
				failUnreported(before);
			break;
		case "sqlexecute": GenericKeywords.Func_bCellAction_sqlExecute(cCellData, dCellData, DTsheet); break;
		case "setsystemdate": GenericKeywords.Func_bCellAction_setSystemDate(cCellData, dCellData); break;
		case "screencaptureoption": GenericKeywords.Func_bCellAction_screenCaptureOption(cCellData); break;
		case "verifydatalist": GenericKeywords.Func_bCellAction_verifydatalist(cCellData, DTsheet, ORsheet); break;
		case "pagescroll": GenericKeywords.Func_bCellAction_pagescroll(cCellData, dCellData); break;
		case "openfile": GenericKeywords.Func_bCellAction_openfile(cCellData, BrowserType); break;
		case "deletesqldatafile": GenericKeywords.Func_bCellAction_deletesqldatafile(cCellData); break;
		case "excelstorevalue": GenericKeywords.Func_bCellAction_excelStoreValue(cCellData); break;
		case "findlinkandclick": GenericKeywords.Func_bCellAction_FindLinkandClick(cCellData); break;
		case "callscript":
			if (!GenericKeywords.Func_bCellAction_callscript(scriptFolder, cCellData, objectRepository))
				failUnreported(before);
			break;
		case "arithmetic":
			GenericKeywords.Func_bCellAction_Arithmetic(cCellData, dCellData);
			// The result is stored only when this step wrote a row and that row passed. It goes
			// under the text after the first colon of D, so D "sum:total" stores GblTextvar under
			// "total"; a D with no colon throws, and the step is reported as failed.
			if (rowsReported > before && "executed".equals(lastStatus))
				map.put(dCellData.split(":")[1], GblTextvar);
			break;
		case "getjsonkeyvalue":
			// The value is stored under the whole of column D, as in the test where D "child" is
			// later read back by "#child".
			map.put(dCellData, GenericKeywords.Func_getJsonKeyValue(cCellData, DTsheet));
			Update_Report("executed");
			break;
		case "getsplitarrayvalue":
			GenericKeywords.Func_getSplitArrayValue(cCellData);
			Update_Report("executed");
			break;
		case "getarraylength":
			map.put(dCellData, GenericKeywords.Func_getarraylength());
			Update_Report("executed");
			break;
		case "getarraynelement":
			map.put(dCellData, GenericKeywords.Func_getarrayNElement());
			Update_Report("executed");
			break;
		case "callmethod": FunctionLibrary.callMethod(dCellData); break;
		case "winperform":
		case "winrun":
		case "wininteretconnection":
		case "winuninstallprogram":
		case "startprogram":
			// These five keywords all go to desktop with their lowercased names.
			desktop(Action.toLowerCase());
			break;
		// Any status other than executed, skip or "loop :" counts as a failure, so an unknown
		// keyword is a failed row.
		default: Update_Report("Action field is not valid");
		}
	}

	/**
	 * The desktop keywords, through objX, which is made on first use so that a run with none of
	 * them needs no AutoIt.
	 */
	static void desktop(String keyword) throws Exception {
		// AutoIt is loaded only when a script uses a desktop keyword.
		if (objX == null)
			objX = new autoitx4java.AutoItX();
		switch (keyword) {
		case "winrun": WinKeywords.Func_bCellAction_winrun(cCellData); return;
		case "wininteretconnection": WinKeywords.Func_winInteretConnection(dCellData); return;
		case "winuninstallprogram": WinKeywords.Func_winUninstallProgram(cCellData, dCellData, DTsheet); return;
		case "startprogram": WinKeywords.startprogram(cCellData); return;
		}
		ORvalname = ORvalue = ORbCellData = null;
		// When winPerform returns false the step ends here, and desktop writes no row for it.
		if (!WinKeywords.winPerform(cCellData, dCellData, DTsheet, ORrowcount, ORsheet))
			return;
		switch (ObjectSet.toLowerCase()) {
		case "wait": WinKeywords.Func_bCellAction_winExplicitWait(); break;
		case "winsendkey": winResult(WinKeywords.Func_dCellAction_winsendkey(ObjectSetVal)); break;
		case "winsendtext": WinKeywords.Func_dCellAction_winsendtext(ObjectSetVal); break;
		case "winsendpath": WinKeywords.Func_dCellAction_winsendpath(ObjectSetVal); break;
		case "winselect": WinKeywords.Func_dCellAction_winSelect(ObjectSetVal); break;
		case "winkey": WinKeywords.Func_dCellAction_winkey(ObjectSetVal); break;
		case "readinikey": WinKeywords.Func_dCellAction_readIniKey(ObjectSetVal); break;
		case "winclick": WinKeywords.Func_dCellAction_winClick(); break;
		case "winsetfocus": WinKeywords.Func_dCellAction_winSetFocus(); break;
		case "winenabled": winResult(WinKeywords.Func_dCellAction_winenabled()); break;
		case "wingetcontroltext":
			map.put(ObjectSetVal, WinKeywords.Func_dCellAction_winGetControlText());
			Update_Report("executed");
			break;
		case "winclose": WinKeywords.Func_bCellAction_winclose(); break;
		case "switchto": WinKeywords.Func_winswitchtowindow(); break;
		case "systrayrightclick": WinKeywords.Func_SystrayRightClick(); break;
		case "launchsystrayprogram": WinKeywords.Func_LaunchSystrayProgram(); break;
		case "selectcontextmenu": WinKeywords.Func_selectContextMenu(); break;
		default: Update_Report("Action field is not valid");
		}
	}

	/**
	 * A failed desktop action is captured with WinKeywords.Func_winscreencapture, not the browser
	 * screenshot, and then reported as failed.
	 */
	static void winResult(boolean done) throws Exception {
		if (done)
			Update_Report("executed");
		else {
			WinKeywords.Func_winscreencapture();
			Update_Report("failed");
		}
	}

	/** Reports the step failed unless its handler already wrote a row for it. */
	static void failUnreported(int rowsBefore) throws Exception {
		// The equal count shows that the handler wrote no row; without this check a failure could
		// appear twice in the report.
		if (rowsReported == rowsBefore) {
			screenshot(loopnum, TScrowcount, TScname);
			Update_Report("failed");
		}
	}

	static void captureCheck() throws Exception {
		if (capturecheckvalue)
			screenshot(loopnum, TScrowcount, TScname);
	}

	/**
	 * perform: C names the object in the repository, D is the action[:value]. With listPresent the
	 * found list is checked by verifylistpresent instead.
	 */
	static void perform(boolean listPresent) throws Exception {
		int before = rowsReported;
		// draganddrop takes its objects from C before any repository lookup; the tests give both
		// objects there, as in "Page;Src|Page;Dst".
		if (!listPresent && dCellData.toLowerCase().startsWith("draganddrop")) {
			GenericKeywords.Func_dCellAction_draganddrop(cCellData, DTsheet, ORsheet);
			return;
		}
		ORvalname = ORvalue = ORbCellData = null;
		GenericKeywords.Func_bCellAction_perform(cCellData, dCellData, DTsheet, ORrowcount, ORsheet);
		// A null ORvalue means the lookup did not find the object in column C, and the step fails
		// unless the handler has already reported it.
		if (ORvalue == null) {
			failUnreported(before);
			return;
		}
		// A value containing "dt_" is replaced by data from the imported sheet, and an ORvalname
		// of "exit" afterwards marks that lookup as failed. A value such as "#name" becomes
		// map.get("name"), or null when nothing was stored under that name.
		if (ObjectSetVal.contains("dt_")) {
			ObjectSetVal = GenericKeywords.searchColumnNameAndGetTestData(ObjectSetVal);
			if ("exit".equals(ORvalname)) {
				failUnreported(before);
				return;
			}
		} else if (ObjectSetVal.startsWith("#")) {
			ObjectSetVal = map.get(ObjectSetVal.substring(1));
		}
		// When ExplicitWaitTool classes D as a wait, the element is found with that wait and the
		// step passes unless it throws; the tests give such rows a third part in C, as in
		// "Page;Late;5".
		if (!listPresent && "true".equals(ExplicitWaitTool.typeOfExplicitWait(dCellData, ""))) {
			elem = ExplicitWaitTool.findElementExplicitWait(dCellData, cCellData, driver, ORvalue, elem, ORvalname);
			Update_Report("executed");
			return;
		}
		// When no element matches, findElement throws, and ExecKeywordScript then reports the row
		// as failed with a screenshot.
		Func_FindObj(ORvalname, ORvalue);
		if (listPresent) {
			GenericKeywords.Func_bCellAction_verifylistpresent(elem, ObjectSet, ObjectSetVal, DTsheet);
			return;
		}
		switch (ObjectSet.toLowerCase()) {
		case "set": GenericKeywords.Func_dCellAction_set(elem); break;
		case "clear": GenericKeywords.Func_dCellAction_clear(elem); break;
		case "sendkey": GenericKeywords.Func_dCellAction_sendkey(elem); break;
		case "select": GenericKeywords.Func_dCellAction_select(elem); break;
		case "selectbyvalue": GenericKeywords.Func_dCellAction_selectbyvalue(elem); break;
		case "selectbyindex": GenericKeywords.Func_dCellAction_selectbyindex(elem); break;
		case "click": GenericKeywords.Func_dCellAction_click(elem); break;
		case "jsclick": GenericKeywords.Func_dCellAction_jsclick(elem); break;
		case "clickjsfunc": GenericKeywords.Func_dCellAction_clickjsfunc(elem); break;
		case "check": GenericKeywords.Func_dCellAction_check(elem); break;
		case "verifylistvalue": GenericKeywords.Func_dCellAction_verifylistvalue(elem); break;
		case "listselect": GenericKeywords.Func_dCellAction_listSelect(elem); break;
		case "selectlistvalue": GenericKeywords.Func_dCellAction_selectlistvalue(elem); break;
		case "tosetdate": GenericKeywords.Func_dCellAction_tosetdate(elem); break;
		case "doubleclick": GenericKeywords.Func_dCellAction_doubleclick(elem); break;
		case "scrolltoelement": GenericKeywords.Func_dCellAction_scrolltoelement(elem); break;
		case "setfocus": GenericKeywords.Func_dCellAction_setfocus(elem); break;
		case "setmaxlength": GenericKeywords.Func_dCellAction_setmaxlength(elem); break;
		case "selectmultiplevalue": GenericKeywords.Func_dCellAction_selectmultiplevalue(elem); break;
		case "mouseleftclick": GenericKeywords.Func_dCellAction_mouseleftclick(elem); break;
		case "upload": GenericKeywords.Func_dCellAction_upload(elem, BrowserType); break;
		case "download": GenericKeywords.Func_dCellAction_download(elem, BrowserType); break;
		case "uploadfile": GenericKeywords.Func_dCellAction_uploadfile(elem, BrowserType); break;
		case "mousehover": GenericKeywords.Func_dCellAction_mouseHover(elem, ORvalue); break;
		case "storevalue":
			String text = elem.getText();
			// Inputs return empty text, so the value attribute is used when getText is empty.
			if (text == null || text.isEmpty())
				text = elem.getAttribute("value");
			map.put(ObjectSetVal, text);
			GblText = text;
			Update_Report("executed");
			if (capturestorevalue)
				screenshot(loopnum, TScrowcount, TScname);
			break;
		default: Update_Report("Action field is not valid");
		}
	}

	/** Finds the element by its repository locator type (id, xpath, name, css, link) and value. */
	public static void Func_FindObj(String type, String value) throws Exception {
		// locatorParser builds a By from the type and value; the test repository writes its
		// locators as kind=value, as in "id=name".
		elem = driver.findElement(ExplicitWaitTool.locatorParser(type, value));
	}

	public static boolean isInteger(String value) {
		try {
			Integer.parseInt(value);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	public static boolean isDouble(String value) {
		try {
			Double.parseDouble(value);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/** Grows the loop arrays so that slot loopsize exists, keeping the slots of the outer loops. */
	public static void arrayresize() {
		// With loopsize 2 and arrays of length 1, each array is copied to length 3: slot 0 is kept
		// and slots 1 and 2 start at 0. The arrays never shrink.
		if (loopsize < loopcount.length)
			return;
		loopcount = Arrays.copyOf(loopcount, loopsize + 1);
		loopstart = Arrays.copyOf(loopstart, loopsize + 1);
		loopcnt = Arrays.copyOf(loopcnt, loopsize + 1);
		dtrownumloop = Arrays.copyOf(dtrownumloop, loopsize + 1);
	}

	/** Names the next screenshot of the current step: a PNG in this run's results folder. */
	public static void getFilename(int loopnum, int TScrowcount, String TScname) throws Exception {
		// The extension is stripped, so the third shot of main.xls row 4 is named
		// resultsFolder/main_row4_3.png.
		String script = TScname == null ? "run" : TScname.replaceAll("\\.[^.]*$", "");
		ScreenshotFilename = resultsFolder + script + "_row" + j + "_" + screenshotflag + ".png";
		pendingShot = ScreenshotFilename;
	}

	/** Saves the browser's screenshot of the current step; with no browser open it saves nothing. */
	public static void screenshot(int loopnum, int TScrowcount, String TScname) throws Exception {
		try {
			// The counter goes up even when no file is saved, so the numbers in file names can
			// have gaps.
			screenshotflag++;
			getFilename(loopnum, TScrowcount, TScname);
			if (driver == null) {
				pendingShot = null;
				return;
			}
			File shot = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			FileUtils.copyFile(shot, new File(ScreenshotFilename));
			// If this step already has a report row, the shot is linked there right away;
			// otherwise it stays in pendingShot for the next Update_Report.
			if (step().equals(lastRowStep)) {
				// The step has already reported: link the shot under its row.
				appendReport("<tr><td colspan=\"8\"></td><td>" + link(pendingShot) + "</td></tr>\n");
				pendingShot = null;
			}
		} catch (Exception ex) {
			pendingShot = null;
			logger.error("Screenshot not taken: " + ex.getMessage());
		}
	}

	public static void Update_Report(String status) throws Exception {
		Update_Report(status, null);
	}

	/**
	 * Writes one report row for the current step: "executed" passed, "skip" skipped, "loop :"
	 * information, anything else failed.
	 */
	public static void Update_Report(String status, Exception ex) throws Exception {
		try {
			String shown, color, details = "";
			if (status.equalsIgnoreCase("executed")) {
				shown = "Passed";
				color = "#c6efce";
				passed++;
			} else if (status.equalsIgnoreCase("skip")) {
				shown = "Skipped";
				color = "#eeeeee";
				skipped++;
			} else if (status.startsWith("loop :")) {
				shown = "Info";
				color = "#ddebf7";
				details = status;
			} else {
				shown = "Failed";
				color = "#ffc7ce";
				failed++;
				// A custom failure text such as "Action field is not valid" is shown in Details;
				// the bare word "failed" is not.
				if (!status.equalsIgnoreCase("failed"))
					details = status;
				if (ex != null)
					details = details + " " + ex.getMessage();
			}
			// The expected and actual messages, like divcolor, are cleared after the row is
			// written, so they appear only in the next row.
			if (strExpectedMsg != null || strActualMsg != null)
				details = details + " Expected: " + strExpectedMsg + " Actual: " + strActualMsg;
			String shot = "";
			// The link is added only if the file exists, so a shot that failed to save leaves the
			// cell empty.
			if (pendingShot != null && new File(pendingShot).exists())
				shot = link(pendingShot);
			String styleDiv = divcolor == null ? "" : " style=\"color:" + divcolor + "\"";
			appendReport("<tr style=\"background:" + color + "\"><td>" + escape(TScname) + "</td><td>" + j
					+ "</td><td>" + escape(Action) + "</td><td>" + escape(cCellData) + "</td><td>" + escape(dCellData)
					+ "</td><td>" + escape(fCellData) + "</td><td" + styleDiv + ">" + shown + "</td><td>"
					+ escape(details.trim()) + "</td><td>" + shot + "</td></tr>\n");
			rowsReported++;
			lastStatus = status;
			lastRowStep = step();
			pendingShot = null;
			divcolor = strExpectedMsg = strActualMsg = null;
		} catch (Exception e) {
			logger.error("Report not updated: " + e.getMessage());
		}
	}

	static String step() {
		// The key includes loopnum, so the same row in a later loop pass counts as a different
		// step.
		return TScname + ":" + j + ":" + loopnum;
	}

	static String link(String file) {
		String name = new File(file).getName();
		// The href is the bare file name, which works because the shots and Report.html are in the
		// same folder.
		return "<a href=\"" + name + "\">" + name + "</a>";
	}

	static String escape(String text) {
		// Replacing & first keeps the entities added afterwards from being escaped a second time;
		// null gives "".
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;");
	}

	static void appendReport(String html) throws Exception {
		// Each call opens the file in append mode and closes it, so every row is on disk once the
		// call returns.
		FileWriter writer = new FileWriter(htmlname1, true);
		writer.write(html);
		writer.close();
	}
}
