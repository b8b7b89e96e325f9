package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;
import com.base.setup.DriverSetup;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import jxl.Sheet;
import org.openqa.selenium.Alert;

@SuppressWarnings({ "unused", "resource" })
public class GenericKeywords extends DriverSetup {

	public static int startrow =0;
	public static String alerttext = "";
	
	// Keywords used for this automation Framework

	public static int iconditionloopnum =0;		

	public static void Func_bCellAction_loop(String cCellData)throws Exception {
		try{
			logger.info("In Case Loop");
			startrow= SeleniumWebdriverProj_2.j;
			SeleniumWebdriverProj_2.dtrownum=1;
			// Loop slots are a stack indexed by loopsize, so the new depth must be set before any
			// array write below.
			SeleniumWebdriverProj_2.loopsize=SeleniumWebdriverProj_2.loopsize+1;		
			logger.info("Loop Size:"+SeleniumWebdriverProj_2.loopsize);
			if(SeleniumWebdriverProj_2.loopsize>=1) {SeleniumWebdriverProj_2.arrayresize();}
			SeleniumWebdriverProj_2.loopflag=1;
			// A leading "#" means the count is looked up in the map under the name without the
			// "#".
			if(cCellData.substring(0,1).equalsIgnoreCase("#")){
				cCellData = SeleniumWebdriverProj_2.map.get(cCellData.substring(1,cCellData.length()));
				iconditionloopnum = Integer.parseInt(cCellData);
				logger.info("iConditionloopNum:"+iconditionloopnum);
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			else if(cCellData.contains("dt_")){
				// For "dt_Name", row 0 of the data sheet holds headers and row 1 holds the count.
				// If no header matches, cCellData keeps "dt_Name", parseInt throws, and the step
				// is reported failed.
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
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			else{
				iconditionloopnum = Integer.parseInt(cCellData);
				logger.info("iConditionloopNum:"+iconditionloopnum);
				SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize] =  Integer.parseInt(cCellData);
			}
			// Saves the row index that endLoop jumps back to for each repeat.
			SeleniumWebdriverProj_2.loopstart[SeleniumWebdriverProj_2.loopsize] = SeleniumWebdriverProj_2.j;
			SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] = 0;
			SeleniumWebdriverProj_2.dtrownumloop[SeleniumWebdriverProj_2.loopsize] =SeleniumWebdriverProj_2.dtrownum;
			// The report shows depth as 1-based.
			SeleniumWebdriverProj_2.Update_Report("loop : Start of loop : " + (SeleniumWebdriverProj_2.loopsize+1));		
			SeleniumWebdriverProj_2.Update_Report("executed");	
		}
		catch (Exception e) {
			// Failures are logged, captured and reported instead of rethrown, so the run goes on
			// with the next row.
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed",e);
		}		
	}
	public static void Func_bCellAction_endLoop()throws Exception {
		try{
			logger.info("In Case EndLoop");				
			// The body has just finished one more pass. With a count of 3, passes 1 and 2 jump
			// back and pass 3 closes the loop.
			SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] = SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] + 1;
			SeleniumWebdriverProj_2.loopnum = SeleniumWebdriverProj_2.loopnum + 1;
			if (SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize] == SeleniumWebdriverProj_2.loopcount[SeleniumWebdriverProj_2.loopsize])						
			{
				SeleniumWebdriverProj_2.Update_Report("loop : End of Loop : " + (SeleniumWebdriverProj_2.loopsize+1) + " : Loop count : " + SeleniumWebdriverProj_2.loopcnt[SeleniumWebdriverProj_2.loopsize]);	
				// Pops the loop. A value of -1 or below means no loop remains open, so row and
				// flag go back to their defaults.
				SeleniumWebdriverProj_2.loopsize--;	
				if(SeleniumWebdriverProj_2.loopsize>=0){
					// Resumes the enclosing loop's data-table row that was saved when this loop
					// last moved on.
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
				// Jumps back to the row where the loop keyword sat and moves to the next
				// data-table row, so each pass reads fresh data.
				SeleniumWebdriverProj_2.j = SeleniumWebdriverProj_2.loopstart[SeleniumWebdriverProj_2.loopsize];	
				SeleniumWebdriverProj_2.dtrownum=SeleniumWebdriverProj_2.dtrownum+1;
				// The advanced row is saved so an inner loop closing later can restore this loop's
				// row.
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

	public static void Func_bCellAction_implicitWait(String cCellData)throws Exception {
		try{
			logger.info("In case Implicitwait");
			// The value is in seconds and applies to every later element lookup. Non-numeric text
			// fails the step.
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
	
	public static void Func_bCellAction_alert(String dCellData)throws Exception {
		logger.info("In Case Alert");
		try{
			// A null argument throws here and is reported as a failed step.
			dCellData.toString();
			Thread.sleep(2000);
			// The capture uses java.awt.Robot on the whole desktop, so it needs a real display.
			alertscreenshot();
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
				// Cleared only on dismiss; after accept it keeps the alert's text.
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
				if(handles.size() >1){
					Iterator<String> iterator= handles.iterator();
					// This 8-second implicit wait stays on the driver after this step.
					driver.manage().timeouts().implicitlyWait(8, TimeUnit.SECONDS);
					// Switches through every handle. The driver ends on whichever handle the set
					// returns last.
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
	public static void alertscreenshot() throws Exception {

		SeleniumWebdriverProj_2.screenshotflag= SeleniumWebdriverProj_2.screenshotflag+1;
		SeleniumWebdriverProj_2.getFilename(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
		File f = new File(SeleniumWebdriverProj_2.ScreenshotFilename);
		new File(f.getParent()).mkdirs();

		// Builds the path with a Windows separator. The empty file is then overwritten by
		// ImageIO.write.
		String strfolder = f.getParent() + "\\" + f.getName();
		logger.info(strfolder);
		new File(strfolder).createNewFile();

		// Capture the screen, leaving out the bottom 60 pixels
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Rectangle screenSize = new Rectangle(0, 0, toolkit.getScreenSize().width, toolkit.getScreenSize().height-60);

		Robot robot = new Robot();
		BufferedImage bfIimage = robot.createScreenCapture(screenSize);
		logger.info("ScreenshotFilename= " + SeleniumWebdriverProj_2.ScreenshotFilename);
		ImageIO.write(bfIimage, "png", new File(SeleniumWebdriverProj_2.ScreenshotFilename));
	}

	// Errors here are only logged, with no screenshot or report entry.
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


	// The value from ifConditionSkipper is only logged, because j is this method's own copy.
	public static void Func_bCellAction_condition(String cCellData,int j,Sheet DTsheet) throws Exception{
		try{
			logger.info("In case condition");
			String strConditionStatus = Func_IfCondition(cCellData,DTsheet);
			logger.info(strConditionStatus);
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
}
