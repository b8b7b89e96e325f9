package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DBSetup;
import com.base.setup.DriverSetup;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import jxl.Sheet;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

/**
 * Each keyword reports its own outcome through Update_Report. Failures take a screenshot and are
 * caught rather than thrown to the caller.
 */
public class GenericKeywords extends DriverSetup {

	/**
	 * Shared by all calls to sqlExecute, which replaces it and closes it each time.
	 */
	public static Statement stmt = null;
	/**
	 * Holds the target name and then the result of the last Arithmetic step.
	 */
	public static String strArithmeticVar;

	/*************************************************************************************
	Keyword Name: setFocus
	Tag Name: div,label,li, etc
	Event name: setFocus
	 **************************************************************************************/

	public static void Func_dCellAction_setfocus(WebElement elem) throws Exception {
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
				// Without a colon, every option from index 1 onward is clicked. Index 0 is never
				// clicked.
				for (int i=1;i<options.size();i++)
				{

					Actions actions = new Actions(driver);
					// CONTROL is held for each click so earlier selections stay selected.
					// Update_Report runs once per clicked option.
					actions.keyDown(Keys.CONTROL).click(options.get(i)).keyUp(Keys.CONTROL).build().perform();
					SeleniumWebdriverProj_2.Update_Report("executed");
					valuePresent=true;
				}
			}else{
				// With "text:N", N options are clicked starting at index 1. For example, "x:3"
				// clicks indices 1, 2 and 3. When N equals the option count, get(N) is past the
				// end; the exception is caught below and the step is reported failed.
				SeleniumWebdriverProj_2.dCellDataVal=SeleniumWebdriverProj_2.dCellData.split(":");
				int noOfListToSelect = Integer.parseInt(SeleniumWebdriverProj_2.dCellDataVal[1]);
				if(noOfListToSelect>0 && noOfListToSelect<=options.size()){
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
		try 
		{ 
			// cCellData must hold two operands separated by a comma, and dCellData must be
			// "operation:name". A missing part throws and is reported failed.
			String[] arithmetic = cCellData.split(",");
			String value1= arithmetic[0];
			String value2 = arithmetic[1];

			String[] strArithmetic = dCellData.split(":");
			String strArithmeticOperation = strArithmetic[0];
			// strArithmeticVar first holds the name from dCellData and is replaced by the result
			// only when the operation succeeds. An unknown operation or non-numeric operands leave
			// the name in place and report failed.
			strArithmeticVar = strArithmetic[1];
			boolean flag=false;
			// A map lookup happens only when "#" is the first character. A key absent from the map
			// yields null; the dt_ lookup below then throws inside its own catch and returns null,
			// which the null checks report.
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
			value1=searchColumnNameAndGetTestData(value1);
			value2=searchColumnNameAndGetTestData(value2);
			// Integer parsing is tried before double, so "7,2" with divide gives "3", while
			// "7.0,2" gives "3.5". An integer divisor of 0 throws and the step is reported failed.
			// A double divisor of 0 gives "Infinity", which is reported executed. Integer results
			// wrap on overflow.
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

			default:
				break;
			} 
			if(flag == true){
				logger.info("Variable used in Arithmetic Operation has value1 : "+value1);
				logger.info("Variable used in Arithmetic Operation has value2 : "+value2);
				logger.info("Arithmetic Result:"+strArithmeticVar);
				// Only a successful result is copied into GblTextvar.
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
		try {
			// "dt_" may appear anywhere in the value. The column name is the text between the
			// first and second underscores, so "dt_first_name" searches for "first".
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
					// Row 0 is the header row, and the value is taken from row dtrownum of the
					// matching column. Matching ignores case, and the first match wins.
					if (Searchtext.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column,0).getContents())) {
						columnvalue = SeleniumWebdriverProj_2.DTsheet.getCell(column, SeleniumWebdriverProj_2.dtrownum).getContents();
						SeleniumWebdriverProj_2.iflag = 1;
						break;
					}
				}
				// This method sets iflag but never clears it, so once any lookup has set it, a
				// later miss here leaves ORvalname unchanged.
				if (SeleniumWebdriverProj_2.iflag == 0) {
					SeleniumWebdriverProj_2.ORvalname = "exit";
					logger.info("Column name "+Searchtext+" not found in Test Data file");
				}
			}

		} catch (Exception ex) {
			logger.error(ex.getMessage());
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
		boolean bool = false ;
		try 
		{
			logger.info("In Find All Links and Click...");
			// A dt_ value is first replaced with the test data cell it names.
			if(cCellData.contains("dt_")){
				cCellData=searchColumnNameAndGetTestData(cCellData);
			}

			List<WebElement> lstAllLinks = driver.findElements(By.tagName("a"));

			int size = lstAllLinks.size();

			for(int i = 0; i < size; i++)
			{
				String strLinkText = lstAllLinks.get(i).getText();        
				// Link text is trimmed before comparison but cCellData is not, and case is
				// ignored. Only the first matching link is clicked.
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
		try {
			logger.info("In Function Mouse left Click");
			// Robot acts at the operating-system level. It presses Enter in whatever window has
			// input focus, and elem is not used.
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
		logger.info("In Case sql queryexec");
		SeleniumWebdriverProj_2.QueryResultValue=null;

		logger.info("The data is:  " + cCellData);
		SeleniumWebdriverProj_2.dCellDataVal=null;
		// Only the text before the first ";" is executed.
		SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");
		logger.info("Query is: " + SeleniumWebdriverProj_2.cCellDataVal[0]);

		//split the value for sql execution like executeupdate:insert, executeupdate:update or executeupdate:delete

		if(dCellData.toString().contains(":"))
		{
			SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
			// ObjectSetVal is assigned only when dCellData has a colon; otherwise it keeps
			// whatever value it held before.
			SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
			SeleniumWebdriverProj_2.ObjectSetVal=SeleniumWebdriverProj_2.dCellDataVal[1];
			logger.info("Object Set Val: " + SeleniumWebdriverProj_2.ObjectSetVal);
		}
		else{
			SeleniumWebdriverProj_2.ObjectSet = dCellData.toString();
			logger.info("ObjectSet: " + SeleniumWebdriverProj_2.ObjectSet);
		}
		SeleniumWebdriverProj_2.DTcolumncount = 0;

		// Every statement kind requires ObjectSet "executeupdate". Any other value returns without
		// reporting.
		if(SeleniumWebdriverProj_2.ObjectSet.toString().equalsIgnoreCase("executeupdate"))
		{
			logger.info("In execute result set");

			try
			{
				ResultSet rs = null;
				logger.info("In ResultSet");
				// A new statement replaces the shared field on each call.
				GenericKeywords.stmt = DBSetup.conn.createStatement();
				logger.info("In SQL Statement");
				boolean boolReport=false;
				String sql = SeleniumWebdriverProj_2.cCellDataVal[0];
				logger.info("In SQL Execute Query - an INSERT, UPDATE, or DELETE statement");

				if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("insert"))
				{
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
					// The job name is fixed and the value in the test data is not used.
					CallableStatement cs = DBSetup.conn.prepareCall("EXEC dbo.sp_start_job N'" + sqlJobName + "'");
					cs.execute();
					boolReport=true;
				}
				else if(SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("sqlbatchexecute"))
				{
					GenericKeywords.stmt.addBatch(sql);

					// The batch holds this one statement, and it is committed explicitly after it
					// runs.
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
					// Waits 5 seconds after the statement before reporting.
					Thread.sleep(5000);
					boolReport=true;
				}

				// A subtype not listed above leaves boolReport false and is reported failed.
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
					// The shared statement is closed after every executeupdate run, whether or not
					// it succeeded. A failure to close is ignored.
					if (GenericKeywords.stmt != null)
						GenericKeywords.stmt.close();
				} catch (SQLException se) {
				}// nothing we can do
			} //end try
		}
	}

}
