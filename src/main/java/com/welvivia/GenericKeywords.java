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

/**
 * Keyword handlers for spreadsheet-driven steps: each reads its step cells, sets shared state on
 * SeleniumWebdriverProj_2 and reports the step as "executed" or "failed".
 */
public class GenericKeywords extends DriverSetup {

	public static String parentwindow;
	public static String childwindow = "";
	public static Statement stmt = null;
	public static int startrow = 0;
	public static Date todaysdate = null;
	public static String alerttext = ""; // alert text

	public static FileInputStream fs3 = null;
	public static WorkbookSettings ws3 = null;
	public static int skipStepNo;

	public static String xcelpath = "";
	public static String absoluteXcelPath = "";
	public static String strSheetName = null;

	public static String[] splitArrayVar;
	public static int lengthofSplitArrayValue;
	public static int arrloopnum = 1;
	public static int iconditionloopnum = 0;

	public static String strArithmeticVar; // for arithmatic operation
	public static String strsql1;

	public static void Func_bCellAction_importData(String cCellData) throws Exception {
		try {
			logger.info("In Case Importdata");
			String path = System.getProperty("user.dir");
			logger.info(path);

			// optional sheet name after ';'
			String strSheetName = null;
			// "data.xls;Login" selects file "data.xls" and sheet "Login". Without ';' the first
			// sheet is used. This local strSheetName hides the static field, which stays
			// untouched.
			if (cCellData.contains(";")) {
				String[] sheetName = cCellData.split(";");
				xcelpath = sheetName[0];
				strSheetName = sheetName[1];
				logger.info("Sheet Name is: " + strSheetName);
			} else
				xcelpath = cCellData;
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
			ws3.setLocale(new Locale("en", "EN"));
			Workbook DTworkbook = Workbook.getWorkbook(fs3, ws3);

			// Cleared before lookup so a sheet name that jxl cannot find leaves DTsheet null
			// rather than the previous workbook's sheet.
			SeleniumWebdriverProj_2.DTsheet = null;
			if (strSheetName != null)
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(strSheetName);
			else {
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(0);
				logger.info("Test Data imported successfully");
			}

			SeleniumWebdriverProj_2.Update_Report("executed");

		} catch (Exception ex) {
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
					// Only the part after the first '_' is used as the header, so "dt_Home_Page"
					// looks up "Home".
					String[] strURL = strUrlApp.split("_");
					String URLApp = strURL[1];
					SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
					for (int column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
						if (URLApp.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents())) {
							// If no header matches, cCellData keeps its "url:dt_..." text and that
							// is what gets loaded.
							cCellData = SeleniumWebdriverProj_2.DTsheet.getCell(column, 1).getContents();
							logger.info("Data to compare is : " + cCellData);
							break;
						}
					}
				} else if (strUrlApp.substring(0, 1).equalsIgnoreCase("#")) {
					cCellData = SeleniumWebdriverProj_2.map.get(strUrlApp.substring(1, strUrlApp.length()));
				}
			}
		}

		driver.get(cCellData);
		// On IE's certificate warning page, this clicks the page's override link to continue to
		// the site.
		if (BrowserType.equalsIgnoreCase("IE") && driver.getTitle().contains("Certificate")) {
			driver.navigate().to("javascript:document.getElementById('overridelink').click()");
		}
		SeleniumWebdriverProj_2.Update_Report("executed");
	}

	public static void Func_bCellAction_perform(String cCellData, String dCellData, Sheet DTsheet, int ORrowcount,
			Sheet ORsheet) throws Exception {
		try {
			if (cCellData.contains(";")) {
				SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
			}
			SeleniumWebdriverProj_2.dCellDataVal = null;
			// ObjectVal is the text after the first ';' segment, e.g. "Page;LoginBtn" gives
			// "LoginBtn". It relies on cCellDataVal, which is only refreshed when cCellData
			// contains ';'.
			String ObjectVal = cCellData.substring(SeleniumWebdriverProj_2.cCellDataVal[0].length() + 1,
					cCellData.length());

			dCellData.toString();

			if (dCellData.contains(":")) {
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The Object Selected Value is :" + SeleniumWebdriverProj_2.ObjectSet);
				logger.info("The Object Selected Value is :" + SeleniumWebdriverProj_2.ObjectSetVal);
			} else {
				SeleniumWebdriverProj_2.ObjectSet = dCellData.toString();
			}
			SeleniumWebdriverProj_2.DTcolumncount = 0;
			// ObjectSetVal is only reassigned when dCellData contains ':', so otherwise this test
			// sees the value from an earlier step.
			if (SeleniumWebdriverProj_2.ObjectSetVal.contains("Random_integer")) {
				Random rand = new Random();
				// nextInt(13935) gives 0..13934, so the number entered is 11302..25236 inclusive.
				int num = rand.nextInt(13935) + 11302;
				SeleniumWebdriverProj_2.ObjectSetVal = String.valueOf(num);
				logger.info("The Random Number entered is" + SeleniumWebdriverProj_2.ObjectSetVal);
			}
			if (SeleniumWebdriverProj_2.ObjectSetVal.contains("dt_")) {
				logger.info("ORrowcount " + ORrowcount);
				SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
			}
			// Object repository layout: row 0 is skipped as a header, column 0 holds the logical
			// name, column 1 the object type and column 2 "locator=value".
			for (int k = 1; k < ORrowcount; k++) {
				String ORName = ORsheet.getCell(0, k).getContents();
				if (ORsheet.getCell(0, k).getContents().equalsIgnoreCase(ObjectVal)) {
					String[] ORcellData = new String[3];
					ORcellData = ORsheet.getCell(2, k).getContents().split("=");

					logger.info("The or name is: " + ORName);
					logger.info("The obj val is: " + ObjectVal);
					SeleniumWebdriverProj_2.ORvalname = ORcellData[0];
					logger.info("The or value name is: " + SeleniumWebdriverProj_2.ORvalname);
					// The value is everything after the first '=', so an '=' inside a locator
					// survives: "xpath=//a[@x='1']" gives name "xpath" and value "//a[@x='1']".
					SeleniumWebdriverProj_2.ORvalue = ORsheet.getCell(2, k).getContents()
							.substring(ORcellData[0].length() + 1);
					logger.info("The or value is: " + SeleniumWebdriverProj_2.ORvalue);
					SeleniumWebdriverProj_2.ORbCellData = ORsheet.getCell(1, k).getContents();

					logger.info("Windows object type is : " + SeleniumWebdriverProj_2.ORbCellData);
					// Setting k past the bound stops the loop, so only the first matching row is
					// used.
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

	public static void Func_bCellAction_findFrame(String cCellData, String dCellData) throws Exception {

		logger.info("In Case FindFrame");
		try {
			logger.info("The data is: " + cCellData);
			SeleniumWebdriverProj_2.dCellDataVal = null;
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
			int cCellDataValLength = SeleniumWebdriverProj_2.cCellDataVal.length;

			logger.info("Splitting CcellData in Frame case");

			dCellData.toString();

			if (dCellData.contains(":")) {
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The value selected is: " + SeleniumWebdriverProj_2.ObjectSetVal);
			} else {
				SeleniumWebdriverProj_2.ObjectSet = dCellData.toString();
			}
			SeleniumWebdriverProj_2.DTcolumncount = 0;
			dCellData.toString();
			// Only "SwitchTo" and "defaultcontent" act, and any other value still reports
			// "executed".
			if (dCellData.equalsIgnoreCase("SwitchTo")) {

				for (int i = 0; i < cCellDataValLength; i++) {

					// Frames are entered from the top document on the first pass, so "outer;inner"
					// walks nested frames in order.
					if (i == 0)
						driver.switchTo().defaultContent();
					if (SeleniumWebdriverProj_2.cCellDataVal[i].contains("#")) {
						SeleniumWebdriverProj_2.cCellDataVal[i] = SeleniumWebdriverProj_2.map
								.get(SeleniumWebdriverProj_2.cCellDataVal[i].substring(1,
										SeleniumWebdriverProj_2.cCellDataVal[i].length()));
					}
					logger.info("Spliting done for frame: " + SeleniumWebdriverProj_2.cCellDataVal[i]);
					// Each frame name must match an element's name, id or class and be visible
					// within 120 seconds. The 3 second pause follows each switch.
					WebDriverWait wait = new WebDriverWait(driver, 120);
					wait.until(ExpectedConditions.visibilityOfElementLocated(By.xpath("//*[@name='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "' or @id='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "' or @class='"
							+ SeleniumWebdriverProj_2.cCellDataVal[i] + "']")));
					driver.switchTo().frame(SeleniumWebdriverProj_2.cCellDataVal[i]);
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

			// cCellData must be non-empty, because substring(0, 1) throws on an empty string and
			// the step is reported failed.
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

			// Values containing "http" or "www" open in a new tab via window.open. Anything else
			// is treated as a local file path.
			if (!cCellData.contains("http") && !cCellData.contains("https") && !cCellData.contains("www")) {

				logger.info("Actual URL for new window for local file : " + cCellData);
				WebElement body = driver.findElement(By.tagName("body"));
				// The parent handle is saved so a later step can return to it. The loop leaves the
				// driver on the last handle that getWindowHandles returns.
				parentwindow = driver.getWindowHandle();
				body.sendKeys(Keys.CONTROL + "n");
				for (String winHandle : driver.getWindowHandles()) {
					driver.switchTo().window(winHandle);
				}
				driver.get("file:///" + cCellData);
			} else {
				logger.info("Actual URL for new window for URL : " + cCellData);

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

	public static void Func_bCellAction_createfile(String cCellData, Sheet DTsheet) throws Exception {
		try {
			System.out.println("In Function createfile : ");
			String filepath = "";
			String filecontent = "";
			String filepathlocation = "";
			String filecontentActual = "";
			// Expects "path;content". Each part resolves as a dt_ header lookup, a #map key or a
			// literal. Without ';' both parts stay empty, substring(0, 1) throws, and the step is
			// reported failed.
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
						// iflag is set only when the path comes from a data-sheet match.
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
			// Opening the stream creates the file or truncates an existing one. The content is
			// written with the platform default charset.
			FileOutputStream fop = new FileOutputStream(file);

			if (!file.exists()) {
				file.createNewFile();
			}

			// get the content in bytes
			byte[] contentInBytes = filecontentActual.getBytes();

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
}
