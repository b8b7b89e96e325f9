package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;
import com.base.setup.DriverSetup;
import com.galronor.RunTestStandalone;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import jxl.Sheet;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;

// Keyword actions that work on web elements (upload, check, list selection, hover,
// download, date entry) and on files (opening and deleting test data files).
public class GenericKeywords extends DriverSetup {
	/**
	 * Shared input stream; the delete step closes it before removing the file.
	 */
	public static FileInputStream fs3 = null;

	// Method to perform action for file upload
	public static void Func_dCellAction_upload(WebElement elem,
			String BrowserType) throws Exception {

		try {
			if (BrowserType.equalsIgnoreCase("IE")) {
				try {
					File uploadedFile = new File(SeleniumWebdriverProj_2.ObjectSetVal);
					elem.sendKeys(uploadedFile.getAbsolutePath());
					// After the path is typed into the field, an Enter key press is sent at the
					// operating system level. An AWTException from this is only logged, so the
					// step is still reported as executed.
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
			// A screenshot on success is taken only when captureperform is set. The failure path
			// always takes one.
			if (SeleniumWebdriverProj_2.captureperform) {
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
						SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			}
		} catch (Exception ex) {
			// Failures are logged, captured and reported as failed, not rethrown.
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,
					SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	// Method to check or uncheck checkbox
	public static void Func_dCellAction_check(WebElement elem) throws Exception {

		try {

			// Clicks only when the current state differs from the wanted one: "On" (any case)
			// means checked, any other value means unchecked.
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

		try {
			String temp = "";
			// Finds the input list value

			String[] listvalues = SeleniumWebdriverProj_2.ObjectSetVal.split(",");
			List<WebElement> listboxitems = elem
					.findElements(By.tagName("option"));
			Select chooseoptn = new Select(elem);
			// deselectAll only works on a multi-select list; on a single-select list Selenium
			// throws, and the catch below reports failed.
			chooseoptn.deselectAll();

			int count = listboxitems.size();
			int ixlsvaluecount = listvalues.length;
			int iComparecount = ixlsvaluecount;
			// An empty list box gets no report at all here, neither executed nor failed.
			if (count > 0) {
				for (int i = 0; i < listvalues.length; i++) {
					for (WebElement opt : listboxitems) {
						if (opt.getText().equalsIgnoreCase(listvalues[i])) {
							logger.info(listvalues[i] + " is present in the listbox");
							// Counts down once per listed value that has a matching option, so
							// zero means every value was found. For "A,B,C" where only C is
							// missing, the count ends at 1 and the step fails.
							ixlsvaluecount = ixlsvaluecount - 1;
							break;
						}
						temp = listvalues[i];
					}
					// If this value did not lower the count, it was not found.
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
	
	public static void Func_dCellAction_download(WebElement elem,
			String BrowserType) throws Exception {
		try {
			if (BrowserType.equalsIgnoreCase("FF")) {
				elem.click();
				Thread.sleep(10000);
				// Firefox gets a key sequence after the click, with pauses between keys. Other
				// browsers only wait 10 seconds after the click. A browser type outside FF, IE, GC
				// and SA gets no click but is still reported as executed.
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

		try {
			// Finds the input list value
			String[] listvalues = SeleniumWebdriverProj_2.ObjectSetVal.split(",");

			List<WebElement> listboxitems = elem
					.findElements(By.tagName("option"));

			Select chooseoptn = new Select(elem);
			chooseoptn.deselectAll();
			// Every option whose text matches a listed value, ignoring case, gets selected. Listed
			// values with no matching option are skipped silently.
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
			// If no header matched, items is still null and this split throws, which is reported
			// as failed.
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

				// "yes" passes only when every value is present; "no" passes when at least one is
				// missing. Any other status gives no report.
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
				// An empty list box fails whatever the status is.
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
		try {
			String script = null;
			logger.info("In case page scroll");
			if (dCellData.equalsIgnoreCase("Down")) {
				logger.info("Scrolling down");
				// cCellData is the pixel amount placed into the script, so "Down" with "300" gives
				// window.scrollBy(0,300).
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
				// Any other direction is an absolute scroll to that vertical position. This is the
				// only script with %s; the other scripts have no placeholder, so String.format
				// leaves them as they are.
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
		try {
			boolean valuePresent = false;
			logger.info("In selectlistvalue ...");
			logger.info("finding value in list is :" + SeleniumWebdriverProj_2.ObjectSetVal.trim());
			String strTagName = elem.getTagName().toLowerCase();
			logger.info("TagName is " + strTagName);
			List<WebElement> options;
			// The element's tag decides which children count as options: td cells for a row, li
			// items for a ul, and div children otherwise.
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
				// The match is exact and case-sensitive against the trimmed value, and only the
				// first match is clicked.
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

		try {
			logger.info("To set date using Date Picker");
			String attr = elem.getAttribute("readonly");
			// clear() needs an editable element, so the readonly attribute is removed first.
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
		logger.info("In Case Open File");
		// This method has no catch, so an exception reaches the caller instead of being reported
		// as failed.
		String strUrlApp = cCellData;
		if (strUrlApp.contains("dt_")) {
			String[] strURL = strUrlApp.split("_");
			String URLApp = strURL[1];
			// This uses the shared data sheet with the same "dt_" header lookup as the list check.
			// If no header matches, the text is used as the file path as it is.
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
				// Collapses doubled backslashes into single ones, so C:\\tmp\\a.html becomes
				// C:\tmp\a.html.
				filename = filename.replace("\\\\", "\\");
				driver.get((filename));
			}

			else {
				driver.get(cCellData);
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
		try {
			logger.info("In Case Delete SQL Test Data File");
			File sqlfile;
			String relativepath = null;
			String path;
			Platform current = Platform.getCurrent();
			path = System.getProperty("user.dir");
			// The path is user.dir/TestData/<project>/<cCellData>, with the path separator chosen
			// by platform.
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

			// A file that does not exist gives no report.
			if (sqlfile.exists()) {
				logger.info("The file exists");
				// The shared stream is closed first, because an open stream on the file can stop
				// the delete on Windows.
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
	
		
}
