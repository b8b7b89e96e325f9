package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;
import com.base.setup.DriverSetup;
import com.prirerix.FunctionLibrary;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.UnhandledAlertException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.Select;

/**
 * Keyword handlers that the spreadsheet runner calls one step at a time. Each handler reads and
 * writes static fields on SeleniumWebdriverProj_2 and reports its own result through
 * Update_Report.
 */
public class GenericKeywords extends DriverSetup{
	
	/**
	 * Holds the last value logged by the popup keyword. Being static, it keeps that value across
	 * steps.
	 */
	public static String alerttext = "";
	
	// Case for screenshot options i.e. Perform/storevalue/check
	public static void Func_bCellAction_screenCaptureOption(String cCellData) throws Exception{
		
		String[] sco = null;
		logger.info("In case screencaptureoption");
		sco = cCellData.split(";");	
			
		// Tokens are matched whole and ignoring case, so "perform;check" sets two flags but "
		// perform" with a space sets none. Flags are only ever set to true here, never cleared.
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
		
		logger.info("In Case verifydatalist");
		logger.info("The data is" + cCellData);
		
		// cCellDataVal is only reassigned when the data contains ';'. Otherwise the array left by
		// an earlier step is read below.
		if(cCellData.contains(";")){
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
		}
		SeleniumWebdriverProj_2.dCellDataVal = null;
		// This is everything after the first field and its ';'. For "list;names;dt_Name" it gives
		// "names;dt_Name".
		String ObjectVal2=cCellData.substring(SeleniumWebdriverProj_2.cCellDataVal[0].length()+1,cCellData.length());
		String objtype=SeleniumWebdriverProj_2.cCellDataVal[0];
		String objname=SeleniumWebdriverProj_2.cCellDataVal[1];
		String dtcolname=SeleniumWebdriverProj_2.cCellDataVal[2];
		logger.info("Object Value 2 "+ObjectVal2);
		logger.info("Object Type : "+objtype);
				
		// Row 0 of the object sheet is the header. Column 0 holds the object name and column 2
		// holds "type=locator".
		for(int k=1;k<SeleniumWebdriverProj_2.ORrowcount;k++){
			if(ORsheet.getCell(0, k).getContents().equalsIgnoreCase(objname)){
				
				String[] ORcellData = new String[3];
				ORcellData=ORsheet.getCell(2, k).getContents().split("=");
				SeleniumWebdriverProj_2.ORvalname=ORcellData[0];						
				logger.info("The OR value name is" + SeleniumWebdriverProj_2.ORvalname);
				// The locator is cut after the first '=' only, so it may itself contain '='. For
				// example, "xpath=//a[@x='1']" gives "//a[@x='1']".
				SeleniumWebdriverProj_2.ORvalue=ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);	
				logger.info("The OR value is" + SeleniumWebdriverProj_2.ORvalue);
				// Pushing k past the row count ends the loop, so the first matching row wins.
				k=SeleniumWebdriverProj_2.ORrowcount+1;
				
			}
		}
				
		String Searchtext = null;
		
		// "dt_Name" selects the data column with header "Name". Without "dt_", Searchtext stays
		// null.
		if(dtcolname.contains("dt_")){
			String[] ObjectSetValtableheader=dtcolname.split("_");
			SeleniumWebdriverProj_2.DTcolumncount=DTsheet.getColumns();
			Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+ Searchtext);
		}
				
		Boolean status;		
		
		// ORvalue is always used as an XPath here, whatever ORvalname says.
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
			try{
				
				int finalrowcnt=0;
				int flag=0;
				int rowCount=0;
				String listElement = null;
				int countName = 0;
				// If nothing matches, this is an empty list, and the check then passes only when
				// the data column has no rows below its header.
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
						// This length includes the header cell, so the number of expected values
						// is rowCount-1.
						rowCount=cellColumn.length;
						break;
					}
				}
				logger.info("rowCount is :"+ rowCount);
				// Reaching the column count means the loop ended without a break, so no header
				// matched.
				if(column==SeleniumWebdriverProj_2.DTcolumncount){
					logger.info("Test Column is not available");
					return false;
				}
				
				for(WebElement we:actualNames){
					String strName = we.getText();
					// Starting at 1 skips the header row. Each page element counts at most one
					// match because of the break.
					for(int i = 1;i<rowCount;i++){
						
						listElement = SeleniumWebdriverProj_2.DTsheet.getCell(column, i).getContents().trim();					
						if (!listElement.isEmpty()){
							if(strName.equalsIgnoreCase(listElement)){
								logger.info("The Actual Name " + strName + " is match with Expected Name " + listElement);
								countName++;
								break;
							}
							if(i==rowCount){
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
				// Pass means the matches equal the data rows. With a header plus 3 values,
				// rowCount is 4 and 3 matches are needed. Blank cells still count in rowCount-1.
				if(countName==rowCount-1){
					logger.info("Data Validation is Passed");
					return true;
				}else{
					logger.info("Data Validation is Failed");
					logger.info("count="+countName+"excel count: "+(rowCount-1));
					return false;
				}
				
			}catch(Exception e){
				
				logger.error("Exception" +e.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed",e);
				return false;
			}
		}
	
	// Case for popups for alerts | accept/dismiss
	public static void Func_bCellAction_popup(String dCellData) throws Exception{
		
		logger.info("In pop up case");
		dCellData.toString();
		Thread.sleep(2000);
		
        try{
        	alertscreenshot();
        	// Robot sends operating-system keystrokes to whatever window has focus, not through
        	// WebDriver. That is why the 2 s sleep and the 3 s delay come before any key is sent.
        	Robot robotalert = new Robot();
        	robotalert.delay(3000);
        	
        	alerttext = robotalert.toString();
        	logger.info("Alert text is : "+alerttext);
    		
    		// Tab moves focus to the second dialog button before Enter. Any value other than
    		// dismiss or accept sends no keys but is still reported as executed.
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
			
		try{
			 logger.info("Navigate To  "+dCellData);
			 // Fixed 5 s waits come before and after navigation. An unknown value does nothing and
			 // is still reported as executed.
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
		try{
				logger.info("In set Keyword");
				StringBuffer inputvalue = new StringBuffer();
				inputvalue.append(SeleniumWebdriverProj_2.ObjectSetVal);
				 ((RemoteWebDriver) driver).executeScript("arguments[0].value=arguments[0].value + '"+inputvalue.toString()+"';",elem);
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
		
		try{
			// The step acts only when dCellData contains ':'. Without it, nothing is typed and
			// nothing is reported.
			if(SeleniumWebdriverProj_2.dCellData.contains(":")){
				SeleniumWebdriverProj_2.dCellDataVal = SeleniumWebdriverProj_2.dCellData.split(":");
				
				// This branch types the stored candidate id and leaves the field empty when the id
				// is null or blank. It reports no result.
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
					// For IE the field is cleared first, then filled by script, so the end value
					// equals ObjectSetVal.
					if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("IE")){
						elem.clear();
						
						 StringBuffer inputvalue = new StringBuffer();
						 inputvalue.append(SeleniumWebdriverProj_2.ObjectSetVal);
						 ((RemoteWebDriver) driver).executeScript("arguments[0].value=arguments[0].value + '"+inputvalue.toString()+"';",elem);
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
			// This screenshot is also taken after the null-element failure path when
			// captureperform is set.
			if(SeleniumWebdriverProj_2.captureperform==true){
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			}
		}//end try
		catch(UnhandledAlertException ex)
		{
			logger.info(ex);
			Alert alert=driver.switchTo().alert();
			alert.accept();
			logger.info("ALERT ACCPETED");
			String sNewWindow = driver.getWindowHandle();
			driver.switchTo().window(sNewWindow);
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
		
		try{
			if(elem!=null){
				Select sel = new Select(elem);
				// The index is zero-based. A non-numeric value throws NumberFormatException and is
				// reported failed by the general catch.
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
	    	 // A hidden or disabled element is skipped without a click, yet the step is still
	    	 // reported as executed.
	    	 if(elem.isEnabled() && elem.isDisplayed()){		
	    		 elem.click();
	    	 }
	    	
	    	logger.info("Clicking Done");
	    	SeleniumWebdriverProj_2.Update_Report("executed");
	    	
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
			// The href text is run as script. In "javascript:foo()", the "javascript:" prefix
			// parses as a statement label, so foo() runs.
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
	
}
