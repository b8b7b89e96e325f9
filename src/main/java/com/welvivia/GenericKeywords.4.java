package com.welvivia;

import java.util.Set;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DBSetup;
import com.base.setup.DriverSetup;
import jxl.Sheet;

public class GenericKeywords extends DriverSetup{

	/**
	 * Handle of the window to return to; set it before either close keyword runs, since every
	 * successful path switches back to it.
	 */
	public static String parentwindow;

	/**
	 * Each keyword reports "executed" or "failed"; exceptions, including null dCellData, are
	 * logged, screenshotted and reported rather than rethrown.
	 */
	public static void Func_bCellAction_closeWindow(String dCellData) throws Exception{

		logger.info("In Case closewindow");
		try
		{
			if(dCellData.equalsIgnoreCase("close"))
			{
				// close() ends the focused window, so the driver must switch to parentwindow
				// before getCurrentUrl can run.
				driver.close();
				logger.info("Window closed");

				driver.switchTo().window((parentwindow));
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

				// At most one window is closed, because the loop breaks at the first handle other
				// than parentwindow; with only the parent open, nothing closes.
				for(String strChildwindow : allWindowHandles)
				{
					if(!strChildwindow.equals(parentwindow))
					{
						driver.close();
						logger.info("Child Window closed");
						break;
					}
				}
				driver.switchTo().window((parentwindow));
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
	 * Accepts only "closechildwindow" and behaves the same as that branch of
	 * Func_bCellAction_closeWindow.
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
						driver.close();
						logger.info("Child Window closed");
						break;
					}
				}
				driver.switchTo().window((parentwindow));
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
			// Cleared so a split from an earlier step doesn't linger when this cell has no colon.
			SeleniumWebdriverProj_2.dCellDataVal = null;

			//DBUrl, Username, password Must be provided in the testdata sheet for connecting to Database
			String[] ObjectSetValCh = {"DBURLNotFound","DBUserNameNotFound","DBPasswordNotFound"};
			dCellData.toString();
			if(dCellData.contains(":"))
			{
				// "sel:val" gives ObjectSet "sel" and ObjectSetVal "val". With "a:b:c",
				// ObjectSetVal is "b". With "a:", the trailing empty part is dropped, so index 1
				// throws and the step fails.
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal = SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("The value selected from dropdown is:" +SeleniumWebdriverProj_2.ObjectSetVal);
			}
			else
			{
				SeleniumWebdriverProj_2.ObjectSet = dCellData.toString();
			}

			SeleniumWebdriverProj_2.DTcolumncount=0;

			dCellData.toString();			
			if(ObjectSetValCh.toString().contains("NotFound"))
			{
				logger.info("DBUrl,Username, password must be provided in testdata to connect to DB");
			}
			else if(dCellData.equalsIgnoreCase("connect"))
			{
				// Connection details come from SeleniumWebdriverProj_2 fields; DTsheet isn't read
				// here.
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




}
