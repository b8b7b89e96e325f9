package com.welvivia;

import static SeleniumWebdriverProj.SeleniumWebdriverProj_2.*;

import com.base.setup.DriverSetup;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import jxl.Sheet;

/**
 * Keyword handlers for spreadsheet-driven test steps. All state lives in static fields, so
 * handlers share it across steps and calls.
 */
public class GenericKeywords extends DriverSetup {
	
	/**
	 * Handle recorded by the first "switch" and cleared by "parentwindow", so the next "switch"
	 * records the then-current window again.
	 */
	public static String parentwindow;
	/**
	 * First row skipped by the last false condition.
	 */
	public static int skipStepNo;
	/**
	 * While this stays 0, Func_IfCondition resets any positive loopnum to 1, the first data row.
	 */
	public static int iconditionloopnum=0;
	
	//////////////////////////////////////////////////////////// If Condition /////////////////////////////////////////////////////////////////////////////////////


	public static String Func_IfCondition(String strConditionArgs,Sheet DTsheet) throws Exception {

		String value1, value2, strOperation,ObjectSetValtableheader[],ObjectSetValCh,ObjectSetValCh1;
		
		int column;
		String Searchtext;

		int iFlag = 1;
		String strReturn = "";

		// Expects "value1;operation;value2". Fewer than three parts throws
		// ArrayIndexOutOfBoundsException.
		String strArgs[] = strConditionArgs.split(";");

		value1 = strArgs[0];
		value2 = strArgs[2];
		strOperation = strArgs[1];
		strOperation = strOperation.toLowerCase().trim();
		 
		 ObjectSetValCh="";
		 ObjectSetValCh1="";
		 ObjectSetValCh=strArgs[2];
		 ObjectSetValCh1=strArgs[0];
		 
		 // Row 0 of the data sheet holds headers, so data rows start at 1.
		 if (loopnum > iconditionloopnum) loopnum=1;
		 
		 
		// Based on the objectSetVal, Identify the column name from which the correspondence row data to be selected.
		 if (ObjectSetValCh.contains("dt_")){
			 
			 // Only the token after the first "_" is the header name, so "dt_First_Name" searches
			 // for "First".
			 ObjectSetValtableheader=ObjectSetValCh.split("_");
			 DTcolumncount = DTsheet.getColumns();
			 column = 0;
			 
			 Searchtext=ObjectSetValtableheader[1];
			 logger.info("Searchtext: " + Searchtext);
			 
			 for(column=0; column<DTcolumncount; column++){
				
				 
				 // Headers match case-insensitively, and the first matching column wins.
				 String Requiredcontent = DTsheet.getCell(column,0).getContents();
							
				 if (Searchtext.equalsIgnoreCase(Requiredcontent)){
					 
					 ObjectSetValCh=DTsheet.getCell(column,loopnum).getContents();
					 strExpectedMsg=ObjectSetValCh;
					 iflag = 1;
					 logger.info("Data to compare is : "+ ObjectSetValCh);
					 break;
				 }
			 }
			 
			 if(iflag == 0){
				
				 ORvalname = "exit";
			}
			 
			 value2 = ObjectSetValCh;
			 strExpectedMsg = value2;
			 strActualMsg = value1;
			
		 }
		 
		 
		 // Same data-sheet lookup for the left side, done after the right side so both ends of the
		 // report show resolved values.
		 if (ObjectSetValCh1.contains("dt_")){
			 
			 ObjectSetValtableheader=ObjectSetValCh1.split("_");
			 DTcolumncount = DTsheet.getColumns();
			 column = 0;
			 
			 Searchtext=ObjectSetValtableheader[1];
			 logger.info("Searchtext: " + Searchtext);
			 
			 for(column=0; column<DTcolumncount; column++){
				
				 
				 String Requiredcontent = DTsheet.getCell(column,0).getContents();
							
				 if (Searchtext.equalsIgnoreCase(Requiredcontent)){
					 
					 ObjectSetValCh1=DTsheet.getCell(column,loopnum).getContents();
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
			 strExpectedMsg = value2;
			 strActualMsg = value1;
			
		 }
		 
		
		// A "#" prefix names a stored variable. An unknown name yields null, which the null checks
		// below turn into "false". An empty operand throws here.
		if (value1.substring(0, 1).equalsIgnoreCase("#")) {
			value1 = map.get(value1.substring(1, value1.length()));
			

		}
			
		if (value2.substring(0, 1).equalsIgnoreCase("#")) {
			value2 = map.get(value2.substring(1, value2.length()));
			

		}
		
		logger.info("Variable used in condition statement has value1 : " + value1);
		logger.info("Variable used in condition statement has value2 : " + value2);
        logger.info("Performing operation :" + strOperation);
        
		// SimpleDateFormat is lenient by default, so out-of-range months or days roll over instead
		// of failing.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		
		switch (strOperation) {
		
		case "equals":
			
			// Currency parsing uses the default locale. "$1,234.5" parses to 1234.5 and is
			// formatted as "1234.50", so "$5" only equals "5.00", not "5".
			if (value1.startsWith("$")){
			
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
					value1 = String.format("%.2f", new BigDecimal(value1));
			}
			if (value2.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value2);
				value2 = intvalue.toString();
				value2 = String.format("%.2f", new BigDecimal(value2));
		}
			if (value1 != null && value2!= null) {
				// "isempty" is a sentinel: true only when value1 is the empty string.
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
				// With "isempty", notequals is true only when value1 has text.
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
		case "contains":			
			if (value1 != null & value2!=null) {
				// Case-insensitive substring test of value1 against value2.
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
		case "comparetoequal":
			// Non-date input throws ParseException to the caller, and the condition is never
			// evaluated.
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
		case "lessthan":
			// Unlike equals, the parsed amount is not padded, so "$10" becomes "10" and takes the
			// integer path.
			if (value1.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
			}
			if (value2.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value2);
					value2 = intvalue.toString();
			}
			
			// Integer comparison is tried first, then double. Anything else yields false.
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
			if (value1.startsWith("$")){
				NumberFormat format =  NumberFormat.getCurrencyInstance();
				Number intvalue = format.parse(value1);
					value1 = intvalue.toString();
			}
			if (value2.startsWith("$")){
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
			
		default:
			// An unknown operation always yields "false".
			logger.info("Please provide correct operation to condition statement");
			iFlag = 1;
			break;
		}

		// iFlag 0 means the condition held. The result is returned as the string "true" or
		// "false".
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
		try{
		logger.info("Inside condition skipper");
		// Starts at 1 to count the condition that called this skipper, so nested
		// Condition/Endcondition pairs are balanced.
		int intIfConditionCount = 1;
		int intIfEndConditionCount = 0;

		logger.info("The String if condtion status is: " + strifConditionStatus);
		if (strifConditionStatus.equalsIgnoreCase("false")) {
			int intLogicStartRow = j;
			skipStepNo=intLogicStartRow + 1;
			logger.info("Start Logic Row is:" + intLogicStartRow);
			while (true) {
				logger.info("IN WHILE loop of condition skipper");
				// Walks forward from the condition row. Each row is reported as "skip", and each
				// Endcondition as "executed".
				j = j + 1;

				logger.info("The value of Rowcount is:" + j);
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
					// Stops on the Endcondition that matches the opening condition. j is left on
					// that row for the caller to resume after it.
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
			// Exceptions are logged and not rethrown, so j is returned at whatever row was
			// reached.
			logger.error("The Exception is " + ex.getMessage());
			}
		// When the status is not "false", j comes back unchanged.
		return j;
	}
	
	/**
	 * A "false" result or any exception is reported as failed with a screenshot. Nothing is
	 * rethrown. j is used only for logging.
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
	
	public static void Func_bCellAction_switchToWindow(String dCellData) throws Exception{
	
		logger.info("In Case switchtowindow");
		try {

			String NewWindow;
			int count = 1;
			// Fixed waits give new windows time to open before handles are read.
			Thread.sleep(5000);
			if (dCellData.equalsIgnoreCase("switch")) {
				if (parentwindow ==null){
					parentwindow = driver.getWindowHandle();
					logger.info("Parentwindow : " + parentwindow);}
				Set<String> list_Windows = driver.getWindowHandles();
								
				for (Iterator<String> it = list_Windows.iterator(); it.hasNext();) {
					logger.info("Count: " + count);
					NewWindow = it.next();
					logger.info("Window " + count + ":" + NewWindow);
					// Every non-parent handle is switched to in turn, so with several popups the
					// driver ends on the last one iterated.
					if (!(NewWindow.equals(parentwindow))) {
						driver.switchTo().window(NewWindow);
					}
					Thread.sleep(5000);

					count = count + 1;

					if (BrowserType.equalsIgnoreCase("IE")) {
						if (driver.getTitle().contains("Certificate")) {
							// In IE, a certificate warning page is passed by clicking its override
							// link through a javascript: URL.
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
						driver.switchTo().window(driver.getCurrentUrl());
						Update_Report("executed");
						
			}else if (dCellData.equalsIgnoreCase("parentwindow")) {
				
							logger.info("Switch To Parent Window  : " + parentwindow);
							driver.switchTo().window(parentwindow);
							// Cleared so the next "switch" records a fresh parent.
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
	
}
