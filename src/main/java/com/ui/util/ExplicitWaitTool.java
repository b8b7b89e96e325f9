package com.ui.util;

import com.base.setup.DriverSetup;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * The purpose of this java class is to handle the explicit wait for specific element.
 *
 */
public class ExplicitWaitTool {

	/**
	 * Returns "true" when the action is a bare wait keyword without further parameters, otherwise "".
	 */
	public static String typeOfExplicitWait(String dCellData,String ObjectSetValCh){
		
		// Only the text before the first colon is tested, with contains, so "waitforpageload"
		// gives "true" but "wait:5" gives "".
		String[] dCellDataValCh = dCellData.split(":");
		
		boolean flagObjectSetValCh = false;
		if(dCellDataValCh[0].contains("wait")){
			if(dCellDataValCh.length == 1)
				flagObjectSetValCh = true;
			else
				flagObjectSetValCh = false;	
		}
		
		if(flagObjectSetValCh){
			ObjectSetValCh = "true";
			return "true";
		}
		else{
			ObjectSetValCh = "";
			return "";
		}
		
	}

	/**
	 * The purpose of this java method is to find the element by provided specific locator. 
	 * @param dCellData
	 * @param cCellData
	 * @param driver
	 * @param strObjpath
	 * @param elem 
	 * @param strObjtype 
	 * @return elem
	 */
	public static WebElement findElementExplicitWait(String dCellData, String cCellData, 
			                                 WebDriver driver, String strObjpath, WebElement elem, String strObjtype) {

		String[] action = null;
		boolean flagIsElement = false;
			
		action = dCellData.split(":");

		// The third semicolon-separated field is the timeout in seconds, e.g. "a;b;10" waits up to
		// 10 seconds; fewer fields throw ArrayIndexOutOfBoundsException.
		String[] waitTime = cCellData.split(";");

		// Keywords match exactly and case-sensitively; any other keyword falls to default and
		// returns null.
		switch(action[0]){

		case "wait":

			// Wait for element to visible only  
			WebDriverWait wait = new WebDriverWait(driver, Integer.parseInt(waitTime[2]));
			// until throws TimeoutException when the element does not appear in time, so this
			// branch never returns null.
			elem = wait.until(ExpectedConditions.visibilityOfElementLocated(locatorParser(
					strObjtype, strObjpath)));
			flagIsElement = true;
			break;

		case "waitforpageload":

			// Wait for page to load 
			DriverSetup.logger.info("Wait For Page Load....");
			// Polls readyState with no pause for at most five seconds, ignoring waitTime; null is
			// returned either way, as no element is located.
			long timeOut = 5000L;
			long end = System.currentTimeMillis() + timeOut;
			while (System.currentTimeMillis() < end) {                    
				if (String.valueOf(((JavascriptExecutor) driver).executeScript("return document.readyState")).equals("complete")) 
					break;
			}

			break;

		case "waitforelementclick":

			// Wait for element to be clickable 
			wait = new WebDriverWait(driver, Integer.parseInt(waitTime[2]));
			elem = wait.until(ExpectedConditions.elementToBeClickable(locatorParser(
					strObjtype, strObjpath)));
			flagIsElement = true;
			break;

		case "waitforajaxloading":

			// wait for any ajax to load 
			wait = new WebDriverWait(driver, Integer.parseInt(waitTime[2]));
			// Returns null even on success, since this branch only reports that the element
			// vanished.
			flagIsElement = wait.until(ExpectedConditions.invisibilityOfElementLocated(locatorParser(
					strObjtype, strObjpath)));
			break;
			
		case "waitpresence":
			//wait for element to present
			wait = new WebDriverWait(driver, Integer.parseInt(waitTime[2]));
			elem = wait.until(ExpectedConditions.presenceOfElementLocated(locatorParser(
					strObjtype, strObjpath)));
			flagIsElement = true;
			break;

		default:
			break;
		}
		if(flagIsElement){
			return elem;
		}
		else{
			return null;
		}
		
	}

	/**
	 * The purpose of this java method is to convert locator String to its with relevant driver commands.
	 * @param locatortype
	 * @param locator
	 * @return loc
	 */

	public static By locatorParser(String locatortype, String locator){
		// Locator types match ignoring case; any other type yields null.
		By loc = null;	
		if (locatortype.equalsIgnoreCase("id")){
			loc = By.id(locator);
		}
		else if (locatortype.equalsIgnoreCase("xpath")){
			loc = By.xpath(locator);
		}
		else if (locatortype.equalsIgnoreCase("name")){
			loc = By.name(locator);
		}
		else if (locatortype.equalsIgnoreCase("css")){
			loc = By.cssSelector(locator);
		}
		else if (locatortype.equalsIgnoreCase("link")){
			loc = By.linkText(locator);
		}
		return loc;
	} 
}
