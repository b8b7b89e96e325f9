package com.welvivia;

import SeleniumWebdriverProj.SeleniumWebdriverProj_2;

import com.base.setup.DBSetup;
import com.base.setup.DriverSetup;
import com.galronor.RunTestStandalone;
import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import jxl.Sheet;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.openqa.selenium.Platform;

public class GenericKeywords extends DriverSetup
{
	public static Statement stmt=null;
	
	public static Date todaysdate=null;
	public static String strsql1;

	/**
	 * This runs the SQL in the first ';' part of cCellData after substituting '#' map variables
	 * and "dt_" sheet columns. dCellData is "execute" or "execute:<update | column list>". It
	 * returns true only for an update that touched rows or a select whose first row was saved. Any
	 * other action, or any exception, returns false.
	 */
	public static boolean Func_bCellAction_queryExecute(String cCellData,String dCellData,Sheet DTsheet) throws Exception {
		logger.info("In Case queryexec");
			String sql1 = null;
			boolean report=false;
			SeleniumWebdriverProj_2.dCellDataVal = null;
			SeleniumWebdriverProj_2.QueryResultValue = null;		
			//Column Value from excel
			logger.info("The data is:  " + cCellData);
			// Every ';' part is scanned again for "dt_" below, not just the query in part 0.
			SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");						
			logger.info("Query is: "+ SeleniumWebdriverProj_2.cCellDataVal[0]);
			//Action Value from excel//column name
			dCellData.toString();
			// Without a colon, ObjectSetVal is not assigned here and keeps whatever value it
			// already held. The update/select choice below still reads it.
			if(dCellData.contains(":"))
			{
				SeleniumWebdriverProj_2.dCellDataVal = dCellData.split(":");
				SeleniumWebdriverProj_2.ObjectSet = SeleniumWebdriverProj_2.dCellDataVal[0].toLowerCase();
				SeleniumWebdriverProj_2.ObjectSetVal=SeleniumWebdriverProj_2.dCellDataVal[1];
				logger.info("Object Set Val: "+SeleniumWebdriverProj_2.ObjectSetVal);				
			}
			else
			{
				SeleniumWebdriverProj_2.ObjectSet = dCellData.toString();
				logger.info("ObjectSet: "+ SeleniumWebdriverProj_2.ObjectSet);								
			}
							
			SeleniumWebdriverProj_2.DTcolumncount=0;
			dCellData.toString();
			// Any other action leaves report false and touches no database.
			if(SeleniumWebdriverProj_2.ObjectSet.equalsIgnoreCase("execute"))
			{
				logger.info("In execute result set");
			try
			{
				ResultSet rs = null;
				logger.info("In ResultSet");
				stmt = DBSetup.conn.createStatement();
				logger.info("In SQL Statement");
				String sql = SeleniumWebdriverProj_2.cCellDataVal[0];
				String finalquery = null;
				 String[] arrlst = new String[0];
				 String[] arrlstValue = new String[0];
				 
				 if((sql.contains("#"))&&(sql.contains("dt_")))
				 {
					 logger.info("Both # and Dt_ are Present...");
					 logger.info("SQL Query having '#' ");
					 // Only the first '#' variable is resolved. The name runs up to the next space
					 // or the end of that segment.
					 String strtempsql[]  = sql.split("#");				
					 String strtemp1sql = strtempsql[1];
					 int index1 = strtemp1sql.indexOf(" ");
					 
					 if(index1>-1)
					 {			  
						 String temp2 = strtemp1sql.substring(0, index1);
						 strtemp1sql.substring(index1);
						 sql1 = temp2;	
						 int templength = temp2.length();
						 // If the name is missing from the map, the value is null and the text
						 // 'null' is put into the query.
						 strsql1 = SeleniumWebdriverProj_2.map.get(temp2.substring(0, templength));
						 arrlst = (String[]) ArrayUtils.add(arrlst, "#"+sql1);
						 arrlstValue = (String[]) ArrayUtils.add(arrlstValue, "'"+strsql1+"'");
					 }	
					 else{
							
							int strtemp1sqllength = strtemp1sql.length();
							strsql1 = SeleniumWebdriverProj_2.map.get(strtemp1sql.substring(0, strtemp1sqllength));
							arrlst = (String[]) ArrayUtils.add(arrlst, "#"+strtemp1sql);
							arrlstValue = (String[]) ArrayUtils.add(arrlstValue, "'"+strsql1+"'");				
						}
						
						logger.info("SQL Variable Data :"+strsql1);
					 
				 
					
						// These hold up to three looked-up values, one per ';' part. A match in a
						// fourth part would index past the array.
						String[] ObjectSetValCh = new String[]{"DBURLNotFound", "DBUserNameNotFound", "DBPasswordNotFound"};
						for(int i=0;i<SeleniumWebdriverProj_2.cCellDataVal.length;i++)
						{ 		if(sql.contains("dt_"))
							 {
							 							 
							  // Each ';' part must contain "dt_", otherwise index [1] is out of
							  // range and the catch below reports a failure. Only the text after
							  // the first "dt_" is used.
							  String ObjectSetValtableheader[] = SeleniumWebdriverProj_2.cCellDataVal[i].split("dt_");
							  SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
							  String Searchtext=ObjectSetValtableheader[1];							
							  int index = Searchtext.indexOf(" ");
							  
							  if(index>-1)
								 {			  
									 String temp2 = Searchtext.substring(0, index);
									 Searchtext.substring(index);
									 
									 Searchtext = temp2;	
									 logger.info("Searching column name : "+Searchtext);
									 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
									 	{
										  // Row 0 holds the headers and row 1 holds the value. The
										  // match ignores case, and the first matching column
										  // wins.
										  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
										  {
											  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
											  SeleniumWebdriverProj_2.iflag=1;
											  logger.info("Data in above column is : "+ObjectSetValCh[i]);
											  arrlst = (String[]) ArrayUtils.add(arrlst, "dt_"+Searchtext);
											  arrlstValue = (String[]) ArrayUtils.add(arrlstValue, "'"+ObjectSetValCh[i]+"'");
											  break;										  
											 }
										 }
								 }
								 else
								 {
									 logger.info("Searching column name : "+Searchtext);
									 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
									 	{
										  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
										  {
											  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
											  SeleniumWebdriverProj_2.iflag=1;
											  logger.info("Data in above column is : "+ObjectSetValCh[i]);
											  arrlst = (String[]) ArrayUtils.add(arrlst, "dt_"+Searchtext);
											  arrlstValue = (String[]) ArrayUtils.add(arrlstValue, "'"+ObjectSetValCh[i]+"'");
											  break;										  
											 }
										 }
									 
								 }
								  
							  
				 }							 	
						}
						// All collected tokens are replaced in one pass, and substituted values
						// are not scanned again. For example, "#custId" becomes the quoted map
						// value and "dt_Name" becomes the quoted row-1 cell of the column headed
						// Name.
						sql = StringUtils.replaceEach(sql, arrlst, arrlstValue);
						logger.info("SQL Query after getting Value:"+sql);
				}
				 else if(sql.contains("#"))
				 {
					 logger.info("SQL Query having '#' ");
					 String strtempsql[]  = sql.split("#");									 
					 String strtemp1sql = strtempsql[1];
					 
					 int index1 = strtemp1sql.indexOf(" ");
					 
					 
					 if(index1>-1)
					 {			  
						 String temp2 = strtemp1sql.substring(0, index1);
						 String temp3 = strtemp1sql.substring(index1);
						 
						 sql1 = temp2;	
						 int templength = temp2.length();
						 strsql1 = SeleniumWebdriverProj_2.map.get(temp2.substring(0, templength));
						 // Text before '#', the quoted value, then the rest after the name. For
						 // example, "where id=#custId and x=1" becomes "where id='<value>' and
						 // x=1". Text from a second '#' on is not carried over.
						 finalquery = strtempsql[0]+"'"+strsql1+"'"+temp3;
					}
					else{
						
								int strtemp1sqllength = strtemp1sql.length();
								strsql1 = SeleniumWebdriverProj_2.map.get(strtemp1sql.substring(0, strtemp1sqllength));
								finalquery = strtempsql[0]+"'"+strsql1+"'";		
							}
						
								logger.info("SQL Variable Data :"+strsql1);
								logger.info("Final  Query is:"+finalquery);
								sql = finalquery;
						
				   }
				else if(sql.contains("dt_"))
				{				
					String ObjectSetValCh[] = new String[]{"DBURLNotFound", "DBUserNameNotFound", "DBPasswordNotFound"};
					for(int i=0;i<SeleniumWebdriverProj_2.cCellDataVal.length;i++)
					{ 		
						if(sql.contains("dt_"))
						 {							
						  String ObjectSetValtableheader[] = SeleniumWebdriverProj_2.cCellDataVal[i].split("dt_");
						  SeleniumWebdriverProj_2.DTcolumncount = DTsheet.getColumns();
						  String Searchtext=ObjectSetValtableheader[1];							
						  int index = Searchtext.indexOf(" ");
						  
						  if(index>-1)
							 {			  
								 String temp2 = Searchtext.substring(0, index);
								 String temp3 = Searchtext.substring(index);
								 
								 Searchtext = temp2;	
								 logger.info("Searching column name : "+Searchtext);
								 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
								 	{
									  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
									  {
										  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
										  SeleniumWebdriverProj_2.iflag=1;
										  logger.info("Data in above column is : "+ObjectSetValCh[i]);
										  // The query is rebuilt from the current ';' part only,
										  // so with several parts the last matching part decides
										  // the final query.
										  sql=ObjectSetValtableheader[0]+"'"+ObjectSetValCh[i]+"'"+temp3;
										  break;										  
										 }
									 }
							 }
						  else								 
						  {

							 logger.info("Searching column name : "+Searchtext);
							 for(int column=0;column<SeleniumWebdriverProj_2.DTcolumncount;++column)
							 	{
								  if(Searchtext.equalsIgnoreCase(DTsheet.getCell(column, 0).getContents()))
								  {
									  ObjectSetValCh[i]=DTsheet.getCell(column,1).getContents();
									  SeleniumWebdriverProj_2.iflag=1;
									  logger.info("Data in above column is : "+ObjectSetValCh[i]);
									  sql=ObjectSetValtableheader[0]+"'"+ObjectSetValCh[i]+"'";
									  break;										  
									 }
								 }
							 
						  }							 	
						}
			     	}
				}	
				logger.info("SQL Query after getting Value:"+sql);
				
				// "update" runs executeUpdate and succeeds only if at least one row changed. A
				// null ObjectSetVal throws here and is reported as failed by the generic catch.
				if (SeleniumWebdriverProj_2.ObjectSetVal.equalsIgnoreCase("update")){
					
					int rows = stmt.executeUpdate(sql);
					logger.info("Rows impacted : " + rows );
					if(rows > 0){
						report = true;
						}
					else{
						report = false;
						}
				}
	          
	        else
	        {
	        	logger.info("In SQL Execute Query");
	            rs = stmt.executeQuery(sql);
	            logger.info("In Result Set");
	            // Only the first row is read. An empty result returns false and writes no file.
	            boolean hasResult = rs.next();
	            logger.info("In  rs.next()");
	            if (hasResult)
	            {    
	                //Blank workbook
	                 HSSFWorkbook wb=new HSSFWorkbook();
	                //Create a blank sheet
	                 HSSFSheet sheet =wb.createSheet("NewData");
	                 //create the Headers for rows
	                 
	                  int index = 1;
	                  int headindex = 0;
	                  
	                 //Data row below the header
	                 HSSFRow row=sheet.createRow((short)index);
	                 
	                 //Setting index to the top row
	                 HSSFRow rowhead=sheet.createRow((short)headindex);
	                 
		             	
					 
					  // This tests string length, not the number of names, so any value longer
					  // than one character (even one name) comes here and is read by position
					  // 1..n; only a one-character name reaches the else branch and is read by
					  // label.
					  if(SeleniumWebdriverProj_2.ObjectSetVal.length()>1)
					  {
						  logger.info("Object Set Val has more than one values");
						  String tempvar = SeleniumWebdriverProj_2.ObjectSetVal;				   
						  String temp[] =  tempvar.split(",");
						  for(int i=0;i<temp.length;i++)
						  {
							
							  rowhead.createCell(i).setCellValue(temp[i]);					     
				    	   	  logger.info(temp[i]+"\n");
						  }					 
					 				 
						  // Columns are read by position, not by the header names. For example,
						  // "execute:a,b" writes headers a and b over result columns 1 and 2 of
						  // the first row only.
						  for(int j=1;j<temp.length+1;j++)
						  {
				    	   	 SeleniumWebdriverProj_2.QueryResultValue=rs.getString(j);
				    	   	 logger.info(SeleniumWebdriverProj_2.QueryResultValue+" "+"\t");
				    	   	 row.createCell(j-1).setCellValue(SeleniumWebdriverProj_2.QueryResultValue);			    	   	 
						  }
					  }
					  else
					  {					
							  rowhead.createCell(0).setCellValue(SeleniumWebdriverProj_2.ObjectSetVal);					     				    	   	  
							  SeleniumWebdriverProj_2.QueryResultValue=rs.getString(SeleniumWebdriverProj_2.ObjectSetVal);
				    	   	  row.createCell(0).setCellValue(SeleniumWebdriverProj_2.QueryResultValue);
				    	   	 logger.info("Query Result: "+SeleniumWebdriverProj_2.QueryResultValue);
					  }
					  //write this workbook to disk
					  Platform current = Platform.getCurrent();
					  String path = System.getProperty("user.dir");
					  if (Platform.MAC.is(current) || Platform.LINUX.is(current)){
					 	String relativepath = "/TestData/" + RunTestStandalone.strProjectName + "/" + "SQLTestData.xls";	
						path = path + relativepath;
							
					  }
					  else
					  {
						  //windows os
						String relativepath = "\\TestData\\" + RunTestStandalone.strProjectName + "\\" + "SQLTestData.xls";	
						path = path + relativepath;
				    	
					  }
					  // This overwrites SQLTestData.xls on each hit. The TestData/<project> folder
					  // must already exist, or the exception is reported as a failure.
					  FileOutputStream fileOut = new FileOutputStream(path);
					           wb.write(fileOut);
					           fileOut.close();
					           logger.info("Data is saved in excel file.");
					           report = true;
	                 		}
	             else
	             {  
	            	 logger.info("Resultset return zero or null ");
		        	report = false;
	             }
		          rs.close();
	        }				
			}
			catch (SQLException se)
			{
				logger.error(se.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", se);				
			}
		
			catch (Exception e)
			{
				logger.error(e.getMessage());
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", e);
				
			}
			finally
			{				
				// stmt is a shared static, so it is closed here whether the query succeeded or
				// failed.
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (SQLException se2)
				{
					
				}
			}
		}	
		return report;
			}

	/**
	 * dCellData must be "setdate". cCellData is either one word (today, tomorrow or yesterday) or
	 * "#var;nextday|sameday|prevday", where the map value of var is an MM/dd/yyyy date. The result
	 * is passed to the Windows "date" command.
	 */
	public static void Func_bCellAction_setSystemDate(String cCellData,String dCellData) throws Exception {
			logger.info("In Case setsystemdate");
			// This is reset on each call. The one-word branch and the catch both read it.
			todaysdate = new Date();
			logger.info("Todays Date is : "+todaysdate);
			DateFormat sysdateFormat = new SimpleDateFormat("MM-dd-yy");
			DateFormat appDateFormat = new SimpleDateFormat("MM/dd/yyyy");
			try
			{
				
			logger.info("The data is: " + cCellData);
			if(dCellData.equalsIgnoreCase("setdate"))
			{
				SeleniumWebdriverProj_2.cCellDataVal = cCellData.split(";");						
				int cCellDataLength = SeleniumWebdriverProj_2.cCellDataVal.length;
				String dateOnUI = "";
				String setSysdatetoDate = "";				
				String dateOnUiVal = "";
				if(cCellDataLength ==1){
					dateOnUI = SeleniumWebdriverProj_2.cCellDataVal[0];
					setSysdatetoDate = SeleniumWebdriverProj_2.cCellDataVal[0];
					dateOnUiVal = SeleniumWebdriverProj_2.cCellDataVal[0];
					Calendar cal = Calendar.getInstance();
					Date date = todaysdate;
					cal.setTime(date);
				
					// Any other single word is passed to the date command unchanged.
					if(setSysdatetoDate.equalsIgnoreCase("today"))
					{
						dateOnUiVal = sysdateFormat.format(date);
						logger.info("Date var is set to todays date: " + dateOnUiVal);
					}
				
					else 
						if(setSysdatetoDate.equalsIgnoreCase("tomorrow"))
						{					
							 // Calendar.add rolls over month and year ends, so the last day of a
							 // month moves to the 1st of the next.
							 cal.add(Calendar.DATE, 1);
					         dateOnUiVal = sysdateFormat.format(cal.getTime());
					         System.out.println("Date var is set to tomorrow's date: " + dateOnUiVal);
						}
					else 
		               	if(setSysdatetoDate.equalsIgnoreCase("yesterday"))
		               	{
		               		cal.add(Calendar.DATE, -1);
					        dateOnUiVal = sysdateFormat.format(cal.getTime());
					        System.out.println("Date var is set to yesterday's date: " + dateOnUiVal);
		               	}		               			          
					
				}
				else{
					    dateOnUI = SeleniumWebdriverProj_2.cCellDataVal[0];
						setSysdatetoDate = SeleniumWebdriverProj_2.cCellDataVal[1];										
						dateOnUiVal="";
						// Without a leading '#', dateOnUiVal stays "" and the parse below throws
						// into the catch. An empty first part throws already in substring.
						if (dateOnUI.substring(0, 1).equalsIgnoreCase("#")) 
						{							
							dateOnUiVal = SeleniumWebdriverProj_2.map.get(dateOnUI.substring(1, dateOnUI.length()));
						}
						Date date = appDateFormat.parse(dateOnUiVal);  
						dateOnUiVal = sysdateFormat.format(date);
						Calendar cal = Calendar.getInstance();							
						logger.info("Date on UI is:" + dateOnUiVal);
						cal.setTime(date);						
						// These three keep the MM/dd/yyyy form, while the one-word and fallback
						// paths produce MM-dd-yy.
						if(setSysdatetoDate.equalsIgnoreCase("nextday")){							
							 cal.add(Calendar.DATE, 1);
					         dateOnUiVal = appDateFormat.format(cal.getTime());
					         System.out.println("Date var is set to: " + dateOnUiVal);
						}
						else if(setSysdatetoDate.equalsIgnoreCase("sameday"))
						{
							
							logger.info("In case sameday: "+date);
							cal.setTime(date);
							dateOnUiVal = appDateFormat.format(cal.getTime());
							System.out.println("Date var is set to: " + dateOnUiVal);
						}	
						else if(setSysdatetoDate.equalsIgnoreCase("prevday"))
						{
							
							cal.add(Calendar.DATE, -1);
							dateOnUiVal = appDateFormat.format(cal.getTime());
							System.out.println("Date var is set to: " + dateOnUiVal);
						}
						else{							
							System.out.println("Invalid day. Day should be specify like prevday,sameday and nextday ");							
							// An unknown day keyword falls back to cur_dt instead of the parsed
							// date.
							date = SeleniumWebdriverProj_2.cur_dt;							
							dateOnUiVal = sysdateFormat.format(date);	
							System.out.println("Date var is set to: " + dateOnUiVal);
						}						
				}
	            
				// to set a local date
				Thread.sleep(2000);
				Runtime.getRuntime().exec("cmd /C date " + dateOnUiVal);
				Thread.sleep(4000);
				logger.info("System date is set to " + dateOnUiVal);
				SeleniumWebdriverProj_2.Update_Report("executed");
			}
			else
			{
				logger.info("Action should be mentioned as setdate");
				SeleniumWebdriverProj_2.Update_Report("Action field is not valid");
			}
			}

			catch(Exception e)
			{
				logger.error("Exception is: " +e.getMessage());
				Date date = todaysdate;					
				String dateOnUiVal = sysdateFormat.format(date);
				System.out.println("Date var is set to todays date: " + dateOnUiVal);
				SeleniumWebdriverProj_2.screenshot(SeleniumWebdriverProj_2.loopnum, SeleniumWebdriverProj_2.TScrowcount, SeleniumWebdriverProj_2.TScname);
				SeleniumWebdriverProj_2.Update_Report("failed", e);						
			}			

			
		}
	
	}
