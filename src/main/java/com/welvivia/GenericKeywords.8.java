package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;
import com.base.setup.DriverSetup;
import com.galronor.RunTestStandalone;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import org.json.JSONObject;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Action;
import org.openqa.selenium.interactions.Actions;

/**
 * Keyword actions that share static state across calls. Func_getSplitArrayValue, then
 * Func_getarraylength, then Func_getarrayNElement must run in that order.
 */
public class GenericKeywords extends DriverSetup{
	public static FileInputStream fs3 = null;
	public static WorkbookSettings ws3 = null;
	public static String xcelpath = "";
	public static String absoluteXcelPath = "";
	public static String strSheetName = null;		
	public static String[] splitArrayVar;
	public static int lengthofSplitArrayValue;
	public static int arrloopnum = 1;

	/*Store Value in Excel as DD*/
	@SuppressWarnings("deprecation")
	public static void Func_bCellAction_excelStoreValue(String cCellData) throws Exception {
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

			// Expects "name;value". Input without ";" writes nothing and updates no report.
			if (cCellData.contains(";")) {
				String[] arrcCell = cCellData.split(";");
				// The header gets a "DD" prefix; "OrderId;#ord" writes map entry "ord" under
				// column "DDOrderId".
				excelColName =  "DD"+arrcCell[0];
				
				// When nothing follows ";", arrcCell has one element and indexing [1] throws; the
				// catch below reports the step failed.
				if (arrcCell[1].substring(0,1).equalsIgnoreCase("#"))
					excelColValue = SeleniumWebdriverProj_2.map.get(arrcCell[1].substring(1, arrcCell[1].length()));
				else
					excelColValue = arrcCell[1];


				logger.info("Excel Column Value: "+ excelColValue);

				File excelFile;
				// Both branches use the same TestData folder; only the file name differs,
				// defaulting to TestData.xls.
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
				// A new file gets one sheet, "Sheet1". An existing file is copied and rewritten in
				// place by write().
				if (!excelFile.exists()) {
					fos = new FileOutputStream(excelFile);
					wb = Workbook.createWorkbook(fos, ws);
					wsheet = wb.createSheet("Sheet1", 0);
				} else {
					fis = new FileInputStream(excelFile);
					existingBook = Workbook.getWorkbook(fis);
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
				// findCell matches cell contents anywhere in the sheet, not only in the header
				// row.
				Cell wcell = wsheet.findCell(excelColName); 

				if (wcell != null) {
					logger.info("Column Name exist");
					int rows = wsheet.getRows();
					int rowcnt = 0;

					// Counts consecutive non-empty cells from row 0 down, header included,
					// stopping at the first blank; a header plus two values gives rowcnt 3.
					for (int i = 0; i < rows; i++) {
						if (wsheet.getCell(wcell.getColumn(), i).getContents() != null && !wsheet.getCell(wcell.getColumn(), i).getContents().isEmpty())
							rowcnt++;
						else
							break;
					}
					logger.info("row cnt=" +rowcnt);
					// On the first loop an existing column is written at its last filled row
					// (rowcnt 3 writes row 2), or row 1 when only the header exists; later loops
					// write row loopnum.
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
					// A new column is appended after the last one, with the header in row 0 and
					// the value in row loopnum.
					Label colName = new Label(colCnt, 0, excelColName);
					Label colValue = new Label(colCnt, SeleniumWebdriverProj_2.loopnum, excelColValue);

					wsheet.addCell(colName);
					wsheet.addCell(colValue);
				}

				wb.write();
				wb.close();

				if (existingBook != null)
					existingBook.close();

				// This local ws3 hides the static field of the same name, which stays unchanged.
				WorkbookSettings ws3 = null;
				// The file is read again so DTsheet holds the value just written for the steps
				// that follow.
				fs3 = new FileInputStream(excelFile);// Access the file

				ws3 = new WorkbookSettings();
				ws3.setLocale(new Locale("en", "EN"));
				Workbook DTworkbook = Workbook.getWorkbook(fs3, ws3); // To Get
				// the File
				// Pointer

				if (strSheetName != null) { 
					SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(strSheetName);
				} else { 
					SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(0); // To Get the Sheet
				}

				SeleniumWebdriverProj_2.Update_Report("executed");
			}
		} 
		catch (Exception ex) {
			// Every failure is reported and swallowed, so callers cannot tell it failed.
			logger.error("Error occured while importing data file: " + ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/*Runs another keyword script file if it exists*/
	public static boolean Func_bCellAction_callscript(String TestScript, String cCellData, String ObjectRepository) throws Exception
	{
		try{
			logger.info("In Case Call Script Run");
			logger.info("Script file name is " +cCellData);
			// No separator is added, so TestScript must already end with one.
			String strPath = TestScript+ "" +cCellData;
			logger.info(strPath);

			// Create the CallScript Object			
			SeleniumWebdriverProj_2 obj = new SeleniumWebdriverProj_2();
			File callScriptFileName = new File(strPath);

			// A missing script returns false without updating the report.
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

			// Expects "x;source|y;destination". Without "|" both elements stay null.
			if (cCellData.contains("|")){
				String[] tempElement=cCellData.split("\\|");

				//retrieving source element from the tempElement
				String [] sourceElement=tempElement[0].split(";");
				logger.info(" sourceElement:"+sourceElement[0]+"    "+sourceElement[1]);
				String ObjectValChsource=sourceElement[1];
				
				// Row 0 of the object sheet is skipped. Setting k past ORrowcount ends the loop at
				// the first match; with no match, type and value stay null.
				for (int k=1; k<SeleniumWebdriverProj_2.ORrowcount; k++){
					String[] ORcellData = new String[3]; 
					if( ORsheet.getCell(0,k).getContents().equalsIgnoreCase(ObjectValChsource)){
						ORcellData=ORsheet.getCell(2, k).getContents().split("=");
						ORvalnamesource=ORcellData[0];
						logger.info("The object property type is "+ORvalnamesource); //Retrieving object property type
						// Everything after the first "=" is the value, so "xpath=//a[@id='x']"
						// gives type "xpath" and value "//a[@id='x']".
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
					String[] ORcellData = new String[3]; 
					if( ORsheet.getCell(0,k).getContents().equalsIgnoreCase(ObjectValChdes)){
						ORcellData=ORsheet.getCell(2, k).getContents().split("=");
						ORvalnameDestination=ORcellData[0];
						logger.info("The object property type is "+ORvalnameDestination); //getting the object property type
						ORvalueDestination=ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);
						logger.info("The object property value is "+ORvalueDestination); 
						SeleniumWebdriverProj_2.ORbCellData=ORsheet.getCell(1, k).getContents(); 
						k=SeleniumWebdriverProj_2.ORrowcount+1;
					}
				}
				SeleniumWebdriverProj_2.Func_FindObj(ORvalnameDestination, ORvalueDestination);
				DestinationElem=SeleniumWebdriverProj_2.elem;
				logger.info("Destination Elem"+DestinationElem);

			}

			// IE uses the built-in dragAndDrop; other browsers use an explicit hold, move and
			// release on the destination.
			if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("IE")){
				logger.info("Drag and Drop on IE");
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
		boolean bool = false;
		try{
			// A hidden element is reported failed without any exception.
			if(elem.isDisplayed())
			{
				elem.click();
				// Fixed wait for the OS file dialog to open before keys are sent.
				Thread.sleep(10000);
				// Getting File from Folder
				File uploadedFile = new File(SeleniumWebdriverProj_2.ObjectSetVal);

				StringSelection ss = new StringSelection(uploadedFile.getAbsolutePath());

				// Copy to clipboard: Place the selected file in clipboard 
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);

				// Press Enter, paste the path with Ctrl+V, then Enter again
				Robot rbt = new Robot();
				// Robot sends keys to whatever window has focus. Every press has a matching
				// release so Ctrl is not left held down.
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
		try
		{
			logger.info("In case scrolltoelement");
			String strPosition = SeleniumWebdriverProj_2.ObjectSetVal;

			// Values other than "true" or "false" scroll nothing but are still reported as
			// executed.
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
	public static String Func_getJsonKeyValue(String cCellData2,Sheet dTsheet2) throws Exception
	{	

		
		// Format is "data;key": str[0] is the JSON text and str[1] the key to read.
		String[] str = cCellData2.split(";");

		String ObjectSetValCh="";
		String ObjectSetValCh1="";
		ObjectSetValCh=str[1];
		ObjectSetValCh1=str[0];

		// A "dt_Header" token is looked up in row 0 and always read from row 1. There is no break,
		// so the last matching column wins, and iflag is only ever set to 1 here, never cleared.
		if(ObjectSetValCh.contains("dt_")){
			// Only the text between the first and second "_" is used, so "dt_Order_Id" searches
			// for "Order".
			String[] ObjectSetValtableheader = ObjectSetValCh.split("_");
			SeleniumWebdriverProj_2.DTcolumncount = dTsheet2.getColumns();
			int column = 0;
			String Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+Searchtext);
			for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (Searchtext.equalsIgnoreCase(dTsheet2.getCell(column, 0).getContents())) {
					ObjectSetValCh = dTsheet2.getCell(column,1).getContents();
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
			SeleniumWebdriverProj_2.DTcolumncount = dTsheet2.getColumns();
			int column = 0;
			String Searchtext=ObjectSetValtableheader[1];
			logger.info("Searchtext: "+Searchtext);
			for (column = 0; column < SeleniumWebdriverProj_2.DTcolumncount; column++) {
				if (Searchtext.equalsIgnoreCase(dTsheet2.getCell(column, 0).getContents())) {
					ObjectSetValCh1 = dTsheet2.getCell(column,1).getContents();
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

		logger.info("In Case get Split Array Value");
		// arrloopnum is not reset here, so reading elements of a new array continues from the
		// previous position.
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
					// Unlike Func_getJsonKeyValue, this reads the current dtrownum row and stops
					// at the first matching header.
					cCellData = SeleniumWebdriverProj_2.DTsheet.getCell(column,SeleniumWebdriverProj_2.dtrownum).getContents();
					SeleniumWebdriverProj_2.iflag = 1;
					break;
				}
			}

			if (SeleniumWebdriverProj_2.iflag == 0)
				SeleniumWebdriverProj_2.ORvalname = "exit";

			// Elements are not trimmed here; Func_getarrayNElement trims each one on read.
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
		logger.info("Length of Split Array Value");
		
		// lengthofSplitArrayValue changes only here, so after a new split this must run before
		// Func_getarrayNElement, or the old length is used.
		lengthofSplitArrayValue = splitArrayVar.length ;
		String arraylength=Integer.toString(lengthofSplitArrayValue);
		
		logger.info("Length of the Array:"+arraylength);
		return arraylength;
	}


	/*Retrieve Nth element of the array*/
	public static String Func_getarrayNElement() throws Exception
	{
		logger.info("In Case get nth Element of an Array");
		
		String strNElement = "NA";
		
		// The index wraps, so with three elements successive calls return the first, second,
		// third, then the first again; the else branch runs only when lengthofSplitArrayValue is
		// 0.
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
	
}/*End of class*/
