/*
 * Runs named test keywords for a spreadsheet-driven Selenium runner. callMethod takes the D-cell
 * text, splits off an optional argument after ':', resolves it from the data sheet ("dt_") or the
 * shared map ("#"), and passes it to the routine named by the keyword. Most routines read shared
 * state from SeleniumWebdriverProj_2 (C-cell text, data and object-repository sheets, loop and row
 * numbers), act on the page through the inherited driver, and record each step with Update_Report,
 * taking a screenshot first on failure. Results that later steps need go into GblTextvar, into the
 * static fields here, or into the test data workbook through Func_excelStoreValue, which then
 * reloads DTsheet. Other routines send OS-level key presses, do date arithmetic, or edit text
 * files in place.
 */
package com.prirerix;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DriverSetup;
import com.welvivia.WinKeywords;
import com.galronor.RunTestStandalone;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;

import jxl.Cell;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.UserAuthenticator;
import org.apache.commons.vfs2.VFS;
import org.apache.commons.vfs2.auth.StaticUserAuthenticator;
import org.apache.commons.vfs2.impl.DefaultFileSystemConfigBuilder;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Platform;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;

/**
 * driver and logger, used throughout without a declaration here, are inherited from DriverSetup;
 * every member is static, so all state below is shared by every step of a run.
 */
public class FunctionLibrary extends DriverSetup {

	/**
	 * candidateId is filled by SkillSurveyGetCandidateId; parentHandle is filled by
	 * comitydesignswitchtotabstyle and read by comitydesigntabstyle, so that keyword must run
	 * first.
	 */
	public static String candidateId, parentHandle;
	/**
	 * Only SkillSurveyClickHere changes this, raising it from 1 to 2 when it clicks a pending
	 * Manager row; from then on that method looks for non-Manager rows and leaves the value at 2.
	 */
	static int cnt = 1;
	/**
	 * Set by iCareVerifyGeneralReport to the text of every field comparison it made, whether the
	 * check passed or failed.
	 */
	public static String ResultString = "";
	/**
	 * Report field name mapped to "true" or "false"; iCareVerifyGeneralReport puts "false" for all
	 * ten fields at the start of each call, so values from an earlier call do not carry over.
	 */
	public static Map<String, String> mapresult = new HashMap<String, String>();
	/**
	 * When xcelpath is empty, Func_excelStoreValue builds absoluteXcelPath from the working
	 * directory and writes TestData.xls; otherwise it joins xcelpath to whatever absoluteXcelPath
	 * already holds.
	 */
	public static String xcelpath = "",  absoluteXcelPath = "";
	/**
	 * Sheet used for both the write and the reload in Func_excelStoreValue; null selects the first
	 * sheet.
	 */
	public static String strSheetName = null;
	/**
	 * Stream that Func_excelStoreValue opens on the saved workbook to rebuild DTsheet; it is
	 * closed as soon as the workbook has been read.
	 */
	public static FileInputStream fs3 = null;
	public static WorkbookSettings ws3 = null;
	/**
	 * Last boolean results of the folder, edit and delete keywords; callMethod also copies them
	 * into GblTextvar as the text "true" or "false".
	 */
	public static boolean boolfolder,boolDelete;

	/**
	 * The D cell holds a keyword or "keyword:argument". For "wtcrclone:dt_Rate" the argument
	 * "dt_Rate" is split on '_' and "Rate" is matched, ignoring case, against row 0 of DTsheet;
	 * the cell in that column at row dtrownum becomes the argument. "#key" is replaced by
	 * map.get("key"). Only the piece after the first ':' is used, so in "a:b:c" the argument is
	 * "b". A keyword that needs an argument but has no ':' hits a null array, which the catch
	 * below reports as failed.
	 */
	@SuppressWarnings("null")
	public static void callMethod(String dCellData) throws Exception {

		String[] expDCellDataVal = null;
		logger.info("Data entered in D Cell is: "+dCellData);
		// Without ':' expDCellDataVal stays null and dCellData is the whole cell text.
		if(dCellData.contains(":"))
		{
			expDCellDataVal = dCellData.split(":");
			dCellData = expDCellDataVal[0];
			// "dt_" may occur anywhere in the argument, and only the piece after the first '_'
			// names the column, so "dt_First_Name" looks for a header "First".
			if (expDCellDataVal[1].contains("dt_"))
			{
				String[] TestdataColumnHeader = expDCellDataVal[1].split("_");
				String expectedColumnName = TestdataColumnHeader[1];
				SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
				for(int column = 0; column<SeleniumWebdriverProj_2.DTcolumncount; column++)
				{
					if(expectedColumnName.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents()))
					{
						// Row dtrownum is the current data row; row 0 holds the column headers.
						expDCellDataVal[1] = SeleniumWebdriverProj_2.DTsheet.getCell(column, SeleniumWebdriverProj_2.dtrownum).getContents();
						// The first header that matches wins.
						break;
					}
				}
			} else if(expDCellDataVal[1].contains("#"))
			{
				if(expDCellDataVal[1].substring(0, 1).equalsIgnoreCase("#"))
				{
					// A key that the map lacks gives null, which is then handed to the target
					// routine.
					expDCellDataVal[1] =  SeleniumWebdriverProj_2.map.get(expDCellDataVal[1].substring(1, expDCellDataVal[1].length()));

				}
			}

		}

		try{
			// Labels are lowercase and the keyword is lowered first, so keywords match in any
			// case; a keyword with no label does nothing and reports nothing.
			switch(dCellData.toLowerCase()){
			case "olpcourseaction":
				Func_bCellAction_olpcourseaction();
				break;
			case "comitydesignobjectlist":
				comitydesignobjectlist(expDCellDataVal[1]);
				break;
			case "comitydesigntabstyle":
				comitydesigntabstyle(expDCellDataVal[1]);
				break;
			case "comitydesignswitchtotabstyle":
				comitydesignswitchtotabstyle();
				break;
			case "skillsurveygetcandidateid":
				SkillSurveyGetCandidateId();
				break;
			case "skillsurveyclickhere":
				SkillSurveyClickHere();
				break;
			case "skillsurveyclickradio":
				SkillSurveyClickRadio();
				break;
			case "skillsurveyclickonrandomradio":
				SkillSurveyClickOnRandomRadio();
				break;
			case "skillsurveyrewriteselectcheckbox":
				SkillSurveyRewriteSelectCheckbox(expDCellDataVal[1]);
				break;
			case "skillsurveyerefselectcheckbox":
				SkillSurveyErefSelectCheckbox(expDCellDataVal[1]);
				break;
			case "enwisenelectionvalue":
				enwisenelectionvalue(expDCellDataVal[1]);
				break;
			case "voyagereecsexport":
				voyagerEECSExport();
				break;
			case "enwisenselectvalue":
				enwisenselectvalue(expDCellDataVal[1]);
				break;
			case "voyagershowradiobuttons":
				voyagershowradiobuttons();
				break;
			case "raptivityanswseroption":
				RaptivityAnswserOption();
				break;
			case "voyagerarrowclick":
				voyagerarrowclick();
				break;
			case "voyagerduescalcgblinitdate":
				voyagerDuesCalcGblInitDate();
				break;
			case "workterragetuseridpassword":
				workterraGetUseridPassword();
				break;
			case "workterraaddsmallwidget":
				workterraAddSmaillWidget();
				break;
			case "icareselectdropdown":
				iCareSelectDropdown();
				break;
			case "beaconcdtreefolderselect":
				// The returned flag is kept in boolfolder and also stored as text in GblTextvar,
				// where later steps can compare it.
				boolfolder=beaconCDTreeFolderSelect(expDCellDataVal[1]);
				logger.info("Folders :"+boolfolder);
				SeleniumWebdriverProj_2.GblTextvar=String.valueOf(boolfolder);
				break;
			case "wthealthtierlablecheckbox":
				WTHeathTierLableCheckbox(expDCellDataVal[1]);
				break;
			case "voyagerpbpchangedate":
				voyagerPBPChangeDate(expDCellDataVal[1]);
				break;	
			case "vdactivitycutoffdate":
				VDActivityCutOffDate(expDCellDataVal[1]);
				break;
			case "voyagerpbpactivitydate":
				voyagerPBPActivityDate(expDCellDataVal[1]);
				break;
			case "voyagerviewwqi":
				voyagerViewWQI();
				break;
			case "voyageredqexport":
				voyagerEDQExport();
				break;
			case "wthealthtiercheckbox":
				WTHealthTierCheckbox(expDCellDataVal[1]);
				break;
			case "wtratemetricscheckbox":
				WTRateMetricsCheckbox(expDCellDataVal[1]);
				break;
			case "wtcrclonenamecheckbox":
				WTCRCloneNameCheckbox(expDCellDataVal[1]);
				break;
			case "wtcrhealthaddcompfactorscheckbox":
				WTCRHealthAddCompFactorsCheckbox(expDCellDataVal[1]);
				break;
			case "wtcompanyratedelete":
				// WTCompanyRateDelete returns true only when a delete icon was clicked, so
				// GblTextvar gets "false" both for a missing rate and for one that could not be
				// deleted.
				boolDelete=WTCompanyRateDelete(expDCellDataVal[1]);
				SeleniumWebdriverProj_2.GblTextvar=String.valueOf(boolDelete);
				break;
			case "wtcrselfinsuredcheckbox":
				WTCRSelfInsuredCheckbox(expDCellDataVal[1]);
				break;
			case "wtcrclone":
				WTCRClone(expDCellDataVal[1]);
				break;	
			case "wtbenefittypesedit":
				// The edit result reuses boolfolder, so that field holds whichever of the folder
				// or edit keywords ran last.
				boolfolder=WTBenefitTypesEdit(expDCellDataVal[1]);
				SeleniumWebdriverProj_2.GblTextvar=String.valueOf(boolfolder);
				break;
			case "wtbenefittypesdelete":
				boolDelete=WTBenefitTypesDelete(expDCellDataVal[1]);
				SeleniumWebdriverProj_2.GblTextvar=String.valueOf(boolDelete);
				break;
			case "wtbenefittypesearchresult":
				// This search keyword returns false only when it throws, so GblTextvar is "true"
				// even when no results were found.
				boolDelete=WTBenefitTypeSearchResult();
				SeleniumWebdriverProj_2.GblTextvar=String.valueOf(boolDelete);
				break;
			case "icarepatientslistcheckbox":
				iCarePatientsListSelectcheckbox(expDCellDataVal[1]);
				break;
			case "voyagermpwrfileedit":
				voyagerMPWRFileEdit();
				break;
			case "loudcloudquestion":
				LoudCloudQuestion();
				break;
			case "voyagerdatfileupdate":
				voyagerDATFileUpdate(expDCellDataVal[1]);
				break;
			case "icarepatientsallergyexpand":
				iCarePatientsAllergyExpand(expDCellDataVal[1]);
				break;
			case "icarepatientsselectallergy":
				iCarePatientsSelectAllergy(expDCellDataVal[1]);
				break;				
			case "icarepatientsselectobservedallergent":
				iCarePatientsSelectObservedAllergent(expDCellDataVal[1]);
				break;
			case "icarepatientsselecthistoricalallergent":
				iCarePatientsSelectHistoricalAllergent(expDCellDataVal[1]);
				break;
			case "icareuserlistselectdropdown":
				iCareUserListSelectDropdown();
				break;
			case "icareuserlistselectcheckbox":
				iCareUserListSelectCheckbox(expDCellDataVal[1]);
				break;
			case "icaresentkeystroke":
				iCareSendKeyStroke(expDCellDataVal[1]);
				break;
			case "icareverifygeneralreport":
				iCareVerifyGeneralReport(expDCellDataVal[1]);
				break;
			}
		}catch(Exception ex)
		{
			// A target without its own catch fails the step here.
			logger.info(ex.getMessage());
			// The screenshot is taken before Update_Report so it shows the page as it was when the
			// step failed.
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/**
	 * The C cell holds "action;name", such as "launch;dt_Course". The name is resolved only when
	 * it contains "dt_"; otherwise the course name passed to findCourse stays null, no cell
	 * matches it, and findCourse reports the step failed.
	 */
	public static void Func_bCellAction_olpcourseaction() throws Exception
	{
		try
		{
			logger.info("In OLPCourseAction");
			
			SeleniumWebdriverProj_2.dCellDataVal=null;
			// The split result replaces the shared cCellDataVal array, so later code that reads it
			// sees this step's values.
			SeleniumWebdriverProj_2.cCellDataVal=SeleniumWebdriverProj_2.cCellData.split(";");
			String action=SeleniumWebdriverProj_2.cCellDataVal[0];
			String name = SeleniumWebdriverProj_2.cCellDataVal[1];
			logger.info("Name:  "+name);
			String ObjectSetValCh1=null;
			if(SeleniumWebdriverProj_2.cCellDataVal[1].contains("dt_"))
			{
				String[] ObjectSetValtableheader=SeleniumWebdriverProj_2.cCellDataVal[1].split("_");
				SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
				String Searchtext;
				int column=0;
				Searchtext = ObjectSetValtableheader[1];
				logger.info("Searchtext: "+Searchtext);
				// The loop does not break, so the last matching header wins; the value is taken
				// from row 1, not from row dtrownum as callMethod uses.
				for(column = 0; column<SeleniumWebdriverProj_2.DTcolumncount; column++)
				{
					
					if(Searchtext.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents()))
					{
						ObjectSetValCh1=(SeleniumWebdriverProj_2.DTsheet.getCell(column, 1).getContents());
						// iflag is only raised here and not cleared first, so the check below
						// relies on it being 0 on entry.
						SeleniumWebdriverProj_2.iflag = 1;
						logger.info("Data to compare is : "+ObjectSetValCh1);
					}
				}
				if(SeleniumWebdriverProj_2.iflag==0)
				{
					// Sets ORvalname to "exit" when no column matched; findCourse is still called
					// below with a null name.
					SeleniumWebdriverProj_2.ORvalname="exit";
				}

			}
			

			logger.info("Name is: "+ObjectSetValCh1+"\n Action is: "+action);

			// findCourse catches its own failures and reports them, so the catch below only sees
			// errors from the split and sheet lookups above.
			FunctionLibrary.findCourse(ObjectSetValCh1,action);

		}catch(Exception ex)
		{
			logger.info("Exception is: "+ex);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Nothing is reported on success; the id is kept in candidateId for later steps.
	 */
	public static void SkillSurveyGetCandidateId()
	{
		logger.info("In SkillSurveyGetCandidateId()");
		String currentUrl = "";
		currentUrl =  driver.getCurrentUrl();
		// The id is the text between the first and second '=' of the current URL, so '...?id=42'
		// gives '42'. A URL without '=' throws, which callMethod reports failed.
		String[] afterSplit = currentUrl.split("=");
		candidateId = afterSplit[1];
		logger.info("Desire Candidate Id: "+candidateId);
	}


	/**
	 * Scans the gvData grid from its second tr, reading relationship in td[6], survey status in
	 * td[7] and the link in td[8]. While cnt is 1 it clicks the first pending Manager row and sets
	 * cnt to 2; after that it clicks the first pending row whose relationship is not Manager. When
	 * no row qualifies it returns without clicking or reporting.
	 */
	public static void SkillSurveyClickHere()
	{
		logger.info("In SkillSurveyClickHere()");
		int tablerowcount = 0;
		List<WebElement> dynamicTableRows = null;
		logger.info("Counter Value: "+cnt);

		//get the number of rows in the table
		dynamicTableRows = driver.findElements(By.xpath("//table[@id='gvData']//tr"));
		WebElement SurveyColumn = null, RelationshipColumn = null;
		String SurveyColumnData = "", RelationshipColumnData = "";
		// The count includes the first tr, which the loop below skips.
		tablerowcount = dynamicTableRows.size();
		logger.info("Row Count: "+tablerowcount);

		// With 4 rows found, i runs 1 to 3 and reads tr[2], tr[3] and tr[4], so the first tr is
		// never read as data.
		for(int i = 1; i<tablerowcount; i++)
		{
			SurveyColumn = driver.findElement(By.xpath("//table[@id='gvData']//tr["+(i + 1)+"]/td[7]"));
			SurveyColumnData = SurveyColumn.getText();
			logger.info("Survey Column Data: "+SurveyColumnData);

			RelationshipColumn = driver.findElement(By.xpath("//table[@id='gvData']//tr["+(i + 1)+"]/td[6]"));
			RelationshipColumnData = RelationshipColumn.getText();
			logger.info("Relationship Column Data: "+RelationshipColumnData);

			if(cnt == 2)
			{
				if(!RelationshipColumnData.equalsIgnoreCase("Manager") && SurveyColumnData.equalsIgnoreCase("pending"))
				{
					// The click XPath goes through tbody while the reads above use //tr; both
					// address the same row index i+1.
					driver.findElement(By.xpath("//table[@id='gvData']/tbody/tr["+(i+1)+"]/td[8]/a")).click();
					return;
				}				
			}else{
				if(RelationshipColumnData.equalsIgnoreCase("Manager") && SurveyColumnData.equalsIgnoreCase("pending"))
				{
					driver.findElement(By.xpath("//table[@id='gvData']/tbody/tr["+(i+1)+"]/td[8]/a")).click();
					// Raising cnt here is what makes the next call switch to non-Manager rows.
					cnt++;
					return;
				}
			}
		}
	}

	/**
	 * Clicks the input in td[3] of every question row in the dlSurveyQuestions table and then the
	 * dlYNQuestions table. Rows are picked by their bgcolor attribute; XPath compares attribute
	 * text case-sensitively, so the lowercase hex form is used when BrowserType is "ie" and the
	 * uppercase form otherwise. Nothing is reported on success.
	 */
	public static void SkillSurveyClickRadio()
	{
		logger.info("In SkillSurveyclickRadio()");
		List<WebElement> dynamicTableRows = null;
		List<WebElement> staticTableRows = null;

		// Click check box of all dynamic table rows.
		if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("ie"))
		{
			dynamicTableRows = driver.findElements(By.xpath("//table[@id='dlSurveyQuestions']//tr[@bgcolor='#ffffff' or @bgcolor='#ececec']"));
		}else{
			dynamicTableRows = driver.findElements(By.xpath("//table[@id='dlSurveyQuestions']//tr[@bgcolor='#FFFFFF' or @bgcolor='#ECECEC']"));
		}

		logger.info("Dynamic Table Row Count: " + dynamicTableRows.size());
		if (dynamicTableRows != null)
		{
			for (int i = 0; i < dynamicTableRows.size(); i++)
			{
				// Each row is found again by its id attribute, so the click XPath depends on every
				// question row carrying an id.
				String trId = dynamicTableRows.get(i).getAttribute("id");
				driver.findElement(By.xpath("//tr[@id='"+trId+"']/td[3]/input")).click();
			}
		}

		// Click check box of all static table rows.
		if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("ie"))
		{
			staticTableRows = driver.findElements(By.xpath("//table[@id='dlYNQuestions']//tr[@bgcolor='#ffffff' or @bgcolor='#ececec']"));
		}else{
			staticTableRows = driver.findElements(By.xpath("//table[@id='dlYNQuestions']//tr[@bgcolor='#FFFFFF' or @bgcolor='#ECECEC']"));
		}
		logger.info("Static Table Row Count: " + staticTableRows.size());
		if (staticTableRows != null)
		{
			for (int j = 0; j < staticTableRows.size(); j++)
			{
				String trId = staticTableRows.get(j).getAttribute("id");
				driver.findElement(By.xpath("//tr[@id='"+trId+"']/td[3]/input")).click();
			}
		}
	}


	/**
	 * Same row selection as SkillSurveyClickRadio, but each survey question row gets a randomly
	 * chosen column while every yes/no row still gets td[3]. A new Random is created per row.
	 * Nothing is reported on success.
	 */
	public static void SkillSurveyClickOnRandomRadio()
	{
		logger.info("In SkillSurveyClickOnRandomRadio()");
		List<WebElement> dynamicTableRows = null;
		List<WebElement> staticTableRows = null;
		// Bounds for the random column: nextInt(11 - 3) yields 0 to 7, so after adding 3 the
		// column is 3 to 10.
		int upperBound = 11;
		int lowerBound = 3;

		// Click check box of all dynamic table rows.
		if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("ie"))
		{
			dynamicTableRows = driver.findElements(By.xpath("//table[@id='dlSurveyQuestions']//tr[@bgcolor='#ffffff' or @bgcolor='#ececec']"));
		}else{
			dynamicTableRows = driver.findElements(By.xpath("//table[@id='dlSurveyQuestions']//tr[@bgcolor='#FFFFFF' or @bgcolor='#ECECEC']"));
		}

		logger.info("Dynamic Table Row Count: " + dynamicTableRows.size());
		if (dynamicTableRows != null)
		{

			for (int i = 0; i < dynamicTableRows.size(); i++)
			{
				String trId = dynamicTableRows.get(i).getAttribute("id");
				Random random =  new Random();
				// For example, nextInt returning 7 gives column 10, which the check below moves to
				// 11; the clicked columns are therefore 3 to 9 or 11.
				int tdCounter = random.nextInt(upperBound-lowerBound)+lowerBound;
				logger.info(tdCounter);
				// Column 10 is not clicked; a draw of 10 is shifted to column 11.
				if(tdCounter == 10)
				{
					tdCounter = tdCounter + 1;
				}
				driver.findElement(By.xpath("//tr[@id='"+trId+"']/td["+tdCounter+"]/input")).click();
			}
		}

		// Click check box of all static table rows.
		if(SeleniumWebdriverProj_2.BrowserType.equalsIgnoreCase("ie"))
		{
			staticTableRows = driver.findElements(By.xpath("//table[@id='dlYNQuestions']//tr[@bgcolor='#ffffff' or @bgcolor='#ececec']"));
		}else{
			staticTableRows = driver.findElements(By.xpath("//table[@id='dlYNQuestions']//tr[@bgcolor='#FFFFFF' or @bgcolor='#ECECEC']"));
		}

		logger.info("Static Table Row Count: " + staticTableRows.size());
		if (staticTableRows != null)
		{
			for (int j = 0; j < staticTableRows.size(); j++)
			{
				String trId = staticTableRows.get(j).getAttribute("id");
				// Yes/no rows get the fixed third column, with no random choice.
				driver.findElement(By.xpath("//tr[@id='"+trId+"']/td[3]/input")).click();
			}
		}
	}

	/**
	 * Looks for the row whose label equals divisionNm, ignoring case, among the rows under
	 * divAddEditRecruiter/div[5]/div[1], starting at div[3]. On a match it clicks the inputs in
	 * child divs 2 through 5 of that row and returns. The number of rows tried equals the count of
	 * div.tablerow elements on the page. Nothing is reported either way.
	 */
	public static void SkillSurveyRewriteSelectCheckbox(String divisionNm)
	{

		logger.info("In SkillSurveyRewriteSelectCheckbox()");
		List<WebElement> tableRow = null;
		// Data rows begin at div[3], and the checkboxes sit in child divs 2 up to, but not
		// including, 6.
		int divRowCnt = 3, divColumnCnt = 2;
		tableRow = driver.findElements(By.xpath("//div[@class='tablerow']"));
		logger.info("Total Rows: " + tableRow.size());
		for(int i = 0; i < tableRow.size(); i++)
		{
			String str = "divAddEditRecruiter";
			String divisionName = driver.findElement(By.xpath("//div[@id='"+str+"']/div[5]/div[1]/div["+divRowCnt+"]/div[1]/label")).getText();
			// The counter moves on before the comparison, so the matched row is divRowCnt - 1; for
			// example, the third pass reads div[5], divRowCnt becomes 6, and a match clicks
			// div[5]/div[2] to div[5]/div[5].
			divRowCnt = divRowCnt + 1;
			if(divisionName.equalsIgnoreCase(divisionNm))
			{
				
				for (int column = divColumnCnt; column < 6; column++)
				{
					driver.findElement(By.xpath("//*[@id='divAddEditRecruiter']/div[5]/div[1]/div["+(divRowCnt - 1)+"]/div["+column+"]/input")).click();

				}
				return;
			}
		}
		
	}


	/**
	 * Same pattern as SkillSurveyRewriteSelectCheckbox, for a nested table under aspnetForm: names
	 * are read from td[1] starting at tr[2], and a match clicks the inputs in td[4] to td[7] of
	 * that row. Nothing is reported either way.
	 */
	protected static void SkillSurveyErefSelectCheckbox(String divisionNm)
	{
		logger.info("In SkillSurveyErefSelectCheckbox()");
		List<WebElement> tableRow = null;
		int trRowCnt = 2, tdColumnCnt=4;
		tableRow = driver.findElements(By.xpath("//*[@id='aspnetForm']/table[2]/tbody/tr[4]/td[2]/table[1]/tbody/tr[18]/td/center/table/tbody/tr"));
		logger.info("Total Rows: " + tableRow.size());
		for(int i = 0; i < tableRow.size(); i++)
		{
			String xpath = "//*[@id='aspnetForm']/table[2]/tbody/tr[4]/td[2]/table[1]/tbody/tr[18]/td/center/table/tbody/tr";
			// trRowCnt starts at 2, so the first tr of the table is not compared.
			String trPath= xpath+"["+trRowCnt+"]/td[1]";
			String divisionName = driver.findElement(By.xpath(trPath)).getText();

			// Incremented before the comparison, so the matched row is trRowCnt - 1 in the click
			// XPath below.
			trRowCnt= trRowCnt + 1;
			if(divisionName.equalsIgnoreCase(divisionNm))

			{
				
				for (int column = tdColumnCnt; column < 8; column++)

				{
					driver.findElement(By.xpath(xpath+"["+(trRowCnt - 1)+"]/td["+column+"]/input")).click();
				}
				return;
			}
		}
	}

	/**
	 * Maps the action to a zero-based cell index in the course row: expirydate 1, launch 2,
	 * progress 3, delete 4, status 5. An unknown action leaves it at 0. The first row with any
	 * cell whose trimmed text equals courseName, ignoring case, is used. Indexes 2, 3 and 4 are
	 * clicked; any other index has its text copied into GblTextvar. If no course matches, the cell
	 * stays null and the call on it throws into the catches, which report the step failed.
	 */
	public static void findCourse(String courseName,String action) throws Exception
	{
		int columnNumb=0;
		logger.info("In findCourse function. Action is : "+action);
		logger.info("In findCourse function. Coursename is : "+courseName);
		switch(action.toLowerCase())
		{
		case "expirydate":
			columnNumb = 1;
			break;
		case "launch":
			columnNumb = 2;
			break;
		case "progress":
			columnNumb = 3;
			break;
		case "delete":
			columnNumb = 4;
			break;
		case "status":
			columnNumb = 5;
			break;
		}
		logger.info("After case: Column No."+columnNumb);
		// A fixed one-second pause before the table is read; there is no polling.
		Thread.sleep(1000);
		try{
			WebElement formCatalog = driver.findElement(By.name("frmCatalog"));
			WebElement coursesTable = formCatalog.findElement(By.id("courseTable"));
			WebElement coursesTableBody = coursesTable.findElement(By.tagName("tbody"));
			// Rows are taken from the tbody of courseTable inside the form named frmCatalog.
			List<WebElement> allCoursesInRows = coursesTableBody.findElements(By.tagName("tr"));
			boolean coursefoundstatus = false;
			WebElement myLaunchLink = null;


			for(WebElement row: allCoursesInRows)
			{
				List<WebElement> cells = row.findElements(By.tagName("td"));

				for(WebElement cell: cells)
				{
					if(cell.getText().trim().equalsIgnoreCase(courseName))
					{
						logger.info("Course found: "+(cell.getText().trim().equalsIgnoreCase(courseName)));
						// cells is the list of td elements of the matched row, so "launch" picks
						// the third td of that row, wherever the matched name sits.
						myLaunchLink = cells.get(columnNumb);
						coursefoundstatus = true;
					}
					if(coursefoundstatus)
					{
						break;
					}
				}
				if(coursefoundstatus)
				{
					break;
				}
			}


			// Only the link-style actions are clicked; expiry date, status and unknown actions are
			// read as text instead.
			if(columnNumb == 2 || columnNumb == 3 || columnNumb == 4)
			{
				myLaunchLink.click();
			}
			else{

				logger.info("In else part");
				// GblTextvar carries the read value to later steps for comparison.
				SeleniumWebdriverProj_2.GblTextvar = myLaunchLink.getText();
				logger.info("Stored value in Global text: "+SeleniumWebdriverProj_2.GblTextvar);
			}
			
		}
		catch(NoSuchElementException nseex)
		{
			logger.error(nseex.getMessage());
			SeleniumWebdriverProj_2.Update_Report("failed", nseex);
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Opens an ExtJS-style combo whose id is the whole C-cell text, then clicks the first
	 * displayed list item whose text equals value, ignoring case. Three locators are tried in turn
	 * to open the combo; if none is present nothing is clicked, but the items are still searched.
	 * The step is reported executed only when an item was clicked.
	 */
	public static void enwisenselectvalue(String value) throws Exception{
		boolean flag  = false;
		try
		{
			// With C-cell text "plan", the first try is the image inside div#x-form-el-plan; each
			// failed probe logs an error from isElementPresent.
			if(isElementPresent(By.xpath("//div[@id='x-form-el-"+SeleniumWebdriverProj_2.cCellData+"']/div/img")))
			{
				driver.findElement(By.xpath("//div[@id='x-form-el-"+SeleniumWebdriverProj_2.cCellData+"']/div/img")).click();
			}
			else if(isElementPresent(By.xpath("//div[@id='"+SeleniumWebdriverProj_2.cCellData+"']")))
			{
				// This branch tests for the div itself but clicks the img inside it, so a div
				// without that image throws into the catch.
				driver.findElement(By.xpath("//div[@id='"+SeleniumWebdriverProj_2.cCellData+"']/div/img")).click();
			}
			else if (isElementPresent(By.xpath("//input[@id='"+SeleniumWebdriverProj_2.cCellData+"']")))
			{
				driver.findElement(By.xpath("//input[@id='"+SeleniumWebdriverProj_2.cCellData+"']")).click();
			}

			// The first list matches the selected item by contains(); the next two match the class
			// exactly, with and without a trailing space, because @class= compares the whole
			// attribute text.
			List<WebElement> selected = driver.findElements(By.xpath("//div[contains(@class,'x-combo-list-item x-combo-selected')]"));
			List<WebElement> act = driver.findElements(By.xpath("//div[@class='x-combo-list-item']"));
			List<WebElement> dact = driver.findElements(By.xpath("//div[@class='x-combo-list-item ']"));

			// Items are searched in this order: selected item first, then the two plain forms.
			List<WebElement> all = new ArrayList<WebElement>();
			String strDesireValue;
			all.addAll(selected);
			all.addAll(act);
			all.addAll(dact);


			for(WebElement options : all)
			{
				strDesireValue = options.getText();
				// A matching item that is not displayed is skipped, and the search goes on to
				// later items.
				if (!value.equalsIgnoreCase(strDesireValue))
				{
					flag = false;
					continue;
				}
				else if(options.isDisplayed())
				{
					options.click();

					flag = true;
					break;
				}
			}
			// flag is true only if an item was clicked; the "continue" branch resets it but never
			// ends the loop.
			if(flag)
			{
				logger.info(value+" is present in the list");
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else{
				logger.info(value+"is not present in the list");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}catch(Exception e)
		{
			logger.error(e.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", e);
		}
	}

	/**
	 * Makes the element with id overrideDiv visible by setting its display style to block. If the
	 * page has no such element, the script fails, executeScript throws, and the step is reported
	 * failed.
	 */
	public static void voyagershowradiobuttons() throws Exception{
		try
		{
			logger.info("In callmethod : voyagershowradiobuttons");

			JavascriptExecutor jsexe = (JavascriptExecutor) driver;
			// The style is changed directly in the page rather than through a user action.
			jsexe.executeScript("document.getElementById('overrideDiv').style.display = 'block';");
			Thread.sleep(1000);
			logger.info("After radiobuttons display");
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Sends a single Enter key press and release through java.awt.Robot, which goes to whatever
	 * window has OS focus, not through the driver. Robot cannot be created in a headless
	 * environment, which lands in the catch.
	 */
	public static void voyagerarrowclick() throws Exception{
		logger.info("In case Voyager Arrow Click");
		try{
			logger.info("In case Win Key");
			Robot rbt = new Robot();
			rbt.keyPress(KeyEvent.VK_ENTER);
			rbt.keyRelease(KeyEvent.VK_ENTER);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.info(ex.getMessage());
			// The failure capture uses WinKeywords rather than the browser screenshot used
			// elsewhere.
			WinKeywords.Func_winscreencapture();
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
		logger.info("Arrow Click Done");
	}

	/**
	 * Returns true if findElement finds the locator and false on any exception, so how long a
	 * missing element is waited for depends on the driver's wait settings. A missing element
	 * always writes an error line to the log, even when absence is expected.
	 */
	public static boolean isElementPresent (By by) throws Exception
	{

		try {

			driver.findElement(by);
			logger.info("Element is Present");
			return true;
		} catch (Exception e) {
			logger.error("Unable to locate:"+by );
			return false;
		}

	}

	/**
	 * Marks with a red border every header link in the list whose text equals data, ignoring case,
	 * and reports executed if at least one matched; it does not stop at the first match.
	 */
	public static void comitydesignobjectlist(String data) throws Exception
	{

		try
		{

			boolean bool=false;
			logger.info("In Callmethod : ComityDesign");

			// The links are the th/a cells of the table in the third child div of td#bodyCell.
			List<WebElement> element = driver.findElements(By.xpath("//td[@id='bodyCell']/div[3]/div/div/div[2]/table/tbody/tr/th/a"));

			for(WebElement options : element)
			{
				String customLabel = options.getText();

				if(customLabel.equalsIgnoreCase(data))
				{
					logger.info(data + " is present in the list.");
					((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", options);
					bool=true;
				}

			}

			// No element is clicked; a match is only highlighted for the screenshot and log.
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error(data+" is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}



	}


	/**
	 * Clicks the first tab-style link whose text equals data, ignoring case, and then switches the
	 * driver back to parentHandle. comitydesignswitchtotabstyle must have run earlier in the run
	 * so that parentHandle holds the original window.
	 */
	public static void comitydesigntabstyle(String data) throws Exception
	{
		try
		{
			boolean bool=false;
			logger.info("In Callmethod : ComityDesign Tab Style");
			// Candidates are the div children of links inside div.pbBody.
			List<WebElement> element = driver.findElements(By.xpath("//div[@class='pbBody']/a/div"));
			for(WebElement options : element)
			{
				String customLabel = options.getText();
				logger.info("Tab Style: " + customLabel);
				if(customLabel.equalsIgnoreCase(data))
				{
					logger.info(data + " is present in the list.");
					bool=true;
					options.click();
					// The switch back happens straight after the click, before any wait, so the
					// driver keeps working in the original window.
					driver.switchTo().window(parentHandle);
					break;
				}
			}
			if (bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error(data+" is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}

		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Saves the current window in parentHandle, clicks p2motifElement, waits, and switches to a
	 * window other than the saved one. Steps that follow work in the new window until
	 * comitydesigntabstyle switches back.
	 */
	public static void comitydesignswitchtotabstyle() throws Exception
	{
		logger.info("In Callmethod : ComityDesign  switch to Tab Style");
		boolean bool=false;
		// Must be saved before the click, since the click opens the other window.
		parentHandle = driver.getWindowHandle();
		driver.findElement(By.id("p2motifElement")).click();
		// Fixed 15 s wait for the new window, with no polling. If no other window is open,
		// iterator().next() throws; this method has no catch, so callMethod reports it failed.
		Thread.sleep(15000);
		// getWindowHandles returns a new set, so removing the parent below does not affect the
		// browser.
		Set<String> handles = driver.getWindowHandles();
		handles.remove(parentHandle); 
		// If several other windows are open, the one used is whichever the set's iterator yields
		// first.
		String winHandle = handles.iterator().next();  
		if(winHandle!=parentHandle)
		{
			driver.switchTo().window(winHandle);
			bool=true;
		}
		if (bool)
		{
			SeleniumWebdriverProj_2.Update_Report("executed");
		}else
		{
			logger.error("unable to switch to window");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}
	}

	/**
	 * The C cell holds "x;ObjectName". The object name is looked up in column 0 of the
	 * object-repository sheet from row 1; column 2 of that row holds "type=value" and column 1 is
	 * copied to ORbCellData. Func_FindObj then locates the element. If it has a div child, every
	 * input in a div of the element with id ORvalue that has a child div whose text contains
	 * "Correct Option" is clicked.
	 */
	public static void RaptivityAnswserOption() throws Exception
	{
		String ORvalname=null;
		String ORvalue=null;
		try
		{
			logger.info("In Raptivity Answers Option");
			String cCellData = SeleniumWebdriverProj_2.cCellData;
			// Only the second ';' field is used here.
			String[] strcCellData=cCellData.split(";");
			String ObjectValCh= strcCellData[1];

			// Row 0 of the object-repository sheet is the header and is skipped.
			for (int k = 1; k < SeleniumWebdriverProj_2.ORrowcount; k++)
			{
				if(SeleniumWebdriverProj_2.ORsheet.getCell(0, k).getContents().equalsIgnoreCase(ObjectValCh))
				{

					// Splitting on '=' only supplies the type; the value is cut from the full text
					// below.
					String[] ORcellData = SeleniumWebdriverProj_2.ORsheet.getCell(2, k).getContents().split("=");
					ORvalname =ORcellData[0];
					logger.info("The object property type is "+ORvalname);
					// The value is everything after the first '=', so "id=quiz=1" gives type "id"
					// and value "quiz=1".
					ORvalue = SeleniumWebdriverProj_2.ORsheet.getCell(2, k).getContents().substring(ORcellData[0].length()+1);
					logger.info("The object property value is "+ORvalue);
					SeleniumWebdriverProj_2.ORbCellData = SeleniumWebdriverProj_2.ORsheet.getCell(1, k).getContents();
					// Pushing k past ORrowcount ends the loop after the first match.
					k = SeleniumWebdriverProj_2.ORrowcount+1;
				}
			}
			// If no row matched, both ORvalname and ORvalue are still null when passed on.
			SeleniumWebdriverProj_2.Func_FindObj(ORvalname,ORvalue);

			// elem is the element Func_FindObj found; only whether it has a div child matters
			// below.
			List<WebElement> optionsinput = SeleniumWebdriverProj_2.elem.findElements(By.tagName("div"));
			// Answer options are clicked once, only when the found object has a child div
			Iterator<WebElement> iterator = optionsinput.iterator();
			if(iterator.hasNext())
			{
				WebElement opt = iterator.next();
				// ORvalue is used as an id attribute in this XPath whatever property type the
				// repository row names.
				List<WebElement> answeroption = driver.findElements(By.xpath("//div[@id='"+ORvalue+"']/div[div[contains(text(),'Correct Option')]]/input"));
				for(WebElement options : answeroption)
				{
					options.click();
				}
				answeroption.clear();
			}
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Clicks the action button, waits two seconds, then calls Ext.getCmp('topMainMenu').show()
	 * through JavaScript so the menu is visible whatever the click did, and waits two more
	 * seconds. A page without that ExtJS component makes the script throw, which is reported
	 * failed.
	 */
	public static void iCareSelectDropdown() throws Exception
	{
		try
		{
			logger.info("In iCareSelectDropdown ");
			// The id is the ExtJS button wrapper for actionButton.
			WebElement elemParent=driver.findElement(By.id("actionButton-btnWrap"));
			elemParent.click();
			Thread.sleep(2000);
			((JavascriptExecutor) driver).executeScript(" Ext.getCmp('topMainMenu').show()");
			// The fixed waits give the menu time to render; there is no check that it appeared.
			Thread.sleep(2000);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/**
	 * Counts the tr elements under myGrid-body and reads the patient name in td[2] of rows tr[2]
	 * through tr[count + 1], clicking the checkbox div in td[1] of the first row that equals data,
	 * ignoring case. For example, 3 rows found means tr[2], tr[3] and tr[4] are read. If a row at
	 * one of those indexes does not exist, findElement throws and the catch reports failed instead
	 * of the "not present" branch.
	 */
	public static void iCarePatientsListSelectcheckbox(String data) throws Exception
	{


		try
		{
			boolean bool=false;
			// The count uses //table//tr, while the reads below use /div/table/tbody/tr, so both
			// need the same rows to line up.
			int tablerowcount = driver.findElements(By.xpath("//div[@id='myGrid-body']//table//tr")).size();
			// Reading starts at tr[2], one past the first row.
			int counter=2;
			for (int i = 1; i<=tablerowcount; i++)
			{
				String patientName = driver.findElement(By.xpath("//div[@id='myGrid-body']/div/table/tbody/tr["+counter+"]/td[2]/div")).getText();
				if(patientName.equalsIgnoreCase(data))
				{
					// Clicks the checkbox div of the matched row, not a native input.
					driver.findElement(By.xpath("//div[@id='myGrid-body']/div/table/tbody/tr["+counter+"]/td[1]/div/div")).click();
					bool=true;
					break;
				}
				counter=counter+1;
			}
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * First collapses every expanded node of the allergy tree by clicking its first image, one
	 * click per node counted, then waits five seconds. It then looks for a row whose text equals
	 * data exactly, case-sensitively, and clicks the first image in that row to expand it. The
	 * step is reported executed only if such a row was found.
	 */
	public static void iCarePatientsAllergyExpand(String data) throws Exception
	{
		try
		{
			
			boolean bool = false;
			
			// Counts the currently expanded nodes; the loop below clicks that many times.
			List<WebElement> expandicon = driver.findElements(By.xpath("//*[@id='allergyTreePanel-body']/div/table/tbody/tr[contains(@class,'x-grid-tree-node-expanded')]/td/div/img[1]"));
			for(int i=1;i<=expandicon.size();i++)
			{
				// Each click looks up the first node that is still expanded, since collapsing a
				// node removes it from this match.
				driver.findElement(By.xpath("//*[@id='allergyTreePanel-body']/div/table/tbody/tr[contains(@class,'x-grid-tree-node-expanded')]/td/div/img[1]")).click();
				Thread.sleep(1000);
			}
			// Fixed wait for the tree to settle after collapsing.
			Thread.sleep(5000);
			
			List<WebElement> allergyTreeHeader = driver.findElements(By.xpath("//*[@id='allergyTreePanel-body']/div/table/tbody/tr[contains(@class,'x-grid-row')]/td/div"));
			for(WebElement option : allergyTreeHeader)
			{
				String allergyHeaderName = option.getText();
				logger.info(allergyHeaderName);
				// This comparison is exact and case-sensitive, unlike most lookups in this class.
				if(allergyHeaderName.equals(data))
				{
					logger.info("Allergy Tree To Expand"+data);
					// The click XPath uses contains(), so it targets the first row whose text
					// includes data, which may come before the row compared above.
					driver.findElement(By.xpath("//*[@id='allergyTreePanel-body']/div/table/tbody/tr[contains(@class,'x-grid-row')]/td/div[contains(text(),'"+data+"')]/img[1]")).click();
					Thread.sleep(1000);
					bool=true;
					break;
				}
			}
			
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Clicks the first leaf row of the allergy tree whose text equals data, ignoring case, and
	 * waits one second.
	 */
	public static void iCarePatientsSelectAllergy(String data) throws Exception
	{
		try
		{
			boolean bool=false;

			// The class test includes a leading space, so it only matches when the leaf class
			// token is not the first one in the attribute text.
			List<WebElement> allergyChildNodeName = driver.findElements(By.xpath("//*[@id='allergyTreePanel-body']/div/table/tbody/tr[contains(@class,' x-grid-tree-node-leaf')]/td/div"));
			for(WebElement option : allergyChildNodeName)
			{
				String name = option.getText();
				if(name.equalsIgnoreCase(data))
				{
					option.click();
					Thread.sleep(1000);
					bool=true;
					break;
				}

			}

			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Reads the allergen name in td[3] of rows tr[2] through tr[count + 1] of allergiesDataGrid,
	 * where count is the number of x-grid-row rows, and clicks that same cell on the first match
	 * ignoring case. A missing row at one of those indexes throws into the catch, which reports
	 * failed.
	 */
	public static void iCarePatientsSelectObservedAllergent(String data) throws Exception
	{


		try
		{
			boolean bool=false;
			int tablerowcount = driver.findElements(By.xpath("//div[@id='allergiesDataGrid-body']/div/table/tbody/tr[contains(@class,'x-grid-row')]")).size();
			// Starting at tr[2] means the first tr is not compared.
			int counter=2;
			for (int i = 1; i<=tablerowcount; i++)
			{
				String AllergentName = driver.findElement(By.xpath("//div[@id='allergiesDataGrid-body']/div/table/tbody/tr["+counter+"]/td[3]/div")).getText();
				if(AllergentName.equalsIgnoreCase(data))
				{
					driver.findElement(By.xpath("//div[@id='allergiesDataGrid-body']/div/table/tbody/tr["+counter+"]/td[3]/div")).click();
					// A five-second pause after the click, with no check of what it opened.
					Thread.sleep(5000);
					bool=true;
					break;
				}
				counter=counter+1;
			}
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Same as iCarePatientsSelectObservedAllergent, for the historicalAllergiesDataGrid table:
	 * reads td[3] of tr[2] through tr[count + 1], clicks the first cell whose text equals data
	 * ignoring case, then waits five seconds.
	 */
	public static void iCarePatientsSelectHistoricalAllergent(String data) throws Exception
	{


		try
		{
			boolean bool=false;
			// Only rows with the x-grid-row class are counted.
			int tablerowcount = driver.findElements(By.xpath("//div[@id='historicalAllergiesDataGrid-body']/div/table/tbody/tr[contains(@class,'x-grid-row')]")).size();
			int counter=2;
			for (int i = 1; i<=tablerowcount; i++)
			{
				String AllergentName = driver.findElement(By.xpath("//div[@id='historicalAllergiesDataGrid-body']/div/table/tbody/tr["+counter+"]/td[3]/div")).getText();
				if(AllergentName.equalsIgnoreCase(data))
				{
					driver.findElement(By.xpath("//div[@id='historicalAllergiesDataGrid-body']/div/table/tbody/tr["+counter+"]/td[3]/div")).click();
					Thread.sleep(5000);
					bool=true;
					break;
				}
				counter=counter+1;
			}
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}
	
	/**
	 * Clicks the first row of the main reports tree whose text equals data, ignoring case, waits
	 * one second, and reports executed; no match reports failed.
	 */
	public static void iCareGeneralReports(String data) throws Exception
	{
		try
		{
			boolean bool=false;

			// Candidates are the cell divs of x-grid-row rows under mainReportsTreePanel-body.
			List<WebElement> reportsName = driver.findElements(By.xpath("//div[@id='mainReportsTreePanel-body']/div/table/tbody/tr[contains(@class,'x-grid-row')]/td/div"));
			for(WebElement option : reportsName)
			{
				String name = option.getText();
				if(name.equalsIgnoreCase(data))
				{
					option.click();
					Thread.sleep(1000);
					bool=true;
					break;
				}

			}

			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	
	}
	
	/**
	 * Same row walk as iCarePatientsListSelectcheckbox, for usersGridView: user names are read
	 * from td[2] of tr[2] through tr[count + 1], and the checkbox div in td[1] of the first match,
	 * ignoring case, is clicked.
	 */
	public static void iCareUserListSelectCheckbox(String data) throws Exception
	{


		try
		{
			boolean bool=false;
			// All tr under the tbody are counted, including the first, which is not compared.
			int tablerowcount = driver.findElements(By.xpath("//div[@id='usersGridView-body']/div/table/tbody/tr")).size();
			int counter=2;
			for (int i = 1; i<=tablerowcount; i++)
			{
				String userName = driver.findElement(By.xpath("//div[@id='usersGridView-body']/div/table/tbody/tr["+counter+"]/td[2]/div")).getText();
				if(userName.equalsIgnoreCase(data))
				{
					driver.findElement(By.xpath("//div[@id='usersGridView-body']/div/table/tbody/tr["+counter+"]/td[1]/div/div")).click();
					bool=true;
					break;
				}
				counter=counter+1;
			}
			if(bool==true)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.error("data is not present in the list.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}

	}

	/**
	 * Types data through java.awt.Robot into whatever window has OS focus. The text is lowered
	 * first, so only a-z, 0-9 and '/' are typed, and any other character, including spaces, is
	 * skipped without error. Letters are held down for two seconds and digits and '/' for one, so
	 * "ab/1" takes about six seconds. A screenshot is taken on success as well as on failure.
	 */
	public static void iCareSendKeyStroke(String data) throws Exception{
		try{

			logger.info("In icare send KeyStroke");
			Robot r = new Robot();
			char ch ;

			String string = data;
			// Lowering the case means uppercase input is typed as lowercase keys, since no Shift
			// is pressed.
			String actionstring = string.toLowerCase();
			char[] charArray = actionstring.toCharArray();
			for(int i=0; i<charArray.length; i++)
			{
				ch= charArray[i];
				// One case per supported character: press the matching VK_ key, hold it, release
				// it.
				switch (ch)
				{
				case 'a':
					r.keyPress(KeyEvent.VK_A);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_A);
					break;
				case 'b':
					r.keyPress(KeyEvent.VK_B);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_B);
					break;
				case 'c':
					r.keyPress(KeyEvent.VK_C);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_C);
					break;
				case 'd':
					r.keyPress(KeyEvent.VK_D);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_D);
					break;
				case 'e':
					r.keyPress(KeyEvent.VK_E);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_E);
					break;
				case 'f':
					r.keyPress(KeyEvent.VK_F);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_F);
					break;
				case 'g':
					r.keyPress(KeyEvent.VK_G);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_G);
					break;
				case 'h':
					r.keyPress(KeyEvent.VK_H);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_H);
					break;
				case 'i':
					r.keyPress(KeyEvent.VK_I);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_I);
					break;
				case 'j':
					r.keyPress(KeyEvent.VK_J);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_J);
					break;
				case 'k':
					r.keyPress(KeyEvent.VK_K);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_K);
					break;
				case 'l':
					r.keyPress(KeyEvent.VK_L);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_L);
					break;
				case 'm':
					r.keyPress(KeyEvent.VK_M);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_M);
					break;
				case 'n':
					r.keyPress(KeyEvent.VK_N);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_N);
					break;
				case 'o':
					r.keyPress(KeyEvent.VK_O);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_O);
					break;
				case 'p':
					r.keyPress(KeyEvent.VK_P);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_P);
					break;
				case 'q':
					r.keyPress(KeyEvent.VK_Q);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_Q);
					break;
				case 'r':
					r.keyPress(KeyEvent.VK_R);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_R);
					break;
				case 's':
					r.keyPress(KeyEvent.VK_S);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_S);
					break;
				case 't':
					r.keyPress(KeyEvent.VK_T);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_T);
					break;
				case 'u':
					r.keyPress(KeyEvent.VK_U);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_U);
					break;
				case 'v':
					r.keyPress(KeyEvent.VK_V);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_V);
					break;
				case 'w':
					r.keyPress(KeyEvent.VK_W);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_W);
					break;
				case 'x':
					r.keyPress(KeyEvent.VK_X);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_X);
					break;
				case 'y':
					r.keyPress(KeyEvent.VK_Y);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_Y);
					break;
				case 'z':
					r.keyPress(KeyEvent.VK_Z);
					Thread.sleep(2000);
					r.keyRelease(KeyEvent.VK_Z);
					break;
				// Digit keys are the top-row VK_0 to VK_9 codes, not the numeric keypad.
				case '0':
					r.keyPress(KeyEvent.VK_0);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_0);
					break;
				case '1':
					r.keyPress(KeyEvent.VK_1);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_1);
					break;
				case '2':
					r.keyPress(KeyEvent.VK_2);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_2);
					break;
				case '3':
					r.keyPress(KeyEvent.VK_3);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_3);
					break;
				case '4':
					r.keyPress(KeyEvent.VK_4);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_4);
					break;
				case '5':
					r.keyPress(KeyEvent.VK_5);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_5);
					break;
				case '6':
					r.keyPress(KeyEvent.VK_6);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_6);
					break;
				case '7':
					r.keyPress(KeyEvent.VK_7);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_7);
					break;
				case '8':
					r.keyPress(KeyEvent.VK_8);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_8);
					break;
				case '9':
					r.keyPress(KeyEvent.VK_9);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_9);
					break;
				// '/' is the last supported character; anything without a case falls through the
				// switch.
				case '/':
					r.keyPress(KeyEvent.VK_SLASH);
					Thread.sleep(1000);
					r.keyRelease(KeyEvent.VK_SLASH);
					break;
				}
			}
			logger.info("Key press");
			// Captured after typing so the screenshot shows the text that was entered.
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Same pattern as iCareSelectDropdown for the user list: clicks actionButtonI, waits two
	 * seconds, calls Ext.getCmp('userGridMenu').show(), and waits two more.
	 */
	public static void iCareUserListSelectDropdown() throws Exception
	{
		try
		{
			logger.info("In iCare User List SelectDropdown ");
			// The wrapper element of the ExtJS button with id actionButtonI.
			WebElement elemParent=driver.findElement(By.id("actionButtonI-btnWrap"));
			elemParent.click();
			Thread.sleep(2000);
			((JavascriptExecutor) driver).executeScript("Ext.getCmp('userGridMenu').show()");
			Thread.sleep(2000);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	
	/**
	 * Checks the audit rows of the general report for one patient. Each row gives a field name
	 * (td[3]), new value (td[5]) and status (td[9]). For each of ten known fields the new value is
	 * compared with the data sheet or a fixed text and the status must be "C". The step passes
	 * only if all ten fields were seen and every comparison held; the comparison text is left in
	 * ResultString either way.
	 */
	public static void iCareVerifyGeneralReport(String pateintName) throws Exception
	{
		try
		{
			logger.info("In iCare Verify General Report ");
			
			
			String oldValue = "";
			String newValue = "";
			String statusValue = "";			
			String fieldName = "";
			String VerifyResult = "";			
			
			// Collects one "[patient,field,(expected,actual),(expectedStatus,actualStatus)]" entry
			// per checked row.
			StringBuffer strbfr = new StringBuffer();
			strbfr.append("Result String >>");
			// Every field's status must read "C", ignoring case; it is set inside the loop for
			// each row.
			String expStatusValue = "";
			boolean fieldPresentFlag  = false;
			// Stays true only while every checked row matches.
			boolean resultFlag = true;
			
			// Fields still waiting for a row; the loop ends early once this list is empty.
			List<String> chkList = new ArrayList<String>();
			chkList.add("patient first name");
			// "patient first name" is listed twice and each matching row removes one copy, so the
			// list empties early only if that field appears in two rows; otherwise every row is
			// scanned.
			chkList.add("patient first name");
			chkList.add("patient last name");
			chkList.add("patient gender");
			chkList.add("patient middle name");
			chkList.add("prefix");
			chkList.add("suffix");
			chkList.add("degree");
			chkList.add("race");
			chkList.add("ethnicity");
			chkList.add("language preference");			
      	
			// Rows whose td/div text equals the patient name exactly; the name is placed inside
			// single quotes in the XPath.
			List<WebElement> PatientRows = driver.findElements(By.xpath("//div[@id='reportGrid-body']//tr[td/div[text()='"+pateintName+"']]"));
     	
			// Every field starts at "false", and a row for that field flips it to "true" below.
			mapresult.put("patient first name", "false");
			mapresult.put("patient last name", "false");
			mapresult.put("patient gender", "false");
			mapresult.put("patient middle name", "false"); 			
			mapresult.put("prefix", "false");
			mapresult.put("suffix", "false");
			mapresult.put("degree", "false");
			mapresult.put("race", "false");
			mapresult.put("ethnicity", "false");
			mapresult.put("language preference", "false");			
      	
			// Rows for fields not in the switch are logged but do not affect the result.
			for (WebElement SingleRow : PatientRows)
			{
				// Columns used: td[3] field name, td[4] old value, td[5] new value, td[9] status;
				// the old value is only logged.
				fieldName = SingleRow.findElement(By.xpath("td[3]")).getText();     		
				oldValue = SingleRow.findElement(By.xpath("td[4]")).getText();
				newValue = SingleRow.findElement(By.xpath("td[5]")).getText();     		
				statusValue = SingleRow.findElement(By.xpath("td[9]")).getText();
				expStatusValue = "C";
				
				logger.info("In for loop : fieldName >>"+fieldName);
				logger.info("In for loop : oldValue >>"+oldValue);
				logger.info("In for loop : newValue >>"+newValue);
				logger.info("In for loop : statusValue >>"+statusValue);				
				
				
				// The field name is lowered first, so the report may show it in any case.
				switch(fieldName.toLowerCase())
				{		     		
				case "patient first name":
					// Marks the field as seen; mapresult is later checked to require all ten.
					chkList.remove("patient first name");					
					mapresult.remove("patient first name");
					mapresult.put("patient first name","true");					
					String scriptNewFirstName = "";
					// getTestData reads the pEditfirstname column of the current data row.
					scriptNewFirstName = getTestData("dt_pEditfirstname");
					
					// Once resultFlag is false it stays false, so a single mismatch fails the
					// whole report.
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewFirstName) && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					// With made-up values, a row reads "[P1,Patient First Name,(Bob,Bob),(C,C)]":
					// expected then actual value, then expected then actual status.
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewFirstName+","+newValue+"),("+expStatusValue+","+statusValue+")]";					
					
					strbfr.append(VerifyResult);
					strbfr.append("\n");
					break;
					
				case "patient middle name":
					chkList.remove("patient middle name");
					mapresult.remove("patient middle name");
					mapresult.put("patient middle name","true");
					
					String scriptNewMiddleName = "";
					// Each field reads its own data sheet column by the name given here.
					scriptNewMiddleName = getTestData("dt_infoMiddleName");
					
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewMiddleName) && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewMiddleName+","+newValue+"),("+expStatusValue+","+statusValue+")]";					
					
					strbfr.append(VerifyResult);
					strbfr.append("\n");
					break;
					
				case "patient last name":
					chkList.remove("patient last name");
					mapresult.remove("patient last name");
					mapresult.put("patient last name", "true");
					
					String scriptNewLastName = "";			
					scriptNewLastName = getTestData("dt_pEditlastname");
			
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewLastName)  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewLastName+","+newValue+"),("+expStatusValue+","+statusValue+")]";			
					
					strbfr.append(VerifyResult);
					strbfr.append("\n");
					break;
					
				case "patient gender":
					chkList.remove("patient gender");
					mapresult.remove("patient gender");
					mapresult.put("patient gender", "true");
					
					String scriptNewGender = "";			
					scriptNewGender = getTestData("dt_pEditgender");					
					// Gender is a case-sensitive substring test, not an equality: data "M" passes
					// against "Male", and data "male" passes against "Female".
					if(resultFlag && newValue.contains(scriptNewGender) && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewGender+","+newValue+"),("+expStatusValue+","+statusValue+")]";					
					
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;
					
				case "prefix":
					chkList.remove("prefix");
					mapresult.remove("prefix");
					mapresult.put("prefix", "true");
					
					String scriptNewPrefix = "";			
					scriptNewPrefix = getTestData("dt_infoPrefix");				
					
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewPrefix)  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;

					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewPrefix+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;
					
				case "suffix":
					chkList.remove("suffix");
					mapresult.remove("suffix");
					mapresult.put("suffix", "true");
					
					String scriptNewSuffix = "";			
					scriptNewSuffix = getTestData("dt_infoSuffix");				
					
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewSuffix)  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewSuffix+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;
					
				case "degree":
					
					chkList.remove("degree");
					mapresult.remove("degree");
					mapresult.put("degree", "true");
					
					String scriptNewDegree = "";			
					scriptNewDegree = getTestData("dt_infoDegree");				
					
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewDegree)  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewDegree+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;   		
					
				case "race":
					chkList.remove("race");
					mapresult.remove("race");
					mapresult.put("race", "true");  					
					
					// Race is compared with the literal text "Race", not with the data sheet.
					if(resultFlag && newValue.equalsIgnoreCase("Race")  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+"Race"+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;     
					
				case "ethnicity":
					chkList.remove("ethnicity");
					mapresult.remove("ethnicity");
					mapresult.put("ethnicity", "true"); 	            		
					
					String scriptNewEthnicity = "";			
					scriptNewEthnicity = getTestData("dt_persEthnicity");				
					
					if(resultFlag && newValue.equalsIgnoreCase(scriptNewEthnicity)  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+scriptNewEthnicity+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;
					
				case "language preference":
					
					chkList.remove("language preference");
					mapresult.remove("language preference");
					mapresult.put("language preference", "true");            			
					
					// Language preference is compared with the literal "LanguagePreference",
					// without spaces.
					if(resultFlag && newValue.equalsIgnoreCase("LanguagePreference")  && statusValue.equalsIgnoreCase(expStatusValue))
						resultFlag = true;
					else
						resultFlag = false;
					
					
					VerifyResult = "["+pateintName+","+fieldName+",("+"LanguagePreference"+","+newValue+"),("+expStatusValue+","+statusValue+")]";
					strbfr.append(VerifyResult);
					strbfr.append("\n");         			
					break;
					
				}
				
				// The whole accumulated string is logged after every row.
				logger.info("Result String :  "+strbfr.toString());
				// Stops scanning once every listed field has been seen.
				if(chkList.isEmpty())
					break;

			}

			// Every field must have been seen.
			Collection<String> colValues = mapresult.values();
			// Starts true and is cleared by any field still marked "false", so all ten must have
			// appeared.
			fieldPresentFlag = true;
			for (String str : colValues)
			{
				if(!str.equalsIgnoreCase("true"))
					fieldPresentFlag = false;
			}

			// Set before the pass or fail decision, so later steps can read the comparisons in
			// both cases.
			ResultString = strbfr.toString();			
			
			// Both conditions are needed: matching values and all fields present.
			if(resultFlag && fieldPresentFlag)
			{
				logger.info("iCare General report is updated properly");
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else{				
				
				logger.error("iCare General report is not updated properly");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");				
			}						
			
		}catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	
	/**
	 * Turns "dt_Col" into the value of column Col at row dtrownum of DTsheet; text without "dt_"
	 * is returned as given. The loop does not break, so the last header that matches, ignoring
	 * case, wins, and with no match the input text such as "dt_Col" comes back unchanged. A null
	 * argument throws, which the caller's catch handles.
	 */
	public static String getTestData(String strData)
	{ 
		if (strData.contains("dt_"))
		{
		String[] TestdataColumnHeader = strData.split("_");
		// Only the piece after the first '_' names the column, so "dt_First_Name" looks for
		// "First".
		String expectedColumnName = TestdataColumnHeader[1];
		SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
		for(int column = 0; column<SeleniumWebdriverProj_2.DTcolumncount; column++)
		{
			if(expectedColumnName.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents()))
			{
				strData = SeleniumWebdriverProj_2.DTsheet.getCell(column, SeleniumWebdriverProj_2.dtrownum).getContents();
			}
		}
		return strData;
		} else
		{
			return strData;
		}

	}
	
	/**
	 * Expects GblText shaped like "User ID: u1 Password: p9". The user id is the text between the
	 * first ':' and "Password:", trimmed; the password is everything after the last ':', trimmed.
	 * So that example stores "u1" and "p9" in the EmployeeUserID and EmployeePassword columns. A
	 * password that itself contains ':' keeps only the part after its last ':'. Without
	 * "Password:" the index is -1, substring throws, and the step is reported failed.
	 */
	public static void workterraGetUseridPassword() throws Exception
	{
		try{
			String UserID_Password=SeleniumWebdriverProj_2.GblText;
			// Position of the first ':', which ends the user id label.
			int useridindex = UserID_Password.indexOf(":");

			String User_ID=UserID_Password.substring(useridindex+1,UserID_Password.indexOf("Password:"));
			User_ID = User_ID.trim();
			logger.info(User_ID);
			// Writes the id and then reloads DTsheet, so the password write below opens the
			// workbook that already holds it.
			Func_excelStoreValue("EmployeeUserID",User_ID);

			// Position of the last ':', which starts the password.
			int index = UserID_Password.lastIndexOf(":");

			String Password = UserID_Password.substring(index+1);
			Password =Password.trim();
			Func_excelStoreValue("EmployeePassword",Password);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{
			logger.error(ex.getStackTrace());
			logger.error(SeleniumWebdriverProj_2.GblText);
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/**
	 * Writes value into column Columnname of the test data workbook, creating the file or the
	 * column if needed. An existing column gets the value at a row chosen from loopnum; a new
	 * column gets its header in row 0 and the value at row loopnum. The workbook is then written,
	 * closed, and read again into SeleniumWebdriverProj_2.DTsheet, so later dt_ lookups see the
	 * new value.
	 */
	public static void Func_excelStoreValue(String Columnname,String value) throws Exception
	{
		try{

			String excelColName ="", excelColValue ="";
			WorkbookSettings ws = null;
			ws = new WorkbookSettings();
			// A fixed English locale for reading and writing the workbook.
			ws.setLocale(new Locale("en","EN"));
			FileInputStream fis = null;
			FileOutputStream fos = null;
			Workbook existingBook = null;
			WritableWorkbook wb;
			WritableSheet wsheet;
			Cell wcell;
			excelColName = Columnname;
			excelColValue = value;
			logger.info("Excel Column Value: "+excelColValue);

			File excelFile;
			// An empty xcelpath means the default file: TestData.xls under TestData/<project name>
			// in the working directory.
			if(xcelpath.isEmpty())
			{
				// The path separator is chosen per platform: '/' on Mac and Linux, '\' otherwise.
				Platform current = Platform.getCurrent();
				String path = System.getProperty("user.dir");
				if (Platform.MAC.is(current) || Platform.LINUX.is(current))
				{
					absoluteXcelPath = path +"/TestData/"+RunTestStandalone.strProjectName;
				}else{
					absoluteXcelPath = path +"\\TestData\\"+RunTestStandalone.strProjectName;
				}
				excelFile = new File(absoluteXcelPath,"TestData.xls");

			}else{
				// With xcelpath set, the file is resolved against whatever absoluteXcelPath
				// already holds, so that field must have been set before.
				excelFile = new File(absoluteXcelPath,xcelpath);
			}

			// A missing file gets a new workbook with one sheet named Sheet1, and the value goes
			// into a new column.
			if(!excelFile.exists()){
				fos = new FileOutputStream(excelFile);
				wb = Workbook.createWorkbook(fos, ws);
				wsheet = wb.createSheet("Sheet1", 0);
			}else{
				fis = new FileInputStream(excelFile);
				existingBook = Workbook.getWorkbook(fis);
				// Makes a writable copy of the existing workbook that is saved back over the same
				// file on write().
				wb = Workbook.createWorkbook(excelFile, existingBook);
				if (strSheetName != null){
					wsheet = wb.getSheet(strSheetName);
				}else{
					wsheet = wb.getSheet(0);
				}
			}

			// Used as the index of a new column, placed to the right of the last used one.
			int colCnt = wsheet.getColumns();
			logger.info("col Count="+colCnt);
			Label colValue;

			logger.info("Excel File Path:"+excelFile.getAbsolutePath());
			// findCell searches the whole sheet for a cell with this text, not only row 0.
			wcell = wsheet.findCell(excelColName);
			if(wcell !=null){
				logger.info("Column Name exist");
				int rows = wsheet.getRows();
				int rowcnt = 0;
				// Counts filled cells from row 0 down to the first empty one, so rowcnt includes
				// the header.
				for(int i=0; i<rows; i++)
				{
					if(wsheet.getCell(wcell.getColumn(), i).getContents() != null && !wsheet.getCell(wcell.getColumn(), i).getContents().isEmpty()){
						rowcnt = rowcnt + 1;
					}else{
						break;
					}
				}
				logger.info("row cnt="+rowcnt);
				if(SeleniumWebdriverProj_2.loopnum == 1){
					// In the first loop, a column holding only its header gets the value in row 1.
					if (rowcnt == 1)
					{
						colValue =  new Label(wcell.getColumn(), rowcnt, excelColValue);
						wsheet.addCell(colValue);
					}else{
						// Otherwise the last filled cell is overwritten: header plus two values
						// gives rowcnt 3, and the value goes to row 2.
						colValue  = new Label(wcell.getColumn(), (rowcnt - 1), excelColValue);
						wsheet.addCell(colValue);
					}
				}else{
					// In later loops the value goes to row loopnum, so loop 3 writes row 3
					// whatever lies above it.
					colValue =  new Label(wcell.getColumn(), SeleniumWebdriverProj_2.loopnum, excelColValue);
					wsheet.addCell(colValue);
				}
			}else{
				// New column: header at row 0 and value at row loopnum of column colCnt.
				Label colName = new Label(colCnt,0,excelColName);
				colValue =  new Label(colCnt, SeleniumWebdriverProj_2.loopnum, excelColValue);
				wsheet.addCell(colName);
				wsheet.addCell(colValue);
			}

			// The workbook must be written and closed before the reload below, or the reload would
			// read the old file.
			wb.write();
			wb.close();
			// jxl closes neither stream it was given.
			if(fos != null){
				fos.close();
			}
			if(fis != null){
				fis.close();
			}
			if(existingBook != null){
				existingBook.close();
			}
			jxl.WorkbookSettings ws3=null;
			jxl.Workbook DTworkbook;
			// The file is reopened after the write so DTsheet matches what was saved.
			fs3 = new FileInputStream(excelFile);
			ws3=new WorkbookSettings();
			ws3.setLocale(new Locale("en","EN"));
			// Reading the saved file again keeps DTsheet in step with the new value.
			DTworkbook = Workbook.getWorkbook(fs3,ws3);
			fs3.close();
			if (strSheetName != null){
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(strSheetName);
			}else{
				SeleniumWebdriverProj_2.DTsheet = DTworkbook.getSheet(0);
			}
		}catch(Exception ex)
		{
			logger.error("Error occured while importing data file: "+ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Splits the C cell on ',' and, once per piece, looks up an element and clicks it only if it
	 * is not already selected, so repeating the step does not toggle it off. Nothing is reported
	 * on success; exceptions reach callMethod, which reports the step failed.
	 */
	public static void workterraAddSmaillWidget() throws Exception
	{
		String Value = SeleniumWebdriverProj_2.cCellData;
		// The number of comma-separated pieces sets how many times the lookup and click run.
		String[] text = Value.split(",");
		int length = text.length;
		WebElement elem;
		for(int i = 0; i<length; i++)
		{
			elem =  driver.findElement(By.xpath(""));
			if(!elem.isSelected())
			{
				elem.click();
			}
		}
	}

	/**
	 * Selects a chain of folders in the resources tree. The tree is expanded if hidden, every
	 * expanded node after the first is collapsed, and after a five-second wait each
	 * comma-separated name is clicked in order, matching link text ignoring case. The search stops
	 * at the first name not found. Returns true and reports executed only if the last name tried
	 * was found; for "A,B" it clicks A, which may reveal B, then looks again and clicks B.
	 */
	public static  boolean beaconCDTreeFolderSelect(String listoffoldername) throws Exception
	{
		logger.info("In Beacon Compliance Document Tree Folder Control");
		try{
			// The list under the tree root; its style decides whether the root needs a click to
			// open.
			WebElement displayele = driver.findElement(By.xpath("//*[contains(@id,'resources')]/li/ul"));

			// A style that contains "none" means the branch is hidden, so the root toggle is
			// clicked.
			if((displayele.getAttribute("style").contains("none")))
			{
				driver.findElement(By.xpath("//*[contains(@id,'resources')]/li/div")).click();
				logger.info("Click on  Plus icon");
			}else
			{
				logger.info("No need to Click on Plus icon");
			}

			// Collapse all expanded nodes of the tree

			List<WebElement> minusicon = driver.findElements(By.xpath("//*[contains(@id,'resources')]//*[contains(@class,'collapsable-hitarea')]"));
			logger.info("Minus Icon :"+minusicon.size());

			// Only nodes after the first are collapsed, leaving the top level open.
			if(minusicon.size()>0){
				// start from second row element (1st element is parent label)
				for(int i = 1;i<minusicon.size();i++)
				{
					minusicon.get(i).click();
				}
			}

			Thread.sleep(5000);

			// The count of collapsed nodes only picks between the two branches below, which select
			// folders the same way.
			List<WebElement> plusicon = driver.findElements(By.xpath("//*[contains(@id,'resources')]//*[contains(@class,'expandable-hitarea')]"));
			logger.info("Plus Icon :"+plusicon.size());
			boolean bool=false;
			String strfoldername = null;
			String[] arrstrfoldername =null;
			String strtempfoldername = null;

			if(plusicon.size()>0){

				// Names are not trimmed, so "A, B" looks for " B" with a leading space.
				if(listoffoldername.contains(",")){
					arrstrfoldername = listoffoldername.split(",");
				}else{
					arrstrfoldername = new String[]{listoffoldername};
				}

				int length = arrstrfoldername.length;
				for(int ifolderloop=0;ifolderloop<length;ifolderloop++)
				{
					// The links are fetched again for each name, because clicking a folder changes
					// which links are on the page.
					List<WebElement> foldername = driver.findElements(By.xpath("//*[contains(@id,'resources')]//a[@class='tremenuLink']"));
					for(WebElement folderoption : foldername)
					{
						// for storing node name in failure
						strtempfoldername = arrstrfoldername[ifolderloop];
						strfoldername = folderoption.getText();
						bool = false;

						if(strfoldername.equalsIgnoreCase(arrstrfoldername[ifolderloop]))
						{
							((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", folderoption);
							// The border is drawn before the click so a screenshot shows which
							// link was used.
							folderoption.click();
							bool=true;
							break;
						}
					}
					// A folder that is not there ends the search, and the step fails.
					if(!bool)
						break;
				}

			}else
			{
				// Same selection as the branch above, used when no collapsed nodes were found.
				if(listoffoldername.contains(",")){
					arrstrfoldername = listoffoldername.split(",");
				}else{
					arrstrfoldername = new String[]{listoffoldername};
				}

				int length = arrstrfoldername.length;
				for(int ifolderloop=0;ifolderloop<length;ifolderloop++)
				{
					List<WebElement> foldername = driver.findElements(By.xpath("//*[contains(@id,'resources')]//a[@class='tremenuLink']"));
					for(WebElement folderoption : foldername)
					{
						// to get the tree node name in failure
						strtempfoldername = arrstrfoldername[ifolderloop];

						strfoldername = folderoption.getText();
						bool = false;

						if(strfoldername.equalsIgnoreCase(arrstrfoldername[ifolderloop]))
						{
							((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", folderoption);
							folderoption.click();
							bool=true;
							break;
						}
					}
					// A folder that is not there ends the search, and the step fails.
					if(!bool)
						break;
				}
			}

			// bool holds the result for the last name tried, which is the missing one if the loop
			// stopped early.
			if(bool){
				logger.info("All Nodes are present and selected");
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else
			{
				logger.info(strtempfoldername + " is not present");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
			// The same value goes back to callMethod, which stores it in GblTextvar.
			return bool;
		}catch(Exception ex)
		{
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}
	}

	/**
	 * First clears every checked tier checkbox, then checks each named tier: a comma-separated
	 * list in order, or a single name. A tier is found by its label text, ignoring case, and its
	 * checkbox by an input whose value attribute equals that label text. A name not on the page
	 * throws, so the step is reported failed, but the boxes already clicked stay as they are.
	 */
	public static void WTHealthTierCheckbox(String listofHealthTierName) throws Exception
	{
		try{

			logger.info("In CallMethod WT Health Tier Checkbox..");
			String[] strlstHealthTierName = null;

			//Uncheck the All Checked Box Start
			List<WebElement> healthTierAllCheckbox = driver.findElements(By.xpath("//div[@class='contentHolder']/div[1]/div[1]/div/div[@id='FilterTiers']/label/div/input[1]"));
			// Clicking only checked boxes leaves every tier unchecked before the requested ones
			// are set.
			for(WebElement allcheckbox : healthTierAllCheckbox)
			{
				if(allcheckbox.isSelected())
				{
					allcheckbox.click();
				}
			}
			//Uncheck the All Checked Box End

			if(listofHealthTierName.contains(","))
			{
				// Names are not trimmed, so the list must have no spaces after the commas.
				strlstHealthTierName = listofHealthTierName.split(",");
				int length = strlstHealthTierName.length;

				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						boolean clicked = false;
						// Labels are fetched again for each name, since clicking may re-render the
						// list.
						List<WebElement> lstHealthTierName = driver.findElements(By.xpath("//*[@id='FilterTiers']/label/div"));
						for(WebElement elemHealthTierName : lstHealthTierName)
						{
							String strHealthTierName = elemHealthTierName.getText();
							if(strHealthTierName.equalsIgnoreCase(strlstHealthTierName[i]))
							{
								// The checkbox is found by the page's own label text, so it works
								// even when the requested name differs in case.
								WebElement chkbox = driver.findElement(By.xpath("//*[@id='FilterTiers']/label/div/input[@value='"+strHealthTierName+"']"));
								chkbox.click();
								clicked = true;
								break;
							}
						}
						// A tier that is not on the page fails the step.
						if(!clicked)
							throw new Exception(strlstHealthTierName[i] + " is not present");

					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if

			}else if(!listofHealthTierName.contains(","))
			{
				// A single name is handled as a one-element list with the same lookup.
				int length = 1;
				if( length > 0)
				{
					for(int i=0; i<length; i++)
					{
						boolean clicked = false;
						List<WebElement> lstHealthTierName = driver.findElements(By.xpath("//*[@id='FilterTiers']/label/div"));
						for(WebElement elemHealthTierName : lstHealthTierName)
						{
							String strHealthTierName = elemHealthTierName.getText();
							if(strHealthTierName.equalsIgnoreCase(listofHealthTierName))
							{
								WebElement chkbox = driver.findElement(By.xpath("//*[@id='FilterTiers']/label/div/input[@value='"+strHealthTierName+"']"));
								chkbox.click();
								clicked = true;
								break;
							}
						}
						if(!clicked)
							throw new Exception(listofHealthTierName + " is not present");
					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Health Tier Name to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Toggles the checkbox beside each named health tier label. Only comma-separated input is
	 * handled; a single name without a comma is reported failed. Names not found are skipped
	 * without error and the step is still reported executed. Nothing is unchecked first, so a box
	 * that is already checked is unchecked by its click.
	 */
	public static void WTHeathTierLableCheckbox(String listofHealthTierLable)  throws Exception
	{
		try{

			logger.info("In CallMethod WT Health Tier Label Checkbox..");

			String[] strlstHealthTierLabel = null;

			// The comma is required even for a single name; without one the else branch reports
			// failed.
			if(listofHealthTierLable.contains(","))
			{
				strlstHealthTierLabel = listofHealthTierLable.split(",");
				int length = strlstHealthTierLabel.length;

				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						// Labels are the spans in the second child div of each PartialView row.
						List<WebElement> lstHealthTierLabel = driver.findElements(By.xpath("//*[@id='PartialView']/div/div[2]/span"));
						for(WebElement elemHealthTierLabel : lstHealthTierLabel)
						{
							String strHealthTierLabelName = elemHealthTierLabel.getText();
							if(strHealthTierLabelName.equalsIgnoreCase(strlstHealthTierLabel[i]))
							{
								// The checkbox is the input inside the div that follows the
								// matching span.
								WebElement chkbox = driver.findElement(By.xpath("//*[@id='PartialView']/div/div[2]/span[text()='"+strHealthTierLabelName+"']/following-sibling::div/span/input[@type='checkbox']"));
								chkbox.click();
								break;
							}
						}

					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Health Tier Label Name to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}catch (Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Walks the benefit type names in a custom-scrolled panel and clicks the Edit link beside the
	 * first name that equals the argument, ignoring case. Returns true and reports executed on a
	 * click; reports failed and returns false if the name is missing or anything throws.
	 */
	public static boolean WTBenefitTypesEdit(String BenefitTypesEditName)  throws Exception
	{
		boolean flagedit=false;
		int count=1;
		try
		{
			List<WebElement> lstBenefitTypeName = driver.findElements(By.xpath("//*[@id='divBenefitType']//div[@class='jspPane']/div/div[1]"));
			for(WebElement elemBenefitTypeName : lstBenefitTypeName)
			{
				// Before the 6th, 11th, 16th and later names, the scrollbar handle is dragged by
				// (100, 100) pixels so the next rows come into view; count then restarts at 1.
				if(count>5)
				{
					// The handle is the jspDrag element of the panel's vertical bar.
					WebElement vScroll = driver.findElement(By.xpath("//*[@id='divBenefitType']//div[@class='jspVerticalBar']/div[2]/div[@class='jspDrag']"));
					Actions actn = new Actions(driver);
					//Scrollbar will be dragged by 100,100.
					actn.dragAndDropBy(vScroll, 100,100).build().perform();
					count=1;
				}
				String BenefitTypeName = elemBenefitTypeName.getText();
				// getText reads only what is rendered, which is why the panel is scrolled as the
				// walk goes on.
				if(BenefitTypeName.equalsIgnoreCase(BenefitTypesEditName))
				{
					// The row is found again by its title attribute, so the title must equal the
					// displayed name.
					WebElement EditIcon = driver.findElement(By.xpath("//*[@id='divBenefitType']//div[@class='jspPane']/div/div[@title='"+BenefitTypeName+"']/following-sibling::div/a[@title='Edit']"));
					EditIcon.click();
					flagedit=true;
					break;
				}
				count=count+1;
			}
			// flagedit is set only after the Edit link was clicked.
			if(flagedit)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
				return true;
			}else
			{
				logger.info("Specified Benefit Type Name "+BenefitTypesEditName+" is not present in the List." +
						"Please provide the Benefit Type Name to Edit.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
				return false;
			}
		}catch (Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}
	}

	/**
	 * Finds the named benefit type the same way as WTBenefitTypesEdit, including the scroll every
	 * five names, and looks at its Delete link. A link with an onclick attribute is clicked and
	 * true is returned. A link without one is logged as in use, still reported executed, but
	 * returns false. A missing name is reported failed and returns false.
	 */
	public static boolean WTBenefitTypesDelete(String BenefitTypeDeleteName) throws Exception
	{
		boolean flagedit=false;
		boolean flagdelete=false;
		int count=1;
		try
		{
			List<WebElement> lstBenefitTypeName = driver.findElements(By.xpath("//*[@id='divBenefitType']//div[@class='jspPane']/div/div[1]"));
			for(WebElement elemBenefitTypeName : lstBenefitTypeName)
			{
				if(count>5)
				{
					WebElement vScroll = driver.findElement(By.xpath("//*[@id='divBenefitType']//div[@class='jspVerticalBar']/div[2]/div[@class='jspDrag']"));
					Actions actn = new Actions(driver);
					//Scrollbar will be dragged by 100,100.
					actn.dragAndDropBy(vScroll, 100,100).build().perform();
					count=1;
				}
				String BenefitTypeName = elemBenefitTypeName.getText();
				if(BenefitTypeName.equalsIgnoreCase(BenefitTypeDeleteName))
				{
					// The Delete link sits in the div after the one whose title equals the name.
					WebElement DeleteIcon = driver.findElement(By.xpath("//*[@id='divBenefitType']//div[@class='jspPane']/div/div[@title='"+BenefitTypeName+"']/following-sibling::div/a[@title='Delete']"));
					// The presence of an onclick handler is what decides whether the item can be
					// deleted.
					String strAttribute=DeleteIcon.getAttribute("onclick");
					if(strAttribute!=null)
					{
						DeleteIcon.click();
						flagedit=true;
						flagdelete=true;
					}else
					{
						// Counts as found, so the step is reported executed even though nothing
						// was deleted.
						logger.info("For"+BenefitTypeDeleteName+"is in used, Hence can't be deleted");
						flagedit=true;
						flagdelete=false;
					}
					break;
				}
				count=count+1;
			}
			// flagedit means the name was found; flagdelete means the link was also clicked.
			if(flagedit)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
				if(flagdelete)
					return true;
				else
					return false;
			}else
			{
				logger.info("Specified Benefit Type Name "+BenefitTypeDeleteName+" is not present in the List." +
						"Please provide the Benefit Type Name to Delete.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
				return false;
			}
		}catch (Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}

	}

	/**
	 * Highlights each first child div of divDeleteAll and logs its text. Zero results still report
	 * executed and return true; only an exception reports failed and returns false.
	 */
	public static boolean WTBenefitTypeSearchResult() throws Exception
	{
		try
		{

			// Each matching div is one search result line.
			List<WebElement> lstBenefitTypeSearchResult = driver.findElements(By.xpath("//*[@id='divDeleteAll']/div[1]"));
			for(WebElement label : lstBenefitTypeSearchResult)
			{
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", label);

				String str1 = label.getText();
				logger.info("Benefit Type Search Result:"+str1);
				// The list is created anew for each result and exists only for the log line below.
				List<String> lstSearchResult = new ArrayList<>();
				lstSearchResult.add(str1);
				logger.info("List of Search Result:"+lstSearchResult);
			}

			SeleniumWebdriverProj_2.Update_Report("executed");

		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}
		// Reached only when the loop and the report did not throw.
		return true;
	}

	/**
	 * Adds one day to a yyyyMMdd date and stores the result in GblTextvar. The text is treated as
	 * a number and 1 is added, then the result is parsed leniently, which SimpleDateFormat does by
	 * default, and formatted again. So a day ending in 31 becomes day 32, which the parse rolls
	 * over to day 1 of the next month. Text that is not a number is reported failed.
	 */
	public static void VDActivityCutOffDate(String activitycutoffdate) throws Exception
	{
		try{
			logger.info("In Case Activity Cut Off Date");
			String strone = "1";
			// Adding 1 to the whole number only changes the day field before the parse normalizes
			// it.
			int iresult = Integer.parseInt(activitycutoffdate)+Integer.parseInt(strone);
			String strdate = String.valueOf(iresult);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
			// Lenient parsing turns an out-of-range day into a real date instead of throwing.
			Date date = formatter.parse(strdate);
			// Formatting the parsed date gives the normalized yyyyMMdd text.
			String date1 = formatter.format(date);
			logger.info("Activity Cut Off Date after Added 1:"+date1);
			SeleniumWebdriverProj_2.GblTextvar=date1;
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	/**
	 * Subtracts one day from an MM/dd/yyyy date and stores the MM/dd/yyyy result in GblTextvar.
	 * The date is reformatted as yyyyMMdd, treated as a number, reduced by 1, and parsed
	 * leniently, so day 01 becomes day 00, which rolls back to the last day of the previous month
	 * or year.
	 */
	public static void voyagerPBPChangeDate(String PBPChangeDate) throws Exception
	{
		try{
			logger.info("In Case PBP Change Date");

			String OLD_FORMAT = "MM/dd/yyyy";
			String NEW_FORMAT = "yyyyMMdd";
			String strone = "1";

			//changing oldFormat date to newFormat.format()

			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			// Parses with the original MM/dd/yyyy pattern before the pattern is changed.
			Date d = sdf.parse(PBPChangeDate);
			// The same formatter is reused; from here on it works in yyyyMMdd.
			sdf.applyPattern(NEW_FORMAT);
			String newDateString = sdf.format(d);


			// Subtracting 1 from the whole number only changes the day field, which the lenient
			// parse below corrects.
			int iresult = Integer.parseInt(newDateString)-Integer.parseInt(strone);
			String strdate = String.valueOf(iresult);

			new SimpleDateFormat("yyyyMMdd");
			// This parse uses sdf, still set to yyyyMMdd from the applyPattern call above.
			Date dafter = sdf.parse(strdate);
			// Switched back so the stored text has the same shape as the input.
			sdf.applyPattern(OLD_FORMAT);
			newDateString = sdf.format(dafter);


			logger.info("PBP Change Date Date after Subtract 1:" +newDateString);
			SeleniumWebdriverProj_2.GblTextvar=newDateString;
			SeleniumWebdriverProj_2.Update_Report("executed");


		}catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Subtracts one day from a yyyyMMdd date and stores it in GblTextvar as yyyy-MM-dd. The same
	 * number arithmetic and lenient parsing as voyagerPBPChangeDate turn day 00 into the last day
	 * of the previous month.
	 */
	public static void voyagerPBPActivityDate(String PBPActivityDate) throws Exception
	{


		try{
			logger.info("In Case PBP Activity Date");
			String OLD_FORMAT = "yyyyMMdd";
			String NEW_FORMAT = "yyyy-MM-dd";
			String strone = "1";

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			// Parsing and formatting again with the same pattern normalizes the text before the
			// arithmetic.
			Date d = sdf.parse(PBPActivityDate);
			// The pattern stays yyyyMMdd, so the applyPattern call changes nothing.
			sdf.applyPattern(OLD_FORMAT);
			String newDateString = sdf.format(d);


			// Reduces the day field by 1, which the lenient parse below corrects when it reaches
			// 00.
			int iresult = Integer.parseInt(newDateString)-Integer.parseInt(strone);
			String strdate = String.valueOf(iresult);

			new SimpleDateFormat("yyyy-MM-dd");
			// sdf still uses yyyyMMdd here.
			Date dafter = sdf.parse(strdate);
			// Only the output uses the dashed pattern.
			sdf.applyPattern(NEW_FORMAT);
			newDateString = sdf.format(dafter);


			logger.info("PBP Change Date Date after Subtract 1:" +newDateString);
			SeleniumWebdriverProj_2.GblTextvar=newDateString;
			SeleniumWebdriverProj_2.Update_Report("executed");


		}catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Scans the election grid rows for a name equal to the argument, ignoring case, highlights it,
	 * stores it in GblTextvar and sets iflag to 1. iflag is only set here, never cleared, so the
	 * failed branch depends on it being 0 on entry. There is no catch, so a lookup error reaches
	 * callMethod, which reports it failed.
	 */
	public static void enwisenelectionvalue(String electionname) throws Exception
	{
		WebElement elemElectionName;
		// Only the count of these cells is used; each row is found again by index below.
		List<WebElement> listElectionName = driver.findElements(By.xpath("//div[@id='gridreport_grouplist']//table[@class='x-grid3-row-table']/tbody/tr/td[2]"));
		int size = listElectionName.size();
		logger.info("Size:"+size);
		// Rows are addressed as div[1] to div[size] under the grid, one-based.
		for(int i=1; i<=size; i++)
		{
			// The name is the div inside td[2] of the row table.
			elemElectionName = driver.findElement(By.xpath("//*[@id='gridreport_grouplist']//div["+i+"]/table/tbody/tr/td[2]/div"));
			String strelectionName = elemElectionName.getText();
			if(electionname.equalsIgnoreCase(strelectionName))
			{
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", elemElectionName);
				logger.info(strelectionName + "is present in the table");
				SeleniumWebdriverProj_2.GblTextvar=strelectionName;
				// A shared flag, so its value stays for later steps.
				SeleniumWebdriverProj_2.iflag=1;
				break;
			}
		}
		// Decides the report from the shared flag, not from a local result.
		if (SeleniumWebdriverProj_2.iflag==0)
		{
			logger.info(electionname + "is not present in the table");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}
		else{
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
	}
	
	/**
	 * Same as enwisenelectionvalue, for the gridxUserGroups table: the matching group name goes to
	 * GblTextvar and iflag is set to 1; the result again depends on iflag being 0 on entry.
	 */
	public static void enwisengroupvalue(String groupname) throws Exception
	{
		WebElement elemElectionName;
		List<WebElement> listElectionName = driver.findElements(By.xpath("//div[@id='gridxUserGroups']//table[@class='x-grid3-row-table']/tbody/tr/td[2]"));
		int size = listElectionName.size();
		logger.info("Size:"+size);
		for(int i=1; i<=size; i++)
		{
			// Rows are addressed as div[i], one-based, with the name in td[2].
			elemElectionName = driver.findElement(By.xpath("//*[@id='gridxUserGroups']//div["+i+"]/table/tbody/tr/td[2]/div"));
			String strGroupName = elemElectionName.getText();
			if(groupname.equalsIgnoreCase(strGroupName))
			{
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'", elemElectionName);
				logger.info(strGroupName + "is present in the table");
				SeleniumWebdriverProj_2.GblTextvar=strGroupName;
				SeleniumWebdriverProj_2.iflag=1;
				break;
			}
		}
		if (SeleniumWebdriverProj_2.iflag==0)
		{
			logger.info(groupname + "is not present in the table");
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed");
		}
		else{
			SeleniumWebdriverProj_2.Update_Report("executed");
		}
	}

	/**
	 * Uses the number of td[3] cells in the ListTable as the index of the last row. If that row's
	 * third cell reads OPEN, ignoring case, its first-column link is highlighted and clicked
	 * through JavaScript, followed by a five-second wait. Any other status still reports executed.
	 * With no rows the index is 0, the lookup throws, and the step is reported failed.
	 */
	public static void voyagerViewWQI() throws Exception
	{
		logger.info("In CallMethod Voyager View WQI");
		try{
			// The size doubles as the last row's index, which holds when every row has a td[3].
			List<WebElement> listWQI= driver.findElements(By.xpath("//table[@class='ListTable']/tbody/tr/td[3]"));
			int isize = listWQI.size();
			logger.info("WQI Size:"+isize);
			// Only the last row is checked.
			String strOpen = driver.findElement(By.xpath("//table[@class='ListTable']/tbody/tr["+isize+"]/td[3]")).getText();
			if(strOpen.equalsIgnoreCase("OPEN"))
			{
				WebElement Viewlnk = driver.findElement(By.xpath("//table[@class='ListTable']/tbody/tr["+isize+"]/td[1]/a"));
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'",Viewlnk);
				JavascriptExecutor executor = (JavascriptExecutor)driver;
				// The click is deferred 100 ms inside the page, so executeScript returns before
				// the click runs.
				executor.executeScript("var el=arguments[0];setTimeout(function(){el.click();},100);", Viewlnk);
				// Fixed wait for what the View link opens.
				Thread.sleep(5000);
			}
			SeleniumWebdriverProj_2.Update_Report("executed");

		}
		catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	/**
	 * The C cell holds three ';' fields, each resolved through voyagerFileUpdateReadData. The
	 * first and third make up the checkbox value "<first>&<third>", so resolved values "A1" and
	 * "77" target the input with value "A1&77". A displayed checkbox is highlighted and clicked; a
	 * hidden one is reported failed; a missing one throws and is reported failed.
	 */
	public static void voyagerEDQExport() throws Exception
	{
		logger.info("In CallMethod Voyager EDQ Export");
		try
		{
			boolean report = false;
			String[] strcCellValue = SeleniumWebdriverProj_2.cCellData.split(";");
			// Resolves "dt_" and "#" references the same way callMethod does.
			String strcCellMedicareID = voyagerFileUpdateReadData(strcCellValue[0]);
			voyagerFileUpdateReadData(strcCellValue[1]);
			String strcCellRecordID = voyagerFileUpdateReadData(strcCellValue[2]);

			// The value attribute must equal both ids joined by '&' exactly.
			WebElement checkbox = driver.findElement(By.xpath("//input[@value='"+strcCellMedicareID+"&"+strcCellRecordID+"']"));
			// Found but hidden counts as not present.
			if(checkbox.isDisplayed())
			{
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'",checkbox);
				checkbox.click();
				report = true;
			}else
			{
				logger.info("Checkbox is not present");
				report = false;
			}

			if(report)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else
			{
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	
	/**
	 * Same as voyagerEDQExport, but the checkbox is found by the resolved third field alone as its
	 * value attribute.
	 */
	public static void voyagerEECSExport() throws Exception
	{
		logger.info("In CallMethod Voyager EECS Export");
		try
		{
			boolean report = false;
			String[] strcCellValue = SeleniumWebdriverProj_2.cCellData.split(";");
			voyagerFileUpdateReadData(strcCellValue[0]);
			voyagerFileUpdateReadData(strcCellValue[1]);
			String strcCellRecordID = voyagerFileUpdateReadData(strcCellValue[2]);

			// Matches an input whose value attribute is exactly the record id.
			WebElement checkbox = driver.findElement(By.xpath("//input[@value='"+strcCellRecordID+"']"));
			if(checkbox.isDisplayed())
			{
				((JavascriptExecutor) driver).executeScript("arguments[0].style.border='3px solid red'",checkbox);
				checkbox.click();
				report = true;
			}else
			{
				logger.info("Checkbox is not present");
				report = false;
			}

			if(report)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else
			{
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}
		catch(Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * The C cell holds six ';'-separated fields, each resolved through voyagerFileUpdateReadData:
	 * domain, user name, password, remote file path, the identifier that picks the line to change,
	 * and its new value. There is no try block here, so an exception, one from editFile included,
	 * reaches callMethod, which reports it failed.
	 */
	public static void voyagerMPWRFileEdit() throws Exception
	{
		String[] strcCellValue = SeleniumWebdriverProj_2.cCellData.split(";");
		String domain = voyagerFileUpdateReadData(strcCellValue[0]);
		String userName = voyagerFileUpdateReadData(strcCellValue[1]);
		String password = voyagerFileUpdateReadData(strcCellValue[2]);
		String remoteFilePath = voyagerFileUpdateReadData(strcCellValue[3]);
		String quartzJobName = voyagerFileUpdateReadData(strcCellValue[4]);
		String expression = voyagerFileUpdateReadData(strcCellValue[5]);
		// Turns each doubled backslash into one, so "C:\\dir\\f.txt" becomes "C:\dir\f.txt"; a
		// path given with single backslashes is not changed.
		remoteFilePath = remoteFilePath.replace("\\\\", "\\");

		File f = new File(remoteFilePath);
		VFS.getManager().resolveFile(f.getAbsolutePath());

		// Authenticate against the remote share before editing the file
		UserAuthenticator auth = new StaticUserAuthenticator(domain, userName, password);
		FileSystemOptions opts = new FileSystemOptions();
		// The credentials are attached to opts, so only lookups made with opts use them.
		DefaultFileSystemConfigBuilder.getInstance().setUserAuthenticator(opts, auth);
		// The file is resolved with the domain, user and password from the C cell.
		FileObject fo = VFS.getManager().resolveFile(remoteFilePath, opts);
		// Only logs whether the file exists; the edit below runs either way.
		logger.info(fo.exists());

		// The model carries the file, the text that picks the line, and the new value into
		// editFile.
		FileProcessorModel fileProcessorModel = new FileProcessorModel();
		// editFile opens this path with java.io, not through the VFS object, so the path must be
		// reachable through the local file system.
		fileProcessorModel.setFileName(new File(remoteFilePath));
		fileProcessorModel.setReplacementIdentifier(quartzJobName);
		fileProcessorModel.setReplacement(expression);
		logger.info("Start Editing");
		// Rewrites the whole file; an error there is passed back up and the success report below
		// is skipped.
		editFile(fileProcessorModel);
		logger.info("End Editing");
		SeleniumWebdriverProj_2.Update_Report("executed");
	}

	/**
	 * Reads every line, and for each line containing the identifier replaces the text that starts
	 * two characters after the first '=' and runs to the line end with the replacement. Then it
	 * writes all lines back with '\n' endings, whatever the file used before. For "job.cron = 0 0
	 * * * *" with identifier "job.cron" and replacement "R", the line becomes "job.cron = R".
	 */
	public static void editFile(FileProcessorModel fileToEdit) throws Exception
	{
		try{
			List<String> lines = new ArrayList<String>();
			String line = null;
			// FileReader and FileWriter use the platform's default character set.
			FileReader fr = new FileReader(fileToEdit.getFileName());
			BufferedReader br = new BufferedReader(fr);
			while((line = br.readLine()) != null)
			{
				// Replace the value after "= " on the line holding the identifier
				if(line.contains(fileToEdit.getReplacementIdentifier()))
				{
					// String.replace changes every occurrence of the old value in the line, so "x
					// = x" with replacement "R" becomes "R = R". On a line with no '=', indexOf
					// gives -1 and everything after the first character is replaced.
					line = line.replace(line.substring(line.indexOf("=")+2, line.length()), fileToEdit.getReplacement());
				}
				// Every line, changed or not, is kept so the file is rewritten in full.
				lines.add(line);
			}
			fr.close();
			br.close();

			// Opening the writer truncates the file, which is why all lines are read into memory
			// first.
			FileWriter fw = new FileWriter(fileToEdit.getFileName());
			BufferedWriter out = new BufferedWriter(fw);
			for(String s : lines)
			{
				out.write(s);
				// Each line ends with '\n', including the last, so line endings may change.
				out.write("\n");
			}
			out.flush();
			out.close();
		}catch(Exception ex)
		{
			// Printed and passed on, so voyagerMPWRFileEdit does not report executed.
			ex.printStackTrace();
			throw ex;
		}
	}

	//Workterra -> WT-Rate Metrics Check Box
	public static void WTRateMetricsCheckbox(String listofRateMetricsName) throws Exception
	{
		// Clears every checked rate metric checkbox, then checks the row of each named metric: a
		// comma-separated list, or a single name. Metrics are matched by the td[5] label text,
		// ignoring case, and the checkbox is the first input in td[1] of that row. Names not found
		// are skipped and the step is still reported executed.
		try{

			logger.info("In CallMethod WT Health Tier Checkbox..");
			String[] strlstRateMetricsName = null;

			//Uncheck the All Checked Box Start
			List<WebElement> healthTierAllCheckbox = driver.findElements(By.xpath("//div[@id='divrateCostsTable']/table[@id='rateCostsTable']//td[5]/label/../../td[1]/input[1]"));
			// Clicking only checked boxes leaves all rate metrics unchecked before the requested
			// ones are set.
			for(WebElement allcheckbox : healthTierAllCheckbox)
			{
				if(allcheckbox.isSelected())
				{
					allcheckbox.click();
				}
			}
			//Uncheck the All Checked Box End

			if(listofRateMetricsName.contains(","))
			{
				strlstRateMetricsName = listofRateMetricsName.split(",");
				int length = strlstRateMetricsName.length;

				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						// Labels are fetched again for each name.
						List<WebElement> lstHealthTierName = driver.findElements(By.xpath("//div[@id='divrateCostsTable']/table[@id='rateCostsTable']//td[5]/label"));
						for(WebElement elemHealthTierName : lstHealthTierName)
						{
							String strHealthTierName = elemHealthTierName.getText();
							if(strHealthTierName.equalsIgnoreCase(strlstRateMetricsName[i]))
							{
								// The row is found by the requested name with XPath text(), which
								// is case-sensitive, so a name that matched only ignoring case
								// makes this lookup throw and the step fail.
								WebElement chkbox = driver.findElement(By.xpath("//div[@id='divrateCostsTable']/table[@id='rateCostsTable']//td[5]/label[text()='"+strlstRateMetricsName[i]+"']/../../td[1]/input[1]"));
								chkbox.click();
								break;
							}
						}

					}

					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if

			}else if(!listofRateMetricsName.contains(","))
			{
				// A single name is handled as a one-element list.
				int length = 1;
				if( length > 0)
				{
					for(int i=0; i<length; i++)
					{
						List<WebElement> lstHealthTierName = driver.findElements(By.xpath("//div[@id='divrateCostsTable']/table[@id='rateCostsTable']//td[5]/label"));
						for(WebElement elemHealthTierName : lstHealthTierName)
						{
							String strHealthTierName = elemHealthTierName.getText();
							if(strHealthTierName.equalsIgnoreCase(listofRateMetricsName))
							{
								WebElement chkbox = driver.findElement(By.xpath("//div[@id='divrateCostsTable']/table[@id='rateCostsTable']//td[5]/label[text()='"+listofRateMetricsName+"']/../../td[1]/input[1]"));
								chkbox.click();
								break;
							}
						}
					}
					// Reported executed even if the name matched no label.
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Health Tier Name to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Toggles the checkbox of each named clone in the old_rates list: a comma-separated list or a
	 * single name, matched by link text ignoring case. The checkbox is the first input in the
	 * Oldcheckboxes div, three div levels up from the link. Nothing is cleared first, and names
	 * not found are skipped with the step still reported executed.
	 */
	public static void WTCRCloneNameCheckbox(String listofCloneName) throws Exception{
		try{
			logger.info("In CallMethod WT Company Rates Clone Name Checkbox..");
			String[] strlstCloneName = null;

			if(listofCloneName.contains(","))
			{
				strlstCloneName = listofCloneName.split(",");
				int length = strlstCloneName.length;
				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						// Clone links are fetched again for each name.
						List<WebElement> CloneName = driver.findElements(By.xpath("//div[@id='old_rates']//label[@class='cloneName']/a"));
						for(WebElement elemCloneName : CloneName)
						{
							String strCloneName = elemCloneName.getText();
							if(strCloneName.equalsIgnoreCase(strlstCloneName[i]))
							{
								// In the list form the link is found by the requested name in its
								// title, so title and name must match exactly.
								WebElement chkbox = driver.findElement(By.xpath("//div[@id='old_rates']//label[@class='cloneName']/a[@title='"+strlstCloneName[i]+"']/ancestor::div[3]//div[@id='Oldcheckboxes']/input[1]"));
								chkbox.click();
								break;
							}

						}
					}

					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else if(!listofCloneName.contains(","))
			{
				int length = 1;
				if( length > 0)
				{
					for(int i=0; i<length; i++)
					{
						List<WebElement> CloneName = driver.findElements(By.xpath("//div[@id='old_rates']//label[@class='cloneName']/a"));
						for(WebElement elemCloneName : CloneName)
						{
							String strCloneName = elemCloneName.getText();
							if(strCloneName.equalsIgnoreCase(listofCloneName))
							{
								// In the single-name form the page's own text is used in the title
								// test.
								WebElement chkbox = driver.findElement(By.xpath("//div[@id='old_rates']//label[@class='cloneName']/a[@title='"+strCloneName+"']/ancestor::div[3]//div[@id='Oldcheckboxes']/input[1]"));
								chkbox.click();
								break;
							}
						}
					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Health Tier Name to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Toggles the checkbox of each named additional compensation factor: a comma-separated list or
	 * a single name. The spans sharing the id chkListAdditionalCompensationFactors alternate, with
	 * the label in every second one, so only spans 2, 4, 6 and so on are read; with 6 spans that
	 * is 2, 4 and 6. The checkbox is the input in the span just before the matching label. Names
	 * not found are skipped.
	 */
	public static void WTCRHealthAddCompFactorsCheckbox(String InclAddCompFactorsName) throws Exception{
		try
		{
			logger.info("In CallMethod WT Include Additional Compension Factors Checkbox..");
			String[] strlstFactorName = null;

			if(InclAddCompFactorsName.contains(","))
			{
				strlstFactorName = InclAddCompFactorsName.split(",");
				int length = strlstFactorName.length;
				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						// The list is fetched again per name; only its size is used, to bound the
						// loop below.
						List<WebElement> listofFactorName = driver.findElements(By.xpath("//div[@class='checkboxInput']//span[@id='chkListAdditionalCompensationFactors']"));
						int size =listofFactorName.size();
						// Steps by 2 from 2, skipping the odd spans that hold checkboxes.
						for(int iloop =2;iloop<=size ; iloop+=2){
							WebElement lblFactorName = driver.findElement(By.xpath("(//div[@class='checkboxInput']//span[@id='chkListAdditionalCompensationFactors'])["+iloop+"]"));
							String strFactorName = lblFactorName.getText();
							if(strFactorName.equalsIgnoreCase(strlstFactorName[i]))
							{
								// The label is found again by its text, and the input in the span
								// before it is clicked.
								WebElement chkbox = driver.findElement(By.xpath("//div[@class='checkboxInput']//span[text()='"+strFactorName+"']/preceding-sibling::span[1]/input"));
								chkbox.click();
								break;
							}
						}
					}

					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else if(!InclAddCompFactorsName.contains(","))
			{
				int length = 1;
				if( length > 0)
				{
					for(int i=0; i<length; i++)
					{
						List<WebElement> listofFactorName = driver.findElements(By.xpath("//div[@class='checkboxInput']//span[@id='chkListAdditionalCompensationFactors']"));
						int size =listofFactorName.size();
						for(int iloop =2;iloop<=size ; iloop+=2){
							WebElement lblFactorName = driver.findElement(By.xpath("(//div[@class='checkboxInput']//span[@id='chkListAdditionalCompensationFactors'])["+iloop+"]"));
							String strFactorName = lblFactorName.getText();
							if(strFactorName.equalsIgnoreCase(InclAddCompFactorsName))
							{
								WebElement chkbox = driver.findElement(By.xpath("//div[@class='checkboxInput']//span[text()='"+strFactorName+"']/preceding-sibling::span[1]/input"));
								chkbox.click();
								break;
							}
						}
					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Include Additional Compensation Factors to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}

	/**
	 * Looks for the named rate among the CompanyOldRates links and checks the Delete control
	 * beside it. A control with an onclick attribute is clicked and true is returned. One without
	 * is logged as in use, still reported executed, but returns false. A missing rate is reported
	 * failed and returns false.
	 */
	public static boolean WTCompanyRateDelete(String DeleteRateName) throws Exception
	{
		boolean flagedit=false;
		boolean flagdelete=false;
		try
		{

			// Rate names are link texts under cloneName labels.
			List<WebElement> lstRateName = driver.findElements(By.xpath("//ul[@id='CompanyOldRates']//label[@class='cloneName']/a"));
			for(WebElement elemRateName : lstRateName)
			{

				String RatesName = elemRateName.getText();
				if(RatesName.equalsIgnoreCase(DeleteRateName))
				{
					// The Delete span is reached from the element whose title equals the rate
					// name, two levels above its enclosing span.
					WebElement DeleteIcon = driver.findElement(By.xpath("//ul[@id='CompanyOldRates']//*[@title='"+RatesName+"']/ancestor::span/../../span[@title='Delete']"));
					// The presence of an onclick handler decides whether the rate can be deleted.
					String strAttribute=DeleteIcon.getAttribute("onclick");
					if(strAttribute!=null)
					{
						DeleteIcon.click();
						flagedit=true;
						flagdelete=true;
					}else
					{
						logger.info("For"+RatesName+"is in used, Hence can't be deleted");
						flagedit=true;
						flagdelete=false;
					}
					break;
				}

			}
			if(flagedit)
			{
				// Reported executed whether or not the delete was allowed; the return value tells
				// the two apart.
				SeleniumWebdriverProj_2.Update_Report("executed");
				if(flagdelete)
					return true;
				else
					return false;
			}else
			{
				logger.info("Specified Rate Name "+DeleteRateName+" is not present in the List." +
						"Please provide the Rate Name to Delete.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
				return false;
			}
		}catch (Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
			return false;
		}

	}


	/**
	 * Toggles the checkbox of each named self-insured component: a comma-separated list or a
	 * single name. Names are read from td[2]/a of rows 1 to n of the grid, where n is the number
	 * of links in the table, and matched ignoring case. The checkbox is in the cell before the one
	 * holding the matching link. Names not found are skipped and the step is still reported
	 * executed.
	 */
	public static void WTCRSelfInsuredCheckbox(String SelfInsuredName) throws Exception
	{
		try
		{
			logger.info("In CallMethod WT Self Insured Component Checkbox..");
			String[] strlstSelfInsuredName = null;
			if(SelfInsuredName.contains(","))
			{
				strlstSelfInsuredName = SelfInsuredName.split(",");
				int length = strlstSelfInsuredName.length;
				if(length>0)
				{
					for(int i=0; i<length; i++)
					{
						// The link count sets how many rows are read, which assumes one link per
						// row.
						List<WebElement> listofSelfinsuredName = driver.findElements(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//a"));
						int size =listofSelfinsuredName.size();
						for(int iloop =1;iloop<=size ; iloop++){
							// Rows are addressed one-based, from tr[1].
							WebElement lblSelfInsuredName = driver.findElement(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//tr["+iloop+"]/td[2]/a"));
							String strSelfInsuredName = lblSelfInsuredName.getText();

							if(strSelfInsuredName.equalsIgnoreCase(strlstSelfInsuredName[i]))
							{
								// The link is found again by its text, and the checkbox input in a
								// preceding cell is clicked.
								WebElement chkbox = driver.findElement(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//a[text()='"+strSelfInsuredName+"']/ancestor::td/preceding-sibling::td/input[@type='checkbox']"));
								chkbox.click();
								break;
							}
						}
					}

					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else if(!SelfInsuredName.contains(","))
			{
				int length = 1;
				if( length > 0)
				{
					for(int i=0; i<length; i++)
					{
						List<WebElement> listofSelfinsuredName = driver.findElements(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//a"));
						int size =listofSelfinsuredName.size();
						for(int iloop =1;iloop<=size ; iloop++){
							WebElement lblSelfInsuredName = driver.findElement(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//tr["+iloop+"]/td[2]/a"));
							String strSelfInsuredName = lblSelfInsuredName.getText();
							if(strSelfInsuredName.equalsIgnoreCase(SelfInsuredName))
							{
								WebElement chkbox = driver.findElement(By.xpath("//table[@id='gridRateSelfInsuredComponentsModelList']//a[text()='"+strSelfInsuredName+"']/ancestor::td/preceding-sibling::td/input[@type='checkbox']"));
								chkbox.click();
								break;
							}

						}
					}
					SeleniumWebdriverProj_2.Update_Report("executed");
				} //end if
			}else
			{
				logger.info("Please provide the Include Additional Compensation Factors to click on Checkbox..");
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		} catch(Exception ex)
		{
			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/**
	 * Compares only the first rate in the old_rates list with CloneName, ignoring case, and clicks
	 * its Clone control in CompanyOldRates when they match. A match reports executed; a different
	 * first rate or an empty list reports failed.
	 */
	public static void WTCRClone(String CloneName) throws Exception
	{
		boolean flagclone=false;
		try
		{
			// Rate names are read from the old_rates list, while the Clone control is looked up
			// under CompanyOldRates.
			List<WebElement> lstRateName = driver.findElements(By.xpath("//div[@id='old_rates']//label[@class='cloneName']/a"));
			// Only the first rate in the list is checked
			Iterator<WebElement> iterator = lstRateName.iterator();
			if(iterator.hasNext())
			{
				WebElement elemRateName = iterator.next();
				String RatesName = elemRateName.getText();
				if(RatesName.equalsIgnoreCase(CloneName))
				{
					// The Clone span is reached from the element whose title equals the rate name.
					WebElement CloneIcon = driver.findElement(By.xpath("//ul[@id='CompanyOldRates']//*[@title='"+RatesName+"']/ancestor::span/../../span[@title='Clone']"));
					CloneIcon.click();
					flagclone=true;
				}else{
					logger.info("Specified Rate Name "+CloneName+" is not present in the List." +
							"Please provide the Rate Name to Clone.");
					flagclone=false;
				}

			}
			if(flagclone)
			{
				SeleniumWebdriverProj_2.Update_Report("executed");
			}else
			{
				logger.info("Specified Rate Name "+CloneName+" is not present in the List." +
						"Please provide the Rate Name to Clone.");
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed");
			}
		}catch (Exception ex)
		{

			logger.error(ex.getMessage());
			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}


	/**
	 * Reads the question shown for the current loop and, for four known question texts, makes
	 * fixed answer choices. The question div is div_<loopnum - 1>, so loop 1 uses div_0. The text
	 * is stored in GblTextvar. A question text not in the list gets no answer but is still
	 * reported executed.
	 */
	public static void LoudCloudQuestion() throws Exception
	{
		logger.info("In Case Loud Cloud Question");
		// Loop numbers start at 1 while question divs start at 0.
		int divindex = SeleniumWebdriverProj_2.loopnum - 1;
		WebElement elemQuestion = null;
		boolean bool = false;

		// The text is taken from span/p when present, otherwise from the span itself. This method
		// has no catch, so a missing element reaches callMethod, which reports it failed.
		bool = isElementPresent(By.xpath("//*[@id='div_"+divindex+"']/ul/li/span/p"));
		if(bool == true)
		{
			elemQuestion = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/ul/li/span/p"));

		}else{
			elemQuestion = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/ul/li/span"));
		}

		// The text stored in GblTextvar lets later steps check which question was shown.
		String QuestionText = elemQuestion.getText();
		SeleniumWebdriverProj_2.GblTextvar = QuestionText;
		logger.info("Question Text"+SeleniumWebdriverProj_2.GblTextvar);

		// Each branch tests for a fragment with contains(), so the first branch that matches wins.
		if(QuestionText.contains("Question Text"))
		{

			//Fill the table dropdowns
			WebElement  option1 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[1]/td[3]/select"));
			// selectByIndex is zero-based, so 3 picks the fourth option of the first row's
			// dropdown.
			new Select(option1).selectByIndex(3);
			WebElement  option2= driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[2]/td[3]/select"));
			new Select(option2).selectByIndex(1);

			WebElement  option3 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[3]/td[3]/select"));
			new Select(option3).selectByIndex(4);
			WebElement  option4 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[4]/td[3]/select"));
			new Select(option4).selectByIndex(2);

		}else if(QuestionText.contains("Which animal eats which food?"))
		{

			//Fill the table dropdowns
			WebElement  option1 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[1]/td[3]/select"));
			// Two dropdowns: third option for row 1, second option for row 2.
			new Select(option1).selectByIndex(2);
			WebElement  option2= driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/table/tbody/tr[2]/td[3]/select"));
			new Select(option2).selectByIndex(1);

		}else if(QuestionText.contains("with other firms that have an interest in a possible innovation share the costs and risks associated with the effort"))
		{
			// Clicks the second listed choice.
			WebElement  option1 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/div[2]/ul/li[2]/span"));
			option1.click();

		}else if (QuestionText.contains("Who was the first to win a stage in all three Grand Tours in the same year"))
		{

			WebElement  option1 = driver.findElement(By.xpath("//*[@id='div_"+divindex+"']/div[2]/ul/li[3]/span"));
			option1.click();
		}
		// Reached for any question text, answered or not.
		SeleniumWebdriverProj_2.Update_Report("executed");		
	}

	private static void voyagerDATFileUpdate(String FileName) throws Exception
	{

		logger.info("In Voyager File Update ");

		try{
			// The three fields are split from the C cell, while the file name comes from the
			// argument.
			String[] strcCellValue = SeleniumWebdriverProj_2.cCellData.split(";");

			String strlineno = voyagerFileUpdateReadData(strcCellValue[0]);
			String strposition = voyagerFileUpdateReadData(strcCellValue[1]);
			String strText = voyagerFileUpdateReadData(strcCellValue[2]);
			// Non-numeric line or position values throw and are reported failed.
			int iLineNo = Integer.parseInt(strlineno);
			int iPosition = Integer.parseInt(strposition);

			// Mode "rw" opens the file for writing in place.
			RandomAccessFile RAFile = new RandomAccessFile(FileName,"rw");

			File file = new File(FileName);
			// The file is read separately here only to measure the lines before the target.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
			String readline = "";
			int finalposition = 0;
			int linelen = 0;
			// Sum up the preceding line lengths, each followed by a two-character line break
			for (int i =1; i<iLineNo ; i++)
			{
				readline = bufferedReader.readLine();
				linelen = readline.length();
				logger.info("The line is "+readline+" length is : "+linelen);
				// The +2 assumes two-character line breaks, so the file must use them for the
				// offset to land on the intended column.
				finalposition = finalposition+readline.length()+2;

			}
			bufferedReader.close();

			// Adding the position moves the offset into the target line.
			finalposition=finalposition+iPosition;
			finalposition=finalposition-1;
			// Seeking keeps the bytes before the offset; the write below overwrites as many bytes
			// as the text has.
			RAFile.seek(finalposition);

			logger.info("finalpos"+finalposition);

			// getBytes uses the platform's default character set.
			RAFile.write(strText.getBytes());
			RAFile.close();

			// A fixed ten-second wait after the write.
			Thread.sleep(10000);
			SeleniumWebdriverProj_2.Update_Report("executed");
		}catch(Exception ex)
		{

			logger.error(ex.getMessage());

			SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum,SeleniumWebdriverProj_2.TScrowcount,SeleniumWebdriverProj_2.TScname);
			SeleniumWebdriverProj_2.Update_Report("failed", ex);
		}
	}
	/**
	 * Resolves a "dt_Col" reference to column Col at row dtrownum of DTsheet, or "#key" to
	 * map.get("key"), and otherwise returns the input. The first matching header wins; with no
	 * match the input text comes back. Any exception returns DataValue as it stood at that point,
	 * so a null input comes back as null.
	 */
	private static String voyagerFileUpdateReadData(String DataValue) throws Exception
	{
		try{
			// "dt_" is checked first, so '#' handling applies only to text without "dt_".
			if (DataValue.contains("dt_"))
			{
				String[] TestdataColumnHeader = DataValue.split("_");
				String expectedColumnName = TestdataColumnHeader[1];
				SeleniumWebdriverProj_2.DTcolumncount = SeleniumWebdriverProj_2.DTsheet.getColumns();
				for(int column = 0; column<SeleniumWebdriverProj_2.DTcolumncount; column++)
				{
					if(expectedColumnName.equalsIgnoreCase(SeleniumWebdriverProj_2.DTsheet.getCell(column, 0).getContents()))
					{
						DataValue = SeleniumWebdriverProj_2.DTsheet.getCell(column, SeleniumWebdriverProj_2.dtrownum).getContents();
						break;
					}
				}
			} else if(DataValue.contains("#"))
			{
				// Only a '#' in the first position triggers the lookup.
				if(DataValue.substring(0, 1).equalsIgnoreCase("#"))
				{
					// A key the map lacks gives null, which is returned.
					DataValue = SeleniumWebdriverProj_2.map.get(DataValue.substring(1, DataValue.length()));
				}
			}
			return DataValue;
		}catch(Exception ex){
			// Errors are not reported; the caller receives the value unchanged.
			return DataValue;
		}
	}

	/**
	 * Scans the dataTable for the first row whose second column equals the fixed plan id in the
	 * code, then looks through the third column for the fixed PBP text and checks the plan id at
	 * the same index. It only logs whether a match was found; nothing is reported through
	 * Update_Report and nothing is stored for later steps.
	 */
	public static void voyagerDuesCalcGblInitDate() throws Exception
	{

		// The second and third columns are collected as separate lists and paired by index, which
		// assumes every row has both cells.
		List<WebElement> lstCMCPlanID = driver.findElements(By.xpath("//table[@id='dataTable']/tbody/tr/td[2]"));
		int lstCMCPlanIDsize = lstCMCPlanID.size();
		logger.info("lst CMC Plan ID Size:"+lstCMCPlanIDsize);


		List<WebElement> lstPBP = driver.findElements(By.xpath("//table[@id='dataTable']/tbody/tr/td[3]"));
		int lstPBPsize = lstPBP.size();
		logger.info("lstPBP Size:"+lstPBPsize);

		// The outer loop only finds whether the plan id appears at all.
		for(int i=0;i<lstCMCPlanID.size();i++)
		{
			String strCMCPlanID = lstCMCPlanID.get(i).getText();
			// Plain equals, so the match is exact and case-sensitive.
			if(strCMCPlanID.equals("H3668"))
			{
				for(int j=0; j<lstPBP.size();j++)
				{
					String strPBP = lstPBP.get(j).getText();
					if(strPBP.equals("802"))
					{
						// Checks the plan id in the row at the same index j as the PBP cell.
						if(strPBP.equals("802") && lstCMCPlanID.get(j).getText().equals("H3668"))
						{
							logger.info(" Match found");
							break;
						}else {
							logger.info("Matchs not found");
						}
					}
				}
				// The search ends after the first row with the plan id, whether or not the inner
				// loop found a match.
				break;
			}
		}

	}
}
